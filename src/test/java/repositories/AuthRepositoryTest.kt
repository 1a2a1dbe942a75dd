/*
 * Runs AuthRepository's calls over HTTP, first against StubBackend and then against a local socket
 * that closes each connection. It checks how each reply is classed: success, failure or network
 * error.
 */
package repositories

import app.api.BettingApi
import backend.StubBackend
import com.apps.project.data.network.ApiClient
import com.apps.project.data.network.NetworkModule
import com.apps.project.data.responses.LoginResponse
import kotlinx.coroutines.runBlocking
import network.Failure
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.AppPreferences
import java.net.ServerSocket
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * By default the api comes from NetworkModule; the second test passes one aimed at its own
     * socket.
     */
    private fun repository(api: BettingApi = NetworkModule.bettingApi(app)) = AuthRepository(api, AppPreferences(app))

    @Test
    fun loginIsAnsweredByTheBackendForItsUserOnly() = runBlocking {
        StubBackend.start()
        val ok = repository().login(app, "demo", "demo123", "IN")
        assertEquals(ApiClient.Status.SUCCESS, ok.status)
        assertEquals("token-demo", (ok.body as LoginResponse).data.token)
        // A wrong password still gives a LoginResponse body, and the test reads 401 from that
        // body's own status field.
        val wrong = repository().login(app, "demo", "nope", "IN").body as LoginResponse
        assertEquals(401, wrong.status)
    }

    @Test
    fun errorStatusAndDroppedConnectionAreFailures() = runBlocking {
        StubBackend.start()
        val unknown = repository().verifyPhoneNumber(hashMapOf())
        assertEquals(404, (unknown as Failure).code)
        assertEquals(ApiClient.Status.FAILURE, unknown.status)

        // Port 0 lets the system pick a free port. The thread accepts one connection and closes it
        // without answering, which the repository reports as NETWORK_ERROR.
        val socket = ServerSocket(0)
        thread { socket.accept().close() }
        val api = ApiClient.retrofit("http://127.0.0.1:${socket.localPort}/").create(BettingApi::class.java)
        val dropped = repository(api).login(app, "demo", "demo123", "IN")
        assertEquals(ApiClient.Status.NETWORK_ERROR, dropped.status)
        socket.close()
    }
}
