// Stand-in: Stream Video's SFU ReconnectDetails message (its strategy).
package app.flow

class ReconnectDetails(val strategy: Any?)
