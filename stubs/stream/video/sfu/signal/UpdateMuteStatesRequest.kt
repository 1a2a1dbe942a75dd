// Stand-in: Stream Video's SFU mute-state messages (Wire).
package stream.video.sfu.signal

import stream.video.sfu.models.TrackType

class TrackMuteState(val track_type: TrackType, val muted: Boolean)

class UpdateMuteStatesRequest(val session_id: String, val mute_states: List<TrackMuteState>)
