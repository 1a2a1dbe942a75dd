// Stand-in: an R8-merged lambda (A9.d_2); kind 16 is the connection module's socket listener.
package A9

class d_2(kind: Int, owner: Any?)
