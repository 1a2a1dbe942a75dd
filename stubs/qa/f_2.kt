// Stand-in: kotlin-reflect's SmartList (R8 name qa.f_2).
package qa

class f_2 : ArrayList<Any?>()
