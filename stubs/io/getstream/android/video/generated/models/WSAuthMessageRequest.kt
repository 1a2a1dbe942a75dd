// Stand-in: Stream Video's generated socket auth models (WSAuthMessageRequest, ConnectUserDetailsRequest).
package io.getstream.android.video.generated.models

data class WSAuthMessageRequest(val token: String, val userDetails: ConnectUserDetailsRequest)

data class ConnectUserDetailsRequest(val id: String, val image: String? = null, val name: String? = null, val custom: Map<String, Any?>? = null)
