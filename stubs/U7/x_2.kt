// Stand-in: Stream Video's peer connection (U7.x_2), passed on only.
package U7

interface x_2
