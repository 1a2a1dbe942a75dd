// Stand-in: stream-push's NotificationPermissionStatus (o7.e_2) and NotificationPermissionManager (o7.d_2: it
// holds the app and the status callback; nothing asks for the permission here).
package o7

import android.app.Application

enum class e_2 { REQUESTED, GRANTED, DENIED, RATIONALE_NEEDED }

class d_2(val application: Application, val onPermissionStatus: (e_2) -> Any?)
