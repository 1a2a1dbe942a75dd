// Stand-in: socket.io's Parser.Encoder.Callback, whose call(encoded packets) ObjectWrapper.handleBatch is.
package channel

interface ChannelCallback
