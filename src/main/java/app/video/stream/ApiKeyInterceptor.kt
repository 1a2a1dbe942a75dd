/*
 * OkHttp interceptor that adds an Authorization header carrying the current token and a
 * stream-auth-type header to every request. It also appends an api_key query parameter when the
 * URL text contains "video". Because token and authType are mutable, later changes apply to every
 * later request.
 */
package app.video.stream

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ApiKeyInterceptor(val apiKey: String, var token: String) : Interceptor {

	var authType = "jwt"

	override fun intercept(chain: Interceptor.Chain): Response {
		val originalRequest: Request = chain.request()
		var originalUrl = originalRequest.url

		// Video endpoints also carry the API key as a query parameter
		if (originalUrl.toString().contains("video")) {
			val urlBuilder: HttpUrl.Builder = originalUrl.newBuilder()
			urlBuilder.addQueryParameter("api_key", apiKey)
			originalUrl = urlBuilder.build()
		}
		val requestBuilder = originalRequest.newBuilder()
		requestBuilder.url(originalUrl)
		// addHeader appends, so an Authorization header already on the request stays beside this
		// one; header() on the next line replaces any existing value.
		requestBuilder.addHeader("Authorization", token)
		requestBuilder.header("stream-auth-type", authType)
		val request = requestBuilder.build()
		return chain.proceed(request)
	}
}
