// Stand-in: kotlin's Continuation under its R8 name (U8.c_2).
package U8

typealias c_2 = kotlin.coroutines.Continuation<Any?>
