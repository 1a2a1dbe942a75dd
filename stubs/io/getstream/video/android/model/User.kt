// Stand-in: Stream Video's user (with image and custom data), user type and call id.
package io.getstream.video.android.model

data class User(val id: String, val name: String? = null, val role: String? = null, val type: UserType = UserType.Authenticated, val image: String? = null, val custom: Map<String, Any?> = emptyMap())

enum class UserType { Authenticated, Guest, Anonymous }

data class StreamCallId(val type: String, val id: String)
