// Stand-in: Stream Video's call foreground service: its logger and service type; no call runs in it here.
package io.getstream.video.android.core.notifications.internal.service

import android.app.Service
import android.content.Intent
import app.video.logging.TaggedLogger

class CallService : Service() {
    val logger = TaggedLogger("CallService")
    val serviceType = 0

    fun a() = logger

    override fun onBind(intent: Intent?) = null
}
