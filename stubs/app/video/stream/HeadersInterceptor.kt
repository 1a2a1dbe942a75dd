// Stand-in: Stream Video's headers interceptor: every request names its client.
package app.video.stream

import okhttp3.Interceptor

class HeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain) =
        chain.proceed(chain.request().newBuilder().header("X-Stream-Client", "video-android").build())
}
