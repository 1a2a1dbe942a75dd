/*
 * Exposes the notification handler stored in config through the f_2 interface, forwarding each
 * call to it unchanged, except that c drops its payload. The companion object keeps a settable
 * slot for a shared instance, a lazily built logger and a helper that hands back its config.
 */
package app.notifications

import V7.e_2
import V7.f_2
import android.app.Application
import android.app.Notification
import app.video.logging.TaggedLogger
import io.getstream.android.video.generated.apis.ProductvideoApi
import io.getstream.video.android.model.StreamCallId
import t7.F0_2

/**
 * Every f_2 call is forwarded to delegate. Of the constructor arguments, only config and
 * productvideoApi are kept.
 */
class NotificationManagerImpl(
    scope: m8.d_2,
    val config: e_2,
    var productvideoApi: ProductvideoApi,
    deviceTokenStorage: app.video.storage.UserDataStore,
    permissionManager: o7.d_2?,
) : f_2 {

    /**
     * Read from config.c once, when the instance is built, and used by every override below.
     */
    val delegate: f_2 = config.c

    override fun a(callId: StreamCallId, s: String?, z: Boolean, payload: Map<String, Any?>): Notification {
        return delegate.a(callId, s, z, payload)
    }

    override fun b(callId: StreamCallId, s: String, payload: Map<String, Any?>) {
        delegate.b(callId, s, payload)
    }

    // The given payload is not forwarded; an empty map is passed instead.
    override fun c(f0: F0_2?, callId: StreamCallId?, s: String?, z: Boolean, payload: Map<String, Any?>?): Notification {
        return delegate.c(f0, callId, s, z, emptyMap())
    }

    override fun d(callId: StreamCallId, s: String, payload: Map<String, Any?>) {
        delegate.d(callId, s, payload)
    }

    override fun e() { delegate.e() }

    override fun f() { delegate.f() }

    override fun g(callId: StreamCallId, s: String, payload: Map<String, Any?>) {
        delegate.g(callId, s, payload)
    }

    /**
     * The delegate's nullable result is returned without change.
     */
    override fun h(): z5.a_2? = delegate.h()

    override fun i(n: t7.n_2, b: K7.b_2): Any? = delegate.i(n, b)

    override fun j(): Notification = delegate.j()

    override fun l() { delegate.l() }

    override fun m() { delegate.m() }

    override fun n(callId: StreamCallId, s: String, payload: Map<String, Any?>) {
        delegate.n(callId, s, payload)
    }

    companion object {
        /**
         * Holds an instance of [NotificationManagerImpl].
         */
        var internalStreamNotificationManager: NotificationManagerImpl? = null

        /**
         * The logger is built on the first access to value and reused after that, under the tag
         * "StreamVideo:Notifications".
         */
        val logger: Lazy<TaggedLogger> = lazy { TaggedLogger("StreamVideo:Notifications") }

        /**
         * Returns the given config itself; application and handler have no effect on the result.
         */
        fun resolveConfig(config: e_2, application: Application?, handler: f_2) = config
    }
}
