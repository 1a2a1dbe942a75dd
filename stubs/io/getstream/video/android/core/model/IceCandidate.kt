// Stand-in: Stream Video's ICE candidate.
package io.getstream.video.android.core.model

class IceCandidate(val sdpMid: String, val sdpMLineIndex: Int, val candidate: String)
