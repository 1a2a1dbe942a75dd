/*
 * Builds the HTTP, socket and stream clients in its initializer, in a fixed order. It makes the
 * OkHttp client with the token interceptor first, then a Retrofit instance used for a user API and
 * the socket client. Last it makes the stream client, which reuses the same OkHttp client.
 */
package app.video.stream

import android.content.Context
import androidx.lifecycle.Lifecycle
import H7.i_2
import I3.h
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

internal class VideoClientBuilder(
	context: Context,
	apiKey: String,
	val apiUrl: String,
	wssUrl: String,
	userToken: String,
	lifecycle: Lifecycle,
	userInfo: v8.i_2?,
	val storage: Y7.b_2?,
) {
	val httpClient: OkHttpClient
	val socketClient: i_2
	val streamClient: r8.f_2

	init {
		val apiKeyInterceptor = ApiKeyInterceptor(apiKey, userToken)
		val clientBuilder = OkHttpClient.Builder()
		// The key interceptor goes into interceptors() before the logging one, and both are added in this
		// order.
		clientBuilder.interceptors().add(apiKeyInterceptor)
		val loggingInterceptor = HttpLoggingInterceptor()
		// BASIC logs only request and response lines, not headers or bodies.
		loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
		clientBuilder.interceptors().add(loggingInterceptor)
		clientBuilder.retryOnConnectionFailure(true)
		val unit = TimeUnit.MILLISECONDS
		// All four timeouts are 10000 ms, i.e. 10 seconds; callTimeout bounds the whole call,
		// including retries and redirects.
		clientBuilder.connectTimeout(10000L, unit)
		clientBuilder.writeTimeout(10000L, unit)
		clientBuilder.readTimeout(10000L, unit)
		clientBuilder.callTimeout(10000L, unit)
		httpClient = clientBuilder.build()
		// The lazy value is read at once, so Retrofit is created during construction; h(28, this)
		// gets this while init runs, with httpClient already set but socketClient and streamClient
		// not yet.
		val retrofit = lazy(h(28, this)).value
		val userApi = (retrofit as Retrofit).create(u7.a_2::class.java)
		val userInfoProvider = i_2(userInfo, userApi)
		val socketListener = A9.d_2(16, this)
		socketClient = i_2(userInfoProvider, socketListener)
		// The builder constructor gives ClientFactory id 0, so its value is the R7.c_2 cast below,
		// made with its own connection factory separate from the one built on the next lines.
		val clientFactory = lazy(ClientFactory(this, context))
		val connectionConfig = m8.c_2.a()
		val connectionFactory = m8.d_2(connectionConfig)
		val tokenProvider = Ra.v_2(userToken, 1)
		val networkMonitor = clientFactory.value as R7.c_2
		streamClient = r8.f_2(apiKey, wssUrl, httpClient, networkMonitor, connectionFactory, lifecycle, tokenProvider)
	}
}
