// Stand-in: OkHttp's byte array request body (R8 name Va.z_2).
package Va

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class z_2(private val type: MediaType?, private val count: Int, private val bytes: ByteArray) : RequestBody() {
    override fun contentType() = type
    override fun contentLength() = count.toLong()
    override fun writeTo(sink: BufferedSink) {
        sink.write(bytes, 0, count)
    }
}
