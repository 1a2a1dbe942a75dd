// Stand-in: a socket.io packet, held as the frames it encodes to.
package command

class SessionCommand(@JvmField vararg val frames: Any?)
