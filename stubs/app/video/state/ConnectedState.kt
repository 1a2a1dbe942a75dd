// Stand-in: Stream Video's socket Connected state.
package app.video.state

class ConnectedState(val connectionId: String)
