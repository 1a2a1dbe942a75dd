// Stand-in: kotlinx.coroutines' ClosedSendChannelException (a6.a_2).
package a6

class a_2(message: String) : IllegalStateException(message)
