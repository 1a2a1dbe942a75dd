// Stand-in: Stream Video's media notification config (R8 name z5.a_2).
package z5

interface a_2
