// Stand-in: an R8-merged name (DefaultHandler): DataStore's no-op corruption handler, and Stream Video's
// CallService stop intent.
package app.support

import android.content.Context
import android.content.Intent
import app.video.calls.CallConfig
import io.getstream.video.android.core.notifications.internal.service.CallService

class DefaultHandler {
    companion object {
        fun buildStopIntent(context: Context, config: CallConfig) = Intent(context, CallService::class.java)
    }
}
