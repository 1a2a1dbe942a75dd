// Stand-in: R8-merged statics (I5.g_2): Stream's CallService start/stop intents (r, s) and kotlin-reflect's
// erased projection (u).
package I5

import android.content.Context
import android.content.Intent
import io.getstream.video.android.core.notifications.internal.service.CallService
import io.getstream.video.android.model.StreamCallId

object g_2 {
    fun r(context: Context, callId: StreamCallId, trigger: String, name: String?, config: a8.j_2): Intent =
        s(context, config).putExtra("callId", callId.type + ":" + callId.id).putExtra("trigger", trigger)

    fun s(context: Context, config: a8.j_2) = Intent(context, CallService::class.java)

    fun u(parameter: r9.T_2, attr: F9.a_2, eraser: Any?, type: ha.x_2) = ha.O_2(type)
}
