package app.video.stream

import Va.C_2
import Va.p_2
import Va.q_2
import Va.r_2
import w5.C0_2

/**
 * Sets the current token and authType on every request. token is a var, so a new value applies
 * from the next request on.
 */
class ApiKeyInterceptor(val apiKey: String, var token: String) : r_2 {

	var authType = "jwt"

	override fun a(chain: ab.f_2): C_2 {
		val originalRequest: C0_2 = chain.e
		var originalUrl = originalRequest.f as q_2

		// Video endpoints also carry the API key as a query parameter
		if (originalUrl.i.contains("video")) {
			val urlBuilder: p_2 = originalUrl.f()
			urlBuilder.a("api_key", apiKey)
			originalUrl = urlBuilder.b()
		}
		// The rebuilt request keeps everything from the original except the URL, which may now
		// carry api_key.
		val requestBuilder = originalRequest.f0()
		requestBuilder.b = originalUrl
		requestBuilder.b("Authorization", token)
		requestBuilder.z("stream-auth-type", authType)
		val request = requestBuilder.d()
		return chain.b(request)
	}
}
