// Stand-in: Stream Video's socket Connected state-machine event and Connected state.
package connection

import io.getstream.android.video.generated.models.ConnectedEvent

class ConnectedMessage(val event: ConnectedEvent)

class ConnectedState(val event: ConnectedEvent)
