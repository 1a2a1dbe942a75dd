// Stand-in: Stream Video's RtcException (M7.e_2).
package M7

class e_2(message: String?) : Exception(message)
