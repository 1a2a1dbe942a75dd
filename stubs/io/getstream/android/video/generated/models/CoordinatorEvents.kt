// Stand-in: Stream Video's coordinator events (connected, connection error with its API error, health check) and
// the guest-user request and response.
package io.getstream.android.video.generated.models

/**
 * These events do not extend VideoEvent in this stub, unlike the library's generated coordinator
 * events.
 */
class ConnectedEvent(val connectionId: String, val me: OwnUser) {
    class OwnUser(val id: String)
}

class ConnectionErrorEvent(val error: APIError?)

class APIError(val code: Int, val statusCode: Int, val message: String, val moreInfo: String, val details: List<Int>)

class HealthCheckEvent

class UserRequest(val id: String, val image: String? = null, val name: String? = null, val custom: Map<String, Any?> = emptyMap())

class CreateGuestResponse(val accessToken: String)
