// Stand-in: kotlin's Function2 under its R8 name (d9.p_2).
package d9

typealias p_2 = Function2<Any?, Any?, Any?>
