// Stand-in: Stream Video's JSON serializer holder.
package io.getstream.android.video.generated.infrastructure

import com.squareup.moshi.Moshi

object Serializer {
    /**
     * Builds a plain Moshi with no adapters added, while the library's generated serializer
     * registers its own adapters, such as for dates.
     */
    val moshi: Moshi = Moshi.Builder().build()
}
