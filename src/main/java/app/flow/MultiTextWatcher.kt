/*
 * Routes text changes from several screens through one TextWatcher, where kind picks a branch and
 * target is cast to the screen, adapter or view that branch expects. The branches submit
 * verification codes once six or more characters are typed, toggle clear, voice and round-id views
 * by whether the text is empty, refresh a search list, and filter current bets by the typed query.
 * Only onTextChanged does any work, and the watcher keeps no mutable state between calls. Each
 * kind must be paired with a target of the type its branch casts to, or the cast throws.
 */
package app.flow

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import app.util.CommonUtils
import app.util.formatDate
import casino.CasinoDetailFragment
import com.apps.project.data.responses.reports.current_bets.CurrentBetsResponse
import com.apps.project.ui.custom.ui.SecondaryTextView
import com.apps.project.ui.onboarding.verify.OtpRequestType
import com.apps.project.ui.onboarding.verify.VerifyLoginActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.search.SearchView
import currentbets.CurrentBetsAdapter
import currentbets.CurrentBetsFragment
import effects.RefreshEvent
import listing.ItemListFragment
import search.SearchResultsAdapter
import java.util.ArrayList
import java.util.Locale

// One watcher shared by several screens; kind selects which target it serves.
class MultiTextWatcher(val kind: Int, val target: Any) : TextWatcher {
    /**
     * Dispatches on kind; kinds 0 to 7 have their own branches, and every other value falls to the
     * current-bets filter.
     */
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                val fragment = target as SecureAuthFragment
                // A length above five, so six or more characters, triggers submission; the code is
                // re-read from savEtCode rather than taken from sequence, then parsed as an Int,
                // so "004512" becomes 4512.
                if (sequence!!.length > 5) {
                    val authMode = fragment.authMode
                    // authState is set before the matching view-model call to record which disable
                    // request was sent; authMode values other than 1 and 2 send nothing.
                    if (authMode == 1) {
                        fragment.authState = AuthState.MOBILE_AUTH_OFF
                        fragment.getViewModel().mobileAuthOff(
                            Integer.parseInt(fragment.getBinding().savEtCode.text.toString())
                        )
                    } else if (authMode == 2) {
                        fragment.authState = AuthState.TELEGRAM_AUTH_OFF
                        fragment.getViewModel().telegramAuthOff(
                            Integer.parseInt(fragment.getBinding().savEtCode.text.toString())
                        )
                    }
                }
            }
            // The clear button shows only while the text is non-empty.
            1 -> {
                (target as SearchView).clearButton.visibility = if (sequence!!.length > 0) View.VISIBLE else View.GONE
            }
            // Scrolls the list to its last item on each change; the typed text itself is not read.
            2 -> {
                val fragment = target as ItemListFragment
                fragment.getBinding().rvItems.scrollToPosition(fragment.items.size - 1)
            }
            3 -> {
                val activity = target as VerifyLoginActivity
                if (sequence!!.length > 5) {
                    // authType is compared to "1" and "2" without regard to case; pendingOtpType
                    // is set before the matching verify call, and any other authType sends
                    // nothing.
                    if (activity.authType.equals("1", ignoreCase = true)) {
                        activity.pendingOtpType = OtpRequestType.VERIFY_LOGIN
                        activity.getSecureAuthViewModel().verifyLoginCode(
                            Integer.parseInt(activity.getActivityBinding().etVerifyCode.text.toString())
                        )
                    } else if (activity.authType.equals("2", ignoreCase = true)) {
                        activity.pendingOtpType = OtpRequestType.VERIFY_TELE_LOGIN
                        activity.getSecureAuthViewModel().verifyLoginTelegramCode(
                            Integer.parseInt(activity.getActivityBinding().etVerifyCode.text.toString())
                        )
                    }
                }
            }
            4 -> {
                val adapter = target as SearchResultsAdapter
                val clearButton: ImageView = adapter.clearButton
                val text = sequence.toString()
                val noResultView: View = adapter.noResultView
                noResultView.visibility = View.GONE
                val query = text.lowercase(Locale.getDefault())
                // The query is lowercased with the default locale and a leading '+' is dropped, so
                // "+91" filters by "91".
                adapter.filteredItems = adapter.filterItems(if (query.length > 0 && query[0] == '+') query.substring(1) else query)
                // The no-result view is hidden first and shown again only when the filter returns
                // nothing, so it does not stay visible after a query that matches.
                if (adapter.filteredItems.size == 0) {
                    noResultView.visibility = View.VISIBLE
                }
                adapter.notifyDataSetChanged()
                // Text made only of whitespace counts as empty here, so the clear button stays
                // hidden for "  ".
                if (sequence.toString().trim { it <= ' ' } == "") {
                    clearButton.visibility = View.GONE
                } else {
                    clearButton.visibility = View.VISIBLE
                }
            }
            5 -> {
            }
            6 -> {
                // Copies the field text into userQuery and enables the submit button only for
                // non-empty text, then sets the voice button and refreshes the close button and
                // submit area.
                val searchView = target as androidx.appcompat.widget.SearchView
                searchView.userQuery = searchView.searchSrcTextView.text
                val empty = TextUtils.isEmpty(searchView.userQuery)
                searchView.updateSubmitButton(!empty)
                val buttonEnabled = searchView.voiceButtonEnabled
                var visibility = View.GONE
                // The voice button is shown only when it is enabled, the view is not iconified and the
                // text is empty; the go button is hidden only in that case.
                if (buttonEnabled && !searchView.isIconified && empty) {
                    searchView.goButton.visibility = View.GONE
                    visibility = View.VISIBLE
                }
                searchView.voiceButton.visibility = visibility
                searchView.updateCloseButton()
                searchView.updateSubmitArea()
                sequence.toString()
            }
            7 -> {
                val fragment = target as CasinoDetailFragment
                // For every game except "worli3", the round id is shown while the text is
                // non-empty and its shimmer while it is empty; startShimmer is called in both
                // cases.
                if (fragment.gameCode != "worli3") {
                    val roundIdView: SecondaryTextView = fragment.getBinding().casinoDetailTvRoundId
                    CommonUtils.setVisibleOrGone(roundIdView, sequence!!.length > 0)
                    val roundIdShimmer: ShimmerFrameLayout = fragment.getBinding().casinoDetailShimmerRoundId
                    CommonUtils.setVisibleOrGone(roundIdShimmer, sequence.length == 0)
                    fragment.getBinding().casinoDetailShimmerRoundId.startShimmer()
                }
                // The refresh event is dispatched for every game, "worli3" included.
                fragment.eventDispatcher.dispatch(RefreshEvent())
            }
            else -> {
                // Filters current bets into the adapter's filteredList; nothing happens while
                // currentBetsList is empty.
                val fragment = target as CurrentBetsFragment
                if (!fragment.currentBetsList.isEmpty()) {
                    val adapter = fragment.getBinding().rvCurrentBets.adapter!!
                    val betsAdapter = adapter as CurrentBetsAdapter
                    // The query is trimmed, so " abc " matches like "abc", and input that is only
                    // whitespace counts as empty and ends search mode.
                    val query = sequence.toString().trim()
                    val filteredList = betsAdapter.filteredList
                    try {
                        // filteredList is cleared on every change, so an empty query leaves it
                        // empty with isSearching false.
                        filteredList.clear()
                        val isQueryEmpty = TextUtils.isEmpty(query)
                        if (!isQueryEmpty) {
                            betsAdapter.isSearching = true
                            val allBets = betsAdapter.dataList
                            // A bet is kept if the query is a substring of etype, ename, mname,
                            // urate, amt or the formatted placed date, checked in that order; the
                            // first match skips the rest and reaches the add. Text fields are
                            // lowercased with Locale.ROOT and the numbers with the default locale.
                            // For example, the query "25" keeps a bet whose amt prints as 250 even
                            // when no name contains it.
                            for (data in allBets as ArrayList<CurrentBetsResponse.Data>) {
                                val etype = data.etype
                                val rootLocale = Locale.ROOT
                                val etypeText = etype.lowercase(rootLocale)
                                val etypeQuery = query.lowercase(rootLocale)
                                if (!etypeText.contains(etypeQuery, false)) {
                                    val enameText = data.ename.lowercase(rootLocale)
                                    val enameQuery = query.lowercase(rootLocale)
                                    if (!enameText.contains(enameQuery, false)) {
                                        val mnameText = data.mname.lowercase(rootLocale)
                                        val mnameQuery = query.lowercase(rootLocale)
                                        if (!mnameText.contains(mnameQuery, false)) {
                                            val urateValue = data.urate.toString()
                                            val urateText = urateValue.lowercase(Locale.getDefault())
                                            val urateQuery = query.lowercase(Locale.getDefault())
                                            if (!urateText.contains(urateQuery, false)) {
                                                val amtValue = data.amt.toString()
                                                val amtText = amtValue.lowercase(Locale.getDefault())
                                                val amtQuery = query.lowercase(Locale.getDefault())
                                                if (!amtText.contains(amtQuery, false)) {
                                                    // Reached only when no other field matched;
                                                    // formatDate gets the placed date and both patterns,
                                                    // and a null result drops the bet.
                                                    val placedDate = formatDate(
                                                        data.pdt,
                                                        "MM/dd/yyyy hh:mm:ss aa",
                                                        "dd/MM/yyyy HH:mm:ss"
                                                    )
                                                    if (placedDate == null) {
                                                        continue
                                                    }
                                                    val dateText = placedDate.lowercase(rootLocale)
                                                    val dateQuery = query.lowercase(rootLocale)
                                                    if (!dateText.contains(dateQuery, false)) {
                                                        continue
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                filteredList.add(data)
                            }
                        } else {
                            betsAdapter.isSearching = false
                        }
                        // Runs for both empty and non-empty queries; if anything in the try
                        // throws, the exception is printed and this notify is skipped.
                        betsAdapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Left empty; all handling happens in onTextChanged.
     */
    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
