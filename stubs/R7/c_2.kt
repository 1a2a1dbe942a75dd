// Stand-in: Stream Video's NetworkStateProvider (R8 name R7.c_2); nothing reads it here.
package R7

import android.net.ConnectivityManager
import kotlinx.coroutines.CoroutineScope

class c_2(val scope: CoroutineScope, val connectivityManager: ConnectivityManager)
