/*
 * Sends each value a flow emits to one handler, chosen by kind, that acts on node. Kind 0 reloads
 * a DataStoreHolder. Kind 1 records and logs a CollectedCall on a CallTracker. Kinds 2 and 3 turn
 * a comma-separated contact string into a wrapping contact list inside a fragment. Kind 4 gives a
 * FoldingFeature to a SlidingPaneLayout reached through node. Any other kind keeps the emitted
 * value and aborts the flow. Kind and node are fixed at construction, so an instance runs the same
 * branch for every emission it receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment.deposit

import android.view.View
import android.view.animation.PathInterpolator
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import app.contact.ContactAdapter
import calls.CollectedCall
import com.apps.project.data.responses.payment.supago.deposit.ContactItem
import com.apps.project.data.responses.payment.supago.deposit.ContactType
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import deposit.DepositContactsFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref
import logging.LogLevel
import payment.PaymentContactsFragment
import tracking.CallTracker
import java.util.regex.Pattern

// Several collectors share this class; kind selects which one runs
class ActionCollector(@JvmField val kind: Int, @JvmField val node: Any?) : FlowCollector<Any?> {

    /**
     * Runs once per emission. Each branch casts node, and most also cast value, so building an
     * instance with the wrong node or flow type for its kind fails with ClassCastException here.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val holder = node as DataStoreHolder
                // Reload only while the store has not reached its terminal state
                if (holder.cache.currentState() !is TerminalState) {
                    // The emitted value itself is ignored, so any emission works as a reload
                    // trigger, and true is passed to loadData each time.
                    holder.loadData(true)
                }
            }
            1 -> {
                val call = value as CollectedCall?
                val tracker = node as CallTracker
                // A null emission leaves the previous lastCall in place but is still logged, as
                // "Collected call: null", because description is read through a safe call.
                if (call != null) {
                    tracker.lastCall = call
                }
                val logger = tracker.logger()
                val config = logger.config
                val tag = logger.tag
                val level = LogLevel.DEBUG
                // The level is checked before the message is built, so no string is formatted
                // while DEBUG is off for this tag.
                if (config.isLoggable(level, tag)) {
                    logger.writer.log(level, tag, "Collected call: ${call?.description}", null)
                }
            }
            2 -> {
                val fragment = node as DepositContactsFragment
                // An empty string hides the whole container. Any other string shows it, and a
                // blank one such as three spaces only gets an adapter with no items.
                if ((value as String).isNotEmpty()) {
                    fragment.binding.contactsContainer.visibility = View.VISIBLE
                    val contactItems = mutableListOf<ContactItem>()
                    if (value.trim { it <= ' ' }.isNotEmpty()) {
                        // Trailing empty parts are dropped, as with Java's String.split
                        val list = Regex(",").split(value, 0).dropLastWhile { it.isEmpty() }
                        // Empty parts in the middle are kept, so "a,,b" yields three items, the
                        // middle one UNKNOWN with empty text.
                        for (element in list) {
                            var type = ContactType.UNKNOWN
                            // The checks run in this order and are case-sensitive, so an element
                            // that names several icons gets the first match, and one that names
                            // none stays UNKNOWN.
                            if (element.contains("fa-whatsapp", false)) {
                                type = ContactType.WHATSAPP
                            } else if (element.contains("fa-telegram", false)) {
                                type = ContactType.TELEGRAM
                            } else if (element.contains("fa-viber", false)) {
                                type = ContactType.VIBER
                            } else if (element.contains("fa-instagram", false)) {
                                type = ContactType.INSTAGRAM
                            } else if (element.contains("fa-signal", false)) {
                                type = ContactType.SIGNAL
                            }
                            // The shown text is the element with each <...> tag removed, matched
                            // non-greedily, and then trimmed; for example '<i
                            // class="fa-viber"></i> abc ' becomes a VIBER item with text "abc".
                            contactItems.add(
                                ContactItem(type, Pattern.compile("<.*?>").matcher(element).replaceAll("").trim { it <= ' ' })
                            )
                        }
                    }
                    // Each non-empty emission builds a new adapter and layout manager that replace
                    // the old ones. requireContext and requireActivity throw if the fragment is no
                    // longer attached.
                    val contactAdapter = ContactAdapter(fragment.requireContext(), contactItems)
                    val flexboxLayoutManager = FlexboxLayoutManager(fragment.requireActivity())
                    // A row direction with wrapping lets items flow onto further lines, packed
                    // toward the start and centred across each line.
                    flexboxLayoutManager.flexDirection = FlexDirection.ROW
                    flexboxLayoutManager.flexWrap = FlexWrap.WRAP
                    flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
                    flexboxLayoutManager.alignItems = AlignItems.CENTER
                    fragment.binding.contactsList.setLayoutManager(flexboxLayoutManager)
                    fragment.binding.contactsList.setAdapter(contactAdapter)
                } else {
                    fragment.binding.contactsContainer.visibility = View.GONE
                }
            }
            3 -> {
                // Repeats the kind 2 parsing and list setup on a PaymentContactsFragment's
                // binding. The two branches are separate copies, so a change to one does not reach
                // the other.
                val fragment = node as PaymentContactsFragment
                if ((value as String).isNotEmpty()) {
                    fragment.binding.contactsContainer.visibility = View.VISIBLE
                    val contactItems2 = mutableListOf<ContactItem>()
                    if (value.trim { it <= ' ' }.isNotEmpty()) {
                        // Trailing empty parts are dropped, as with Java's String.split
                        val list2 = Regex(",").split(value, 0).dropLastWhile { it.isEmpty() }
                        for (element2 in list2) {
                            var type2 = ContactType.UNKNOWN
                            if (element2.contains("fa-whatsapp", false)) {
                                type2 = ContactType.WHATSAPP
                            } else if (element2.contains("fa-telegram", false)) {
                                type2 = ContactType.TELEGRAM
                            } else if (element2.contains("fa-viber", false)) {
                                type2 = ContactType.VIBER
                            } else if (element2.contains("fa-instagram", false)) {
                                type2 = ContactType.INSTAGRAM
                            } else if (element2.contains("fa-signal", false)) {
                                type2 = ContactType.SIGNAL
                            }
                            contactItems2.add(
                                ContactItem(type2, Pattern.compile("<.*?>").matcher(element2).replaceAll("").trim { it <= ' ' })
                            )
                        }
                    }
                    val contactAdapter2 = ContactAdapter(fragment.requireContext(), contactItems2)
                    val flexboxLayoutManager2 = FlexboxLayoutManager(fragment.requireActivity())
                    flexboxLayoutManager2.flexDirection = FlexDirection.ROW
                    flexboxLayoutManager2.flexWrap = FlexWrap.WRAP
                    flexboxLayoutManager2.justifyContent = JustifyContent.FLEX_START
                    flexboxLayoutManager2.alignItems = AlignItems.CENTER
                    fragment.binding.contactsList.setLayoutManager(flexboxLayoutManager2)
                    fragment.binding.contactsList.setAdapter(contactAdapter2)
                } else {
                    fragment.binding.contactsContainer.visibility = View.GONE
                }
            }
            4 -> {
                val feature = value as androidx.window.layout.FoldingFeature
                val listener = (node as w0.c_2).d
                // When d is null, the folding feature is dropped and no layout change happens.
                if (listener != null) {
                    val slidingPaneLayout = listener.f as SlidingPaneLayout
                    slidingPaneLayout.foldingFeature = feature
                    val changeBounds = ChangeBounds()
                    changeBounds.duration = 300L
                    changeBounds.interpolator = PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f)
                    // beginDelayedTransition captures the current bounds before requestLayout, so
                    // the size change that follows animates over 300 ms instead of jumping.
                    TransitionManager.beginDelayedTransition(slidingPaneLayout, changeBounds)
                    slidingPaneLayout.requestLayout()
                }
            }
            else -> {
                // Keeps the first value and stops the flow
                @Suppress("UNCHECKED_CAST")
                (node as Ref.ObjectRef<Any?>).element = value
                // The value is stored in the ref before the throw, so a caller that catches this
                // exception can still read it. The exception is given this collector as its owner.
                throw AbortFlowException(this)
            }
        }
    }
}
