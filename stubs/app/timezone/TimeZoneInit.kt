// Stand-in: ThreeTenABP's init flag and asset zone-rules loader.
package app.timezone

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean

object TimeZoneInit {
    val started = AtomicBoolean()
}

class AssetZoneRulesLoader(val context: Context)
