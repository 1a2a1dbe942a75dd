package Z

import Va.t_2
import repositories.ReportsRepository

/** Kind 1 sends a deposit screenshot to be read (OCR); kind 5 is Stream's mute-state request, taken as is by the stand-in session. */
class x_2(private val target: Any?, private val argument: Any?, completion: Any?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        1 -> (target as ReportsRepository).api.extractDepositReceipt(argument as t_2)
        else -> Unit
    }
}
