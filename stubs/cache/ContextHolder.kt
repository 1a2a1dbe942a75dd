// Stand-in: Lottie's default network cache provider (a lambda holding the context); the cache directory
// lies under the context's cache dir.
package cache

import android.content.Context

class ContextHolder(@JvmField val context: Context)
