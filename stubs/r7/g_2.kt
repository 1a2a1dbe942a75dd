// Stand-in: stream-result's Result (r7.g_2).
package r7

sealed class g_2
