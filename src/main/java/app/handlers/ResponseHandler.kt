/*
 * Routes the outcome of many screens' network calls through one callback object: the integer token
 * chosen at construction picks a branch of invoke, and that branch casts the stored target to the
 * screen it serves and the argument to a Resource. Most branches follow one pattern. Loading shows
 * a progress dialog, button spinner or shimmer. Success hides it and checks the response status
 * for 200, then fills views, opens a follow-up dialog or dismisses, or else shows the response's
 * msg. Failure hides the indicator and in some branches shows a network error. The handler keeps
 * no state of its own; it writes into the target's binding, lists and fields and into shared
 * values such as Globals.betCounter and KBCFragment.selectedOptions. Token 5 instead releases a
 * Mutex, and token 20 formats a collection element; token 20 is the only branch whose return value
 * is not Unit.
 */
package app.handlers

import account.AccountUpdateDialog
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.market.MarketFragment
import app.payments.deposit.DepositPaymentListFragment
import bookmaker.BookmakerFragment
import cardgames.CardGameBetFragment
import cardgames.CardGameFragment
import casino.CasinoMainFragment
import casino.CasinoPagerAdapter
import casinogames.GameBetFragment
import casinogames.MessageBetFragment
import casinogames.QuickBetFragment
import casinogames.RoundBetFragment
import casinosub.CasinoSubFragment
import casinosub.CasinoSubPagerAdapter
import com.apps.project.R
import com.apps.project.data.responses.BaseResponse
import com.apps.project.data.responses.FancyBookDetailResponse
import com.apps.project.data.responses.SportsTabResponse
import com.apps.project.data.responses.WelcommeRulesResponse
import com.apps.project.data.responses.casino.CasinoPlaceBetResponse
import com.apps.project.data.responses.casino.CasinoSubTabResponse
import com.apps.project.data.responses.casino.CasinoTabResponse
import com.apps.project.data.responses.casino.WorliRuleResponse
import com.apps.project.data.responses.payment.supago.deposit.DepositPaymentTypeData_S
import com.apps.project.data.responses.payment.supago.deposit.DepositStatementData_S
import com.apps.project.data.responses.reports.withdraw.WithdrawStatementResponse
import com.apps.project.data.responses.secure_auth.AuthResponse
import com.apps.project.data.responses.slot.SlotSubTabResponse
import com.apps.project.data.responses.slot.SlotTabResponse
import com.apps.project.ui.casino.detail.pages.kbc.KBCFragment
import com.apps.project.ui.casino.detail.pages.kbc.KBCPlaceBetDialog
import com.apps.project.ui.onboarding.verify.OtpRequestType
import com.apps.project.ui.onboarding.verify.VerifyLoginActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.Globals
import deposit.DepositStatementAdapter
import deposit.DepositStatementFragment
import events.BetPlacedEvent
import events.UpdateEvent
import extensions.ViewExtensions
import fancy.FancyFragment
import fancybook.FancyBookDialog
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import matchodds.MatchOddsFragment
import network.Failure
import network.Loading
import network.Resource
import network.Success
import placebet.PlaceBetDialog
import request.SubmitRequestDialog
import rules.RulesDialog
import screenshot.UploadScreenshotDialog
import secureauth.ConnectCommandSpan
import secureauth.MobileAppAuthFragment
import secureauth.TelegramAuthFragment
import slots.SlotMainFragment
import slots.SlotPagerAdapter
import slotsub.SlotSubFragment
import slotsub.SlotSubPagerAdapter
import sports.SportsFragment
import sports.SportsTabsRunnable
import utils.UiUtils
import welcome.WelcomeRulesDialog
import withdraw.WithdrawStatementAdapter
import withdraw.WithdrawStatementFragment

/**
 * Callback whose behaviour is selected by [token]; most variants handle a [Resource] result
 * for the screen passed as [target].
 */
