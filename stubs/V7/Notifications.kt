// Stand-in: Stream Video's NotificationConfig (V7.e_2: c its handler) and NotificationHandler (V7.f_2: a ongoing,
// c ringing, j setting-up notification; b, d, g, n ringing/missed/notification/live call; e granted, f
// rationale, l denied, m requested; h media config; i call update). The default handler shows nothing.
package V7

import android.app.Notification
import io.getstream.video.android.model.StreamCallId

class e_2(val c: f_2 = object : f_2 {}, val pushProviders: List<Any?> = emptyList(), val enableNotifications: Boolean = true) {
    val notificationHandler get() = c
}

interface f_2 {
    fun a(callId: StreamCallId, s: String?, z: Boolean, payload: Map<String, Any?>) = Notification()
    fun b(callId: StreamCallId, s: String, payload: Map<String, Any?>) {}
    fun c(f0: t7.F0_2?, callId: StreamCallId?, s: String?, z: Boolean, payload: Map<String, Any?>?) = Notification()
    fun d(callId: StreamCallId, s: String, payload: Map<String, Any?>) {}
    fun e() {}
    fun f() {}
    fun g(callId: StreamCallId, s: String, payload: Map<String, Any?>) {}
    fun h(): z5.a_2? = null
    fun i(n: t7.n_2, b: K7.b_2): Any? = null
    fun j() = Notification()
    fun l() {}
    fun m() {}
    fun n(callId: StreamCallId, s: String, payload: Map<String, Any?>) {}
}
