// Stand-in: kotlin-reflect's BuiltInsBinaryVersion (R8 name M9.a_2).
package M9

class a_2(vararg val numbers: Int)