class ResponseHandler(
    val token: Int,
    val target: Any?
) : Function1<Any?, Any?> {

    /**
     * Builds the token-5 variant, storing the lock as target so that invoke releases it when
     * called.
     */
    constructor(lock: Mutex, owner: Any?) : this(5, lock)

    /**
     * Each branch casts target and result without checks, so a token paired with the wrong kind of
     * screen or a non-Resource argument throws ClassCastException at the first cast.
     */
    override fun invoke(result: Any?): Any? {
        // Tokens 0 to 28 have explicit branches; any other value, negatives included, falls to the
        // final else branch that handles deposit payment types.
        when (token) {
            0 -> {
                // Token 0 shows a book detail for a market screen; tokens 6, 23 and 28 repeat this
                // flow for other screens, and token 28 omits the network error on Failure.
                val dialog = target as MarketFragment
                val response = result as Resource<*>
                // Loading shows the fragment's progress dialog, and both Success and Failure
                // dismiss it before doing anything else, so the dialog closes whatever the
                // outcome.
                when (response) {
                    is Loading -> dialog.progressDialog.show()
                    is Success -> {
                        dialog.progressDialog.dismiss()
                        // The Success payload is assumed to be a FancyBookDetailResponse; any
                        // other payload type throws here, after the progress dialog has already
                        // been dismissed.
                        val book = response.data as FancyBookDetailResponse
                        if (book.status == 200) {
                            // The book dialog goes on the fragment's child fragment manager under
                            // the fragment's own tag, so it belongs to this fragment's lifecycle.
                            val dialogs = FancyBookDialog(book)
                            dialogs.show(dialog.childFragmentManager, dialog.tag)
                        } else {
                            // The snackbar is anchored on the activity's view with id
                            // constraintLayout. Elsewhere in this handler the third argument is
                            // status == 200, so false here marks the message as an error.
                            ViewExtensions.showSnackbar(
                                dialog.requireActivity().findViewById(R.id.constraintLayout),
                                book.msg,
                                false
                            )
                        }
                    }
                    is Failure -> {
                        dialog.progressDialog.dismiss()
                        // Failure passes the whole Failure resource to showNetworkError together
                        // with the fragment that will display it.
                        ViewExtensions.showNetworkError(dialog, response)
                    }
                }
            }
            1 -> {
                // Token 1 reacts only to Success; Loading and Failure change nothing on screen.
                val f = target as MobileAppAuthFragment
                val response = result as Resource<*>
                when (response) {
                    is Success -> {
                        // On status 200 the main container and OTP text are both made visible, and
                        // the returned data is both bound into the layout and kept in authCode on
                        // the fragment.
                        val r = response.data as AuthResponse
                        if (r.status == 200) {
                            ViewExtensions.setVisibleOrGone(f.binding.savMAppClMain, true)
                            ViewExtensions.setVisibleOrGone(f.binding.savMAppTvOtp, true)
                            // setAuthData puts the value into the data-binding layout, while
                            // authCode keeps the same value on the fragment for its later code.
                            f.binding.setAuthData(r.data)
                            f.authCode = r.data
                        } else {
                            // A non-200 status hides the container and shows the server's message
                            // instead.
                            f.binding.savMAppClMain.visibility = View.GONE
                            ViewExtensions.showSnackbar(f.binding.savMAppClMain, r.msg, false)
                        }
                    }
                    else -> {}
                }

            }

            2 -> {
                // Token 2 builds an instruction line with a clickable command. It handles only
                // Success, and a non-200 response hides the OTP section.
                val f = target as TelegramAuthFragment
                val response = result as Resource<*>
                when (response) {
                    is Success -> {
                        val r = response.data as AuthResponse
                        if (r.status == 200) {
                            f.binding.clOtp.visibility = View.VISIBLE
                            // The command text is built from the same r.data as the full sentence,
                            // so it always appears inside the sentence.
                            val fullText = "After this type /connect ${r.data} \nand send it to BOT."
                            val spannableString = SpannableString(fullText)
                            val clickablePart = "/connect ${r.data}"
                            // indexOf returns the first match, and because the sentence contains
                            // the command, the index is never -1. With data "ab12", "/connect
                            // ab12" starts at index 16 and has length 13, so the span covers 16 to
                            // 29.
                            val startIndex = fullText.indexOf(clickablePart)
                            val endIndex = startIndex + clickablePart.length

                            // The span receives the fragment and the exact command text it covers.
                            val clickableSpan = ConnectCommandSpan(f, clickablePart)

                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed or inserted at either edge
                            // of the range outside the span.
                            spannableString.setSpan(
                                clickableSpan,
                                startIndex,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // The text is set before the movement method, and both are needed for
                            // the span to take part in touch handling.
                            f.binding.tvMsg.text = spannableString
                            // LinkMovementMethod makes the TextView pass taps to clickable spans;
                            // without it, a clickable span in this text would not respond.
                            f.binding.tvMsg.movementMethod = LinkMovementMethod.getInstance()
                        } else {
                            // The snackbar is shown on clMain, which stays visible, while only the
                            // OTP block is hidden.
                            ViewExtensions.showSnackbar(f.binding.clMain, r.msg, false)
                            f.binding.clOtp.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }

            3 -> {
                // Token 3 fills the withdraw statement list. The submit button shows progress
                // while loading and is reset in both Success and Failure.
                val fragment = target as WithdrawStatementFragment
                val d = result as Resource<*>
                // p is the fragment's own list object, which the adapter below receives, so
                // clearing or adding here changes what the list shows.
                val p = fragment.statementList
                when (d) {
                    is Loading -> {
                        UiUtils.setButtonProgress(
                            (fragment.binding).btnSubmit,
                            true
                        )
                    }

                    is Success -> {
                        UiUtils.setButtonProgress(
                            (fragment.binding).btnSubmit,
                            false
                        )
                        // The list is emptied on every Success before the status check, so a
                        // non-200 reply leaves it empty rather than keeping the previous results.
                        p.clear()
                        val c = d.data as WithdrawStatementResponse
                        // The container and the no-data layout are toggled as opposites from the
                        // same status test, so exactly one of them is visible after a Success.
                        ViewExtensions.setVisibleOrGone(
                            (fragment.binding).llContainer,
                            c.status == 200
                        )
                        ViewExtensions.setVisibleOrGone(
                            (fragment.binding).layoutNoData.root,
                            c.status != 200
                        )
                        if (c.status == 200) {
                            // Only t1 from the response data is appended; the list is already
                            // empty, so it holds exactly these rows.
                            p.addAll(c.data.t1)
                            // Each successful load creates a new adapter and layout manager over
                            // the same list instance.
                            val s = WithdrawStatementAdapter(
                                fragment.requireActivity(),
                                fragment.requireContext(),
                                p
                            )
                            (fragment.binding).rvStatement.layoutManager =
                                LinearLayoutManager(fragment.requireContext())
                            (fragment.binding).rvStatement.adapter = s
                        }
                    }

                    is Failure -> {
                        // Failure only stops the button progress; the list contents and the
                        // visibility of the container and no-data layout stay as they were.
                        UiUtils.setButtonProgress(
                            (fragment.binding).btnSubmit,
                            false
                        )
                    }
                }
            }
            4 -> {
                // Token 4 builds the sports tabs, and the three visibility calls below run for
                // every state before the when.
                val sport = target as SportsFragment
                val r = result as Resource<*>
                // The shimmer is visible only while Loading, and the tab layout and pager only
                // outside it, so a Failure shows the tabs and pager with whatever they already
                // held.
                ViewExtensions.setVisibleOrGone((sport.binding).shimmerLayout.root, r is Loading)
                ViewExtensions.setVisibleOrGone((sport.binding).sportsTabLayout, r !is Loading)
                ViewExtensions.setVisibleOrGone((sport.binding).sportsViewPager, r !is Loading)
                when (r) {
                    is Loading -> {
                        (sport.binding).shimmerLayout.shimmerContainer.startShimmer()
                    }

                    is Success -> {
                        val o = r.data as SportsTabResponse
                        if (o.status == 200) {
                            // IntRef is a mutable int holder that starts at 0; it is passed to the
                            // runnable, so the default tab index can be shared by reference.
                            val index = Ref.IntRef()
                            val s = ArrayList<Any>()
                            // Only entries with tab set are kept, and the default index counts
                            // positions in the filtered list s, not in o.data. For example, with
                            // [A(tab=false), B(tab=true), C(tab=true, isdefault=true)], s is [B,
                            // C] and index is 1.
                            for (i in 0 until o.data.size) {
                                if (o.data[i].tab) {
                                    s.add(o.data[i])
                                    // If several kept entries are marked default, the last one
                                    // wins; if none is, the index stays 0.
                                    if (o.data[i].isdefault) {
                                        index.element = s.size - 1
                                    }
                                }
                            }
                            (sport.binding).shimmerLayout.shimmerContainer.stopShimmer()
                            sport.requireActivity().runOnUiThread(
                                SportsTabsRunnable(
                                    sport,
                                    s,
                                    0,
                                    index
                                )
                            )
                        }
                    }

                    else -> {}
                }
            }
            // Mutex.unlock throws IllegalStateException when the mutex is not locked, so this
            // callback may run only after a matching lock has been taken.
            5 -> {
                // Invoked with a cancellation cause, which is ignored.
                (target as Mutex).unlock(null)
            }
            6 -> {
                // Token 6 is the same book-detail flow as token 0, applied to FancyFragment.
                val dialog = target as FancyFragment
                val response = result as Resource<*>
                when (response) {
                    is Loading -> dialog.progressDialog.show()
                    is Success -> {
                        dialog.progressDialog.dismiss()
                        val book = response.data as FancyBookDetailResponse
                        if (book.status == 200) {
                            val dialogs = FancyBookDialog(book)
                            dialogs.show(dialog.childFragmentManager, dialog.tag)
                        } else {
                            ViewExtensions.showSnackbar(
                                dialog.requireActivity().findViewById(R.id.constraintLayout),
                                book.msg,
                                false
                            )
                        }
                    }
                    is Failure -> {
                        dialog.progressDialog.dismiss()
                        ViewExtensions.showNetworkError(dialog, response)
                    }
                }
            }
            7 -> {
                // Token 7 appends rates from the first table row to the first two sub-tab titles.
                // Only Success with status 200 and a non-null table changes anything, while
                // Failure shows a network error.
                val dialog = target as WorliFragment
                val response = result as Resource<*>
                // subTabs is the fragment's list, and it is changed in place, so the tabs adapter
                // sees the new titles after the notify below.
                val tabdata = dialog.subTabs
                when (response) {
                    is Success -> {
                        val baseRes = response.data as WorliRuleResponse
                        if (baseRes.status == 200) {
                            // The null-safe access leaves the titles untouched when data or its
                            // table is null. A non-null table must still have at least one row,
                            // and subTabs at least two entries, or the indexing below throws.
                            val table = baseRes.data?.table
                            if (table != null) {
                                // The pattern "#.##" prints at most two decimals and drops
                                // trailing zeros, so 9.456 becomes "9.46", 9.5 stays "9.5" and 9.0
                                // becomes "9".
                                val df = DecimalFormat("#.##")
                                val sp = df.format(table[0].sp) ?: ""
                                val dp = df.format(table[0].dp) ?: ""
                                val tp = df.format(table[0].tp) ?: ""
                                // The contains check stops a repeated response from appending the
                                // same value twice. Tab "A" with sp "9.5" becomes "A\n(9.5)", and
                                // a second identical response leaves it as it is.
                                if (!TextUtils.isEmpty(sp) && !tabdata[0].tabName.contains(
                                        sp
                                    )
                                ) {
                                    tabdata[0].tabName =
                                        "${tabdata[0].tabName}\n($sp)"
                                }
                                // The two values are joined with " & ", so dp "80" and tp "700"
                                // give "80 & 700"; trim removes characters up to and including the
                                // space from both ends.
                                val rates = "$dp & $tp".trim { it <= ' ' }
                                // The same duplicate guard applies to the second tab, which
                                // receives the joined pair in parentheses on a new line.
                                if (!TextUtils.isEmpty(rates) && !tabdata[1].tabName.contains(
                                        rates
                                    )
                                ) {
                                    tabdata[1].tabName =
                                        "${tabdata[1].tabName}\n($rates)"
                                }
                                // notifyDataSetChanged makes the adapter rebind every tab so the
                                // edited titles appear.
                                dialog.tabsAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                    is Failure -> {
                        // Loading is ignored here, and only a Failure shows the network error.
                        ViewExtensions.showNetworkError(dialog, response)
                    }
                    else -> {}
                }
            }
            8 -> {
                // Tokens 8, 9 and 18 share this shape for bet results: Loading is ignored, Success
                // dismisses the progress dialog and shows the server message flagged by status ==
                // 200, and Failure only dismisses the dialog.
                val dialog = target as CardGameFragment
                val response = result as Resource<*>
                when (response) {
                    is Success -> {
                        dialog.progressDialog.dismiss()
                        val resp = response.data as CasinoPlaceBetResponse
                        ViewExtensions.showSnackbar(
                            dialog.requireActivity().findViewById(R.id.constraintLayout),
                            resp.msg,
                            resp.status == 200
                        )
                    }
                    is Failure -> {
                        dialog.progressDialog.dismiss()
                    }
                    else -> {}
                }
            }
            9 -> {
                // Token 9 is the same bet-result flow as token 8, applied to CardGameBetFragment.
                val dialog = target as CardGameBetFragment
                val response = result as Resource<*>
                when (response) {
                    is Success -> {
                        dialog.progressDialog.dismiss()
                        val resp = response.data as CasinoPlaceBetResponse
                        ViewExtensions.showSnackbar(
                            dialog.requireActivity().findViewById(R.id.constraintLayout),
                            resp.msg,
                            resp.status == 200
                        )
                    }
                    is Failure -> {
                        dialog.progressDialog.dismiss()
                    }
                    else -> {}
                }
            }
            10 -> {
                // Token 10 handles the place-bet slip; the submit button shows progress only while
                // the request is Loading.
                val f = target as PlaceBetDialog
                val response = result as Resource<*>
                when (response) {
                    is Loading -> {
                        UiUtils.setButtonProgress(
                            (f.binding).matchPlaceBetBtnSubmit,
                            true
                        )
                    }
                    is Success -> {
                        UiUtils.setButtonProgress(
                            (f.binding).matchPlaceBetBtnSubmit,
                            false
                        )
                        // The message is shown for every Success, and its success flag follows
                        // status == 200.
                        val w = response.data as CasinoPlaceBetResponse
                        ViewExtensions.showSnackbar(
                            f.requireActivity().findViewById(R.id.constraintLayout),
                            w.msg,
                            w.status == 200
                        )
                        // Only an accepted bet resets the counter, posts the event and closes the
                        // slip; a rejected one leaves the slip open under its message.
                        if (w.status == 200) {
                            // Globals.betCounter is shared, process-wide state, and it returns to
                            // 0 only after an accepted bet.
                            Globals.betCounter = 0
                            // The event goes to the dialog's eventBus, so subscribers registered
                            // on that bus learn of the placed bet.
                            f.eventBus.post(BetPlacedEvent())
                            f.dismiss()
                        }
                    }
                    is Failure -> {
                        UiUtils.setButtonProgress(
                            (f.binding).matchPlaceBetBtnSubmit,
                            false
                        )
                        // A Failure resets the button and shows the network error, and it leaves
                        // the slip open.
                        ViewExtensions.showNetworkError(f, response)
                    }
                }

            }
            11 -> {
                // Token 11 submits a request form and uses the button itself as the loading
                // indicator.
                val f = target as SubmitRequestDialog
                val r = result as Resource<*>
                when (r) {
                    is Loading -> {
                        // While loading, the button reads "Loading..." and is disabled, so it
                        // cannot be tapped again until a Success or Failure re-enables it.
                        UiUtils.setButtonLoading(
                            (f.binding).btnSubmit,
                            text = "Loading...",
                            enabled = false
                        )
                    }
                    is Success -> {
                        // Both Success and Failure restore the "Submit" label and enable the
                        // button before anything else happens.
                        UiUtils.setButtonLoading(
                            (f.binding).btnSubmit,
                            text = "Submit",
                            enabled = true
                        )
                        val b = r.data as BaseResponse
                        // Both outcomes show the server message as a toast, and only status 200
                        // also dismisses the dialog.
                        if (b.status == 200) {
                            Toast.makeText(f.requireContext(), b.msg, Toast.LENGTH_SHORT).show()
                            f.dismiss()
                        } else {
                            Toast.makeText(f.requireContext(), b.msg, Toast.LENGTH_SHORT).show()

                        }
                    }
                    is Failure -> {
                        UiUtils.setButtonLoading(
                            (f.binding).btnSubmit,
                            text = "Submit",
                            enabled = true
                        )
                        // A Failure keeps the dialog open and shows the network error.
                        ViewExtensions.showNetworkError(f, r)
                    }
                }
            }
            12 -> {
                // Token 12 builds the casino tabs and pager, and it uses the same shimmer and
                // visibility scheme as token 4.
                val f = target as CasinoMainFragment
                val d = result as Resource<*>
                // These run before the when for every state, so a Failure, which has an empty
                // branch, still hides the shimmer and shows the tab bar and pager.
                ViewExtensions.setVisibleOrGone((f.binding).shimmerLayout.root, d is Loading)
                ViewExtensions.setVisibleOrGone(f.binding.casinoMainAppbarTab, d !is Loading)
                ViewExtensions.setVisibleOrGone((f.binding).casinoMainViewPager, d !is Loading)
                when (d) {
                    is Loading -> {
                        (f.binding).shimmerLayout.shimmerContainer.startShimmer()
                    }
                    is Success -> {
                        val r = d.data as CasinoTabResponse
                        if (r.status == 200) {
                            val t = ArrayList<String>()
                            val sub: ArrayList<Int> = ArrayList()
                            val type: ArrayList<String> = ArrayList()
                            // The three lists sub, type and t grow together, one entry per kept
                            // tab, so index i in each refers to the same tab.
                            for (tabs in r.data) {
                                // tabType 1 keeps only entries whose type is "LC", and any other
                                // tabType keeps every entry whose type is not "LC". So with [(LC,
                                // X), (other, Y)], tabType 1 yields the tab X and other values
                                // yield the tab Y.
                                if (f.tabType == 1) {
                                    if (tabs.type == "LC") {
                                        sub.add(tabs.ctype)
                                        type.add(tabs.type)
                                        t.add(tabs.cname)
                                        (f.binding).casinoMainTabLayout.addTab((f.binding).casinoMainTabLayout.newTab().setText(tabs.cname))
                                    }
                                } else {
                                    if (tabs.type != "LC") {
                                        sub.add(tabs.ctype)
                                        type.add(tabs.type)
                                        t.add(tabs.cname)
                                        (f.binding).casinoMainTabLayout.addTab((f.binding).casinoMainTabLayout.newTab().setText(tabs.cname))
                                    }
                                }
                            }
                            // The tab names are copied to an array in the order they were added,
                            // matching the order of sub and type.
                            val array = t.toTypedArray()
                            (f.binding).shimmerLayout.shimmerContainer.stopShimmer()
                            // The pager adapter gets the names, ctype values and type values, and
                            // setupWithViewPager then links tab selection to the pager's pages.
                            val adapter = CasinoPagerAdapter(f.childFragmentManager, array, sub, type)
                            (f.binding).casinoMainViewPager.adapter = adapter
                            (f.binding).casinoMainTabLayout.setupWithViewPager((f.binding).casinoMainViewPager)
                        } else {
                            // A non-200 status shows the message on the fragment's root view, and
                            // no adapter is set.
                            ViewExtensions.showSnackbar(
                                f.requireView(),
                                r.msg,
                                false
                            )
                        }
                    }
                    is Failure -> {}
                }
            }
            13 -> {
                // Token 13 builds the second-level casino tabs, and only Success with status 200
                // changes the screen.
                val f = target as CasinoSubFragment
                val r = result as Resource<*>
                when (r) {
                    is Loading -> {}
                    is Success -> {
                        // This r shadows the outer Resource r, so from here on r means the
                        // response payload.
                        val r = r.data as CasinoSubTabResponse
                        if (r.status == 200) {
                            ViewExtensions.setVisibleOrGone((f.binding).casinoSecondClTabLayout, true)
                            // The adapter is built from the child fragment manager, the fragment's
                            // tabType, the response data, gameType and gameName.
                            f.binding.casinoSecondViewPager.adapter = CasinoSubPagerAdapter(
                                f.childFragmentManager,
                                f.tabType,
                                r.data,
                                f.gameType,
                                f.gameName
                            )
                            // The pager must have its adapter before it is attached to the tab
                            // strip, which is why setViewPager comes after the adapter assignment.
                            f.binding.casinoSecondTabLayout.setViewPager(f.binding.casinoSecondViewPager)
                        }
                    }
                    is Failure -> {}
                }
            }
            14 -> {
                // Token 14 handles OTP and login checks in an activity, where the pending request
                // type decides what a Success means.
                val f = target as VerifyLoginActivity
                val r = result as Resource<*>
                when (r) {
                    is Loading -> {
                        f.progressDialog.show()
                    }

                    is Success -> {
                        f.progressDialog.dismiss()
                        val b = r.data as AuthResponse
                        // pendingOtpType is read when the response arrives, so it must still hold
                        // the type of the request that produced this response.
                        val type = f.pendingOtpType
                        // GEN_TEL_OTP only shows the message, flagged by status 200. The two
                        // verify types act on success, and any other type only dismisses the
                        // progress dialog.
                        if (type == OtpRequestType.GEN_TEL_OTP) {
                            ViewExtensions.showSnackbar(
                                f.binding.rlMain,
                                b.msg,
                                b.status == 200
                            )
                        } else if (type == OtpRequestType.VERIFY_LOGIN || type == OtpRequestType.VERIFY_TELE_LOGIN) {
                            if (b.status == 200) {
                                // onLoginVerified runs in the activity's lifecycleScope, so the
                                // coroutine is cancelled if the activity is destroyed before it
                                // finishes.
                                f.lifecycleScope.launch {
                                    f.onLoginVerified(b)
                                }
                            } else {
                                ViewExtensions.showSnackbar(
                                    f.binding.rlMain,
                                    b.msg,
                                    false
                                )
                            }
                        }
                    }
                    is Failure -> {
                        // A Failure only dismisses the progress dialog and shows no message.
                        f.progressDialog.dismiss()
                    }
                }
            }
            15 -> {
                // Token 15 handles the KBC bet slip, and unlike token 10 it clears and closes the
                // slip on every Success, whatever the status.
                val f = target as KBCPlaceBetDialog
                val response = result as Resource<*>
                when (response) {
                    is Loading -> UiUtils.setButtonProgress(
                        (f.binding).matchPlaceBetBtnSubmit,
                        true
                    )

                    is Success -> {
                        UiUtils.setButtonProgress(
                            (f.binding).matchPlaceBetBtnSubmit,
                            false
                        )
                        val w = response.data as CasinoPlaceBetResponse
                        ViewExtensions.showSnackbar(
                            f.requireActivity().findViewById(R.id.constraintLayout),
                            w.msg,
                            w.status == 200
                        )
                        // selectedOptions belongs to KBCFragment itself rather than to one
                        // instance. It is cleared before refreshQuestions, so the refresh sees no
                        // selections; the cast on the next line throws unless the dialog's parent
                        // fragment is a KBCFragment.
                        KBCFragment.selectedOptions.clear()
                        (f.parentFragment as KBCFragment).refreshQuestions()
                        // The dialog is dismissed for both accepted and rejected bets, after its
                        // message has been shown.
                        f.dismiss()
                    }
                    is Failure -> {
                        UiUtils.setButtonProgress(
                            (f.binding).matchPlaceBetBtnSubmit,
                            false
                        )
                        ViewExtensions.showNetworkError(f, response)
                    }
                }

            }
            16 -> {
                // Token 16 shows the bet result and calls reload on the fragment only for status
                // 200; token 19 follows the same flow for RoundBetFragment.
                val f = target as GameBetFragment
                when (val r = result as Resource<*>) {
                    is Success -> {
                        f.progressDialog.dismiss()
                        val resp = r.data as CasinoPlaceBetResponse
                        ViewExtensions.showSnackbar(
                            f.requireActivity().findViewById(R.id.constraintLayout),
                            resp.msg,
                            resp.status == 200
                        )
                        // A rejected bet still shows its message, but the fragment's data is not
                        // reloaded.
                        if (resp.status == 200)
                            f.reload()
                    }
                    is Failure -> {
                        f.progressDialog.dismiss()
                    }
                    else -> {}
                }
            }
            17 -> {
                // Token 17 lets the fragment replace the server's message on success.
                val f = target as MessageBetFragment
                when (val r = result as Resource<*>) {
                    is Success -> {
                        f.progressDialog.dismiss()
                        val resp = r.data as CasinoPlaceBetResponse
                        // On status 200, a successMessage equal to "" falls back to the server
                        // msg, and any other value is shown instead of it; a non-200 status always
                        // shows the server msg as an error.
                        if (resp.status == 200)
                            ViewExtensions.showSnackbar(
                                f.requireActivity().findViewById(R.id.constraintLayout),
                                if (f.successMessage == "") resp.msg else f.successMessage,
                                true
                            )
                        else
                            ViewExtensions.showSnackbar(
                                f.requireActivity().findViewById(R.id.constraintLayout),
                                resp.msg,
                                false
                            )
                    }
                    is Failure -> {
                        f.progressDialog.dismiss()
                    }
                    else -> {}
                }
            }
            18 -> {
                // Token 18 is the same bet-result flow as token 8, applied to QuickBetFragment.
                val dialog = target as QuickBetFragment
                val response = result as Resource<*>
                when (response) {
                    is Success -> {
                        dialog.progressDialog.dismiss()
                        val resp = response.data as CasinoPlaceBetResponse
                        ViewExtensions.showSnackbar(
                            dialog.requireActivity().findViewById(R.id.constraintLayout),
                            resp.msg,
                            resp.status == 200
                        )
                    }
                    is Failure -> {
                        dialog.progressDialog.dismiss()
                    }
                    else -> {}
                }
            }
            19 -> {
                // Token 19 repeats token 16: the message is shown for every Success, and reload is
                // called only on status 200.
                val dialog = target as RoundBetFragment
                when (val r = result as Resource<*>) {
                    is Success -> {
                        dialog.progressDialog.dismiss()
                        val resp = r.data as CasinoPlaceBetResponse
                        ViewExtensions.showSnackbar(
                            dialog.requireActivity().findViewById(R.id.constraintLayout),
                            resp.msg,
                            resp.status == 200
                        )
                        if (resp.status == 200)
                            dialog.reload()
                    }
                    is Failure -> {
                        dialog.progressDialog.dismiss()
                    }
                    else -> {}
                }
            }
            // This branch returns a String, and result is one element of the collection. Comparing
            // by identity with === catches the collection itself, whose toString would otherwise
            // recurse forever; a null element prints as "null" through Kotlin's Any?.toString.
            20 -> {
                // Element formatter for a collection's string form, guarding against self-reference.
                return if (result === target as AbstractCollection<*>) "(this Collection)" else result.toString()
            }
            21 -> {
                // Token 21 builds the slot provider tabs and, unlike token 12, sets visibility
                // inside each state.
                val f = target as SlotMainFragment
                when (val r = result as Resource<*>) {
                    is Loading -> {
                        // Loading shows the shimmer and hides the tabs and pager; Success and
                        // Failure both reverse this, so the tabs and pager are visible again
                        // whatever the outcome.
                        ViewExtensions.setVisibleOrGone((f.binding).shimmerLayout.root, true)
                        ViewExtensions.setVisibleOrGone((f.binding).casinoMainAppbarTab, false)
                        ViewExtensions.setVisibleOrGone((f.binding).casinoMainViewPager, false)
                        (f.binding).shimmerLayout.shimmerContainer.startShimmer()
                    }
                    is Success -> {
                        ViewExtensions.setVisibleOrGone((f.binding).shimmerLayout.root, false)
                        ViewExtensions.setVisibleOrGone((f.binding).casinoMainAppbarTab, true)
                        ViewExtensions.setVisibleOrGone((f.binding).casinoMainViewPager, true)
                        // This r shadows the Resource, and the whole SlotTabResponse is later
                        // handed to the pager adapter.
                        val r = r.data as SlotTabResponse
                        if (r.status == 200) {
                            val t = ArrayList<String>()
                            for (tabs in r.data) {
                                t.add(tabs.pname)
                                (f.binding).casinoMainTabLayout.addTab((f.binding).casinoMainTabLayout.newTab().setText(tabs.pname))
                            }
                            val array = t.toTypedArray()
                            (f.binding).shimmerLayout.shimmerContainer.stopShimmer()
                            // The adapter gets the provider names in response order and the full
                            // response, so page i lines up with r.data[i].
                            val adapter = SlotPagerAdapter(f.childFragmentManager, array, r)
                            (f.binding).casinoMainViewPager.adapter = adapter
                            (f.binding).casinoMainTabLayout.setupWithViewPager((f.binding).casinoMainViewPager)
                        } else {
                            ViewExtensions.showSnackbar(
                                f.requireView(),
                                r.msg,
                                false
                            )
                        }
                    }
                    is Failure -> {
                        // A Failure restores visibility without stopping the shimmer animation,
                        // which stays hidden under the now-gone shimmer layout.
                        ViewExtensions.setVisibleOrGone((f.binding).shimmerLayout.root, false)
                        ViewExtensions.setVisibleOrGone((f.binding).casinoMainAppbarTab, true)
                        ViewExtensions.setVisibleOrGone((f.binding).casinoMainViewPager, true)
                    }
                }
            }
            22 -> {
                // Token 22 builds the slot sub-tabs, and only Success with status 200 changes the
                // screen.
                val f = target as SlotSubFragment
                when (val r = result as Resource<*>) {
                    is Loading -> {}
                    is Success -> {
                        val r = r.data as SlotSubTabResponse
                        if (r.status == 200) {
                            ViewExtensions.setVisibleOrGone((f.binding).casinoSecondClTabLayout, true)
                            // The adapter gets the child fragment manager, the fragment's tabType
                            // and providerId, and the whole response.
                            val adapter = SlotSubPagerAdapter(f.childFragmentManager, f.tabType, f.providerId, r)
                            // An offscreen page limit of 1 keeps one page on each side of the
                            // current one alive, and it is set before the adapter is attached.
                            f.binding.casinoSecondViewPager.setOffscreenPageLimit(1)
                            f.binding.casinoSecondViewPager.adapter = adapter
                            f.binding.casinoSecondTabLayout.setViewPager(f.binding.casinoSecondViewPager)
                        }
                    }
                    is Failure -> {}
                }
            }
            23 -> {
                // Token 23 is the same book-detail flow as token 0, applied to BookmakerFragment.
                val dialog = target as BookmakerFragment
                val response = result as Resource<*>
                when (response) {
                    is Loading -> dialog.progressDialog.show()
                    is Success -> {
                        dialog.progressDialog.dismiss()
                        val book = response.data as FancyBookDetailResponse
                        if (book.status == 200) {
                            val dialogs = FancyBookDialog(book)
                            dialogs.show(dialog.childFragmentManager, dialog.tag)
                        } else {
                            ViewExtensions.showSnackbar(
                                dialog.requireActivity().findViewById(R.id.constraintLayout),
                                book.msg,
                                false
                            )
                        }
                    }
                    is Failure -> {
                        dialog.progressDialog.dismiss()
                        ViewExtensions.showNetworkError(dialog, response)
                    }
                }
            }
            24 -> {
                // Token 24 confirms acceptance of the welcome rules, using a progress dialog for
                // the request.
                val dialog = target as WelcomeRulesDialog
                val r = result as Resource<*>
                when (r) {
                    is Loading -> {
                        dialog.progressDialog.show()
                    }
                    is Success -> {
                        // The progress dialog is dismissed before the status is checked, so it
                        // closes on accepted and rejected replies alike.
                        dialog.progressDialog.dismiss()
                        val b = r.data as BaseResponse
                        if (b.status == 200) {
                            // The accepted flag is saved only on status 200, on the activity's
                            // scope so that the save outlives the dismissal. A rejected request
                            // keeps the dialog open and shows the message.
                            dialog.requireActivity().lifecycleScope.launch {
                                dialog.saveRulesAccepted()
                            }
                            dialog.dismiss()
                        } else {
                            Toast.makeText(dialog.requireContext(), b.msg, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                    is Failure -> {
                        // A Failure only closes the progress dialog, and the rules dialog stays
                        // open with no message.
                        dialog.progressDialog.dismiss()
                    }
                }
            }
            25 -> {
                // Token 25 swaps the rules dialog for the welcome-rules dialog when the rules
                // load; Loading and Failure do nothing.
                val dialog = target as RulesDialog
                val r = result as Resource<*>
                when (r) {
                    is Loading -> {

                    }
                    is Success -> {
                        val b = r.data as WelcommeRulesResponse
                        // On status 200 this dialog is dismissed first, and then the welcome
                        // dialog is opened with the loaded response and true.
                        if (b.status == 200) {
                            dialog.dismiss()
                            // The new dialog goes on the activity's fragment manager, so it does
                            // not depend on the dialog that was just dismissed. Its tag is read
                            // before show, while it is still null, so the dialog is added without
                            // a tag.
                            val a = WelcomeRulesDialog(b, true)
                            a.show(dialog.requireActivity().supportFragmentManager, a.tag)
                        } else {
                            ViewExtensions.showSnackbar(
                                dialog.requireView(),
                                b.msg,
                                false
                            )
                        }
                    }
                    is Failure -> {

                    }
                }

            }
            26 -> {
                // Token 26 confirms an account update, and it notifies other screens only when the
                // server accepts it.
                val dialog = target as AccountUpdateDialog
                val r = result as Resource<*>
                when (r) {
                    is Loading -> {
                        dialog.progressDialog.show()
                    }
                    is Success -> {
                        dialog.progressDialog.dismiss()
                        val b = r.data as BaseResponse
                        if (b.status == 200) {
                            // UpdateEvent is posted on the dialog's eventBus before the dialog
                            // closes; a non-200 status keeps the dialog open and shows the message
                            // as a toast.
                            dialog.eventBus.post(UpdateEvent())
                            dialog.dismiss()
                        } else {
                            Toast.makeText(dialog.requireContext(), b.msg, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                    is Failure -> {
                        dialog.progressDialog.dismiss()
                    }
                }
            }
            27 -> {
                val f = target as DepositStatementFragment
                val r = result as Resource<*>
                // Token 27 fills the deposit statement. statement is the fragment's list object,
                // and the adapter receives it directly.
                val statement = f.statementList

                when (r) {
                    is Loading -> {
                        UiUtils.setButtonProgress(
                            (f.binding).btnSubmit,
                            true
                        )
                    }

                    is Success -> {
                        UiUtils.setButtonProgress(
                            (f.binding).btnSubmit,
                            false
                        )
                        // The list is cleared on every Success before the status check, so a
                        // failed lookup shows no old rows.
                        statement.clear()
                        val c = r.data as DepositStatementData_S
                        ViewExtensions.setVisibleOrGone(
                            (f.binding).llContainer,
                            c.status == 200
                        )
                        ViewExtensions.setVisibleOrGone(
                            (f.binding).layoutNoData.root,
                            c.status != 200
                        )
                        // A non-200 status shows the no-data layout with this message; null data
                        // with status 200 sets the message but leaves the layout hidden.
                        if (c.status == 200 && c.data != null) {
                            val data = c.data
                            if (data != null) {
                                statement.addAll(data)
                                // The adapter gets the context, the list and the fragment itself,
                                // and a fresh adapter and layout manager are created on each
                                // successful load.
                                val s = DepositStatementAdapter(f.requireContext(), statement, f)
                                (f.binding).rvStatement.layoutManager =
                                    LinearLayoutManager(f.requireContext())
                                (f.binding).rvStatement.adapter = s
                            }
                        } else {
                            (f.binding).layoutNoData.setMessage("No records found.")
                        }
                    }

                    is Failure -> {
                        UiUtils.setButtonProgress(
                            (f.binding).btnSubmit,
                            false
                        )
                    }
                }
            }
            28 -> {
                // Token 28 shows a book detail for the match-odds screen; unlike tokens 0, 6 and
                // 23, a Failure only closes the progress dialog and shows no network error.
                val dialog = target as MatchOddsFragment
                val r = result as Resource<*>
                when (r) {
                    is Loading -> {
                        dialog.progressDialog.show()
                    }
                    is Success -> {
                        dialog.progressDialog.dismiss()
                        val book = r.data as FancyBookDetailResponse
                        if (book.status == 200) {
                            val dialogs = FancyBookDialog(book)
                            dialogs.show(dialog.childFragmentManager, dialog.tag)
                        } else {
                            ViewExtensions.showSnackbar(
                                dialog.requireActivity().findViewById(R.id.constraintLayout),
                                book.msg,
                                false
                            )
                        }
                    }
                    is Failure -> {
                        // No network error is shown here; the progress dialog is simply closed.
                        dialog.progressDialog.dismiss()
                    }
                }
            }
            else -> {
                // This branch serves DepositPaymentListFragment for every token without its own
                // branch. It ignores Loading, and a non-200 status only dismisses the progress
                // dialog.
                val f = target as DepositPaymentListFragment
                val response = result as Resource<*>
                when (response) {
                    is Loading -> {}
                    is Success -> {
                        f.progressDialog.dismiss()
                        val paymentType = response.data as DepositPaymentTypeData_S
                        if (paymentType.status == 200) {
                            // data!! throws NullPointerException when status is 200 but data is
                            // null. A puid equal to "2" takes the screenshot-upload path, and any
                            // other value opens a URL.
                            if (paymentType.data!!.puid == "2") {
                                // The upload dialog gets the fragment's paymentData, amount,
                                // typeId and isChecked, and it is shown on the activity's fragment
                                // manager so it outlives this fragment's parent sheet.
                                UploadScreenshotDialog(
                                    f.paymentData,
                                    f.amount,
                                    f.typeId,
                                    f.isChecked
                                ).show(f.requireActivity().supportFragmentManager, "Supago_Upload_Screenshot_Dialog")
                                // The parent is dismissed only when it is a
                                // BottomSheetDialogFragment; any other parent is left open.
                                if (f.parentFragment is BottomSheetDialogFragment) {
                                    (f.parentFragment as BottomSheetDialogFragment).dismiss()
                                }
                            } else {
                                // A null url is replaced by an empty string before it is handed to
                                // openUrl.
                                UiUtils.openUrl(
                                    f.requireContext(),
                                    paymentType.data!!.url ?: ""
                                )
                            }
                        }
                    }
                    is Failure -> {
                        f.progressDialog.dismiss()
                    }
                }
            }
        }
        // Every branch except token 20 ends here and returns Unit.
        return Unit
    }
}
