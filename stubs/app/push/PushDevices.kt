// Stand-in: stream-push's permission manager factory; no push provider is installed here.
package app.push

import android.app.Application

object PushDevices {
    fun create(application: Application, pushProviders: List<Any?>, onPermissionStatus: (o7.e_2) -> Any?) = o7.d_2(application, onPermissionStatus)
}
