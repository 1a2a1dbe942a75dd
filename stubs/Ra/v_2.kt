// Stand-in: an R8-merged class (Ra.v_2); kind 1 is a token provider that gives one fixed token.
package Ra

class v_2(val token: String, kind: Int)
