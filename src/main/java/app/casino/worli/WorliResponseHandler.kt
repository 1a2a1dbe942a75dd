/*
 * Routes the response observers of both worli pages into one shared function. Each handler class
 * reads its own fragment's rate view, game type, stake buttons, current sub and selected odds, and
 * passes them with its kind to handleWorli. handleWorli then hides the progress dialog, reports
 * failures, and shows the rate, the bet slip or the bet's message.
 */
package app.casino.worli

import android.widget.TextView
import app.casino.placebet.CasinoPlaceBetFragment
import app.util.CommonUtils
import com.apps.project.data.responses.ButtonListResponse
import com.apps.project.data.responses.casino.CasinoDetailResponse
import com.apps.project.data.responses.casino.CasinoPlaceBetResponse
import com.apps.project.data.responses.casino.WorliPanaResponse
import com.apps.project.data.responses.casino.WorliRuleResponse
import com.apps.project.ui.base.BaseFragment
import network.Failure
import network.Success
import java.text.DecimalFormat

/** The observers of the Common SP page: kind 0 the rules, 1 the panas, 2 the bet's answer. */
class WorliResponseHandler(val fragment: CasinoWorliBetFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) = with(fragment) {
        // casinoData is passed as a lambda, so it is read only when a bet slip is built, not for
        // the other kinds.
        handleWorli(kind, result, this, binding.tvRate, gameType, listButton, { casinoData }, selectedOdds)
    }
}

/** The observers of the SP page: kind 0 the rules, 1 the panas, 2 the bet's answer. */
class WorliSpResponseHandler(val fragment: CasinoWorliBetSpFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) = with(fragment) {
        // The same call as the Common SP handler, fed from the SP fragment's own fields.
        handleWorli(kind, result, this, binding.tvRate, gameType, listButton, { casinoData }, selectedOdds)
    }
}

/**
 * Kind 0 shows the SP rate of the rules; kind 1 opens the bet slip for the tapped sub with the
 * panas and their count, its stakes made from the page's amounts; kind 2 shows the bet's message.
 */
private fun handleWorli(
    kind: Int, result: Any?, page: BaseFragment, rate: TextView, gameType: String, amounts: List<String>,
    sub: () -> CasinoDetailResponse.Data.Sub, odds: String?,
) {
    // Kind 0 never dismisses the progress dialog; other kinds dismiss it once the result is
    // anything but Loading.
    if (kind != 0 && result !is network.Loading) page.progressDialog.dismiss()
    when {
        // Kind 2 is matched before the Failure and Success checks and cast directly, so its result
        // is expected to be a CasinoPlaceBetResponse itself. status != 200 is passed as the
        // snackbar's flag.
        kind == 2 -> (result as CasinoPlaceBetResponse).let { CommonUtils.showSnackbar(page.requireView(), it.msg, it.status != 200) }
        result is Failure -> CommonUtils.showNetworkError(page, result)
        // For kinds 0 and 1, Loading and any other non-Success result stop here.
        result !is Success<*> -> {}
        // Only the first table row is used. For example, an sp of 9.456 appends " (9.46)" and 9.0
        // appends " (9)"; a non-200 status or an empty table leaves the rate text unchanged.
        kind == 0 -> (result.data as WorliRuleResponse).takeIf { it.status == 200 }?.data?.table?.firstOrNull()?.let { rate.append(" (${DecimalFormat("#.##").format(it.sp)})") }
        else -> CasinoPlaceBetFragment(
            gameType, "back", amounts.map { ButtonListResponse.Data.T1(buttonValue = it.toDouble()) }, sub(), odds, result.data as WorliPanaResponse,
        ).show(page.requireActivity().supportFragmentManager.beginTransaction().addToBackStack(null), "Casino_Place_Bet_Dialog")
    }
}
