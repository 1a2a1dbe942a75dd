// Stand-in: Stream Video's storage (R8 name Y7.b_2).
package Y7

interface b_2
