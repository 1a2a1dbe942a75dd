/*
 * A suspend lambda whose invoke picks its call by kind; target and argument are cast only inside
 * the kind 1 branch, so every other kind accepts any values and makes no call.
 */
package Z

import okhttp3.MultipartBody
import repositories.ReportsRepository

/** Kind 1 sends a deposit screenshot to be read (OCR); kind 5, Stream's mute-state request, answers Unit. */
class x_2(private val target: Any?, private val argument: Any?, completion: Any?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        1 -> (target as ReportsRepository).api.extractDepositReceipt(argument as MultipartBody.Part)
        else -> Unit
    }
}
