// Stand-in: an R8-merged lambda (I3.h); kind 28 builds the connection module's Retrofit on its URL and client.
package I3

import app.video.stream.VideoClientBuilder
import retrofit2.Retrofit

internal class h(kind: Int, private val builder: VideoClientBuilder) : () -> Any? {
    override fun invoke(): Any? = Retrofit.Builder().baseUrl(builder.apiUrl).client(builder.httpClient).build()
}
