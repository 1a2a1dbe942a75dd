// Stand-in: stream-result's Result.Failure (r7.e_2).
package r7

class e_2(val error: Any?) : g_2()
