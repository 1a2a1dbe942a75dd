// Stand-in: Stream Video's coordinator API (Retrofit interface); the code calls none of its endpoints.
package io.getstream.android.video.generated.apis

interface ProductvideoApi
