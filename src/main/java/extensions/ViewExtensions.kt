package extensions

import androidx.lifecycle.LifecycleOwner
import app.util.CommonUtils

typealias ViewExtensions = CommonUtils

fun launchRepeating(owner: LifecycleOwner, delayMillis: Long, action: () -> Unit) =
    CommonUtils.launchDelayed(owner, delayMillis, action)

fun adjustAlpha(color: Int, brightness: Double) = CommonUtils.brightenColor(color, brightness)
