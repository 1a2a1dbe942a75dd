// Stand-in: Stream Video's coordinator socket client (R8 name r8.f_2); it opens no socket here.
package r8

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

class f_2(apiKey: String, wssUrl: String, httpClient: OkHttpClient, networkState: R7.c_2, scope: CoroutineScope, lifecycle: Lifecycle, tokenProvider: Ra.v_2)
