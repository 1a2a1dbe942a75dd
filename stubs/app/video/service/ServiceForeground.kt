// Stand-in: Stream Video's CallService.startForegroundWithServiceType.
package app.video.service

import android.app.Notification
import android.app.Service
import androidx.core.app.ServiceCompat

object ServiceForeground {
    fun start(service: Service, id: Int, notification: Notification, trigger: String, serviceType: Int) =
        ServiceCompat.startForeground(service, id, notification, serviceType)
}
