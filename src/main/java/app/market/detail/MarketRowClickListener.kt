/*
 * Serves as one click listener for several adapters. kind picks a branch that casts owner, payload
 * and holder to the types that adapter passes, so a kind that doesn't match its arguments throws
 * ClassCastException only when the view is clicked. Kinds 0 to 2 show a section's name with its
 * min and max in K through setMinMaxText, anchored on the row's min/max view. Any other kind
 * treats payload as a URL string and holder as a ContactType, and opens the URL in a browser.
 */
package app.market.detail

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.contact.ContactAdapter
import com.apps.project.data.responses.MatchDetailListResponse
import com.apps.project.data.responses.payment.supago.deposit.ContactType
import databinding.RowItemDetailMarketBackLayFancyBinding
import java.io.Serializable
import java.net.MalformedURLException
import java.net.URL
import popups.setMinMaxText

// kind selects the adapter that created this listener and how owner, payload and holder are read
class MarketRowClickListener(
    val kind: Int,
    val owner: RecyclerView.Adapter<*>,
    val payload: Serializable?,
    val holder: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> { // MarketDetailEvenOddAdapter
                val root = owner as MarketDetailEvenOddAdapter
                val vh = holder as MarketEvenOddViewHolder
                val section = payload as MatchDetailListResponse.Data.Section
                // The shown text is minInK, a space, then maxInK, so "1K" and "50K" give "1K 50K".
                root.activity.setMinMaxText(vh.binding.rowItemDetailMarketEoIvMinMax, section.nat, section.minInK + " " + section.maxInK)
            }
            1 -> { // MarketDetailBackLayFancy1Adapter
                val root = owner as MarketDetailBackLayFancy1Adapter
                val vh = holder as MarketBackLayFancy1ViewHolder
                val section = payload as MatchDetailListResponse.Data.Section
                root.activity.setMinMaxText(vh.binding.rowItemDetailMarketBackLayFancy1IvMinMax, section.nat, section.minInK + " " + section.maxInK)
            }
            2 -> { // MarketDetailBackLayFancyAdapter
                val root = owner as MarketDetailBackLayFancyAdapter
                // Kind 2 passes the row binding itself as holder, not a view holder, so the
                // min/max view is read straight from it.
                val vh = holder as RowItemDetailMarketBackLayFancyBinding
                val section = payload as MatchDetailListResponse.Data.Section
                root.activity.setMinMaxText(vh.rowItemDetailMarketBackLayFancyIvMinMax, section.nat, section.minInK + " " + section.maxInK)
            }
            else -> { // ContactAdapter
                val root = owner as ContactAdapter
                // Both holder and payload may be null. A null or UNKNOWN contact type ends the
                // click silently, with no toast.
                val contactType = holder as ContactType?
                val url = payload as String?
                val context = root.context
                if (contactType != null && contactType != ContactType.UNKNOWN) {
                    // The URL passes only if it is non-blank and java.net.URL can parse it. A
                    // string with no scheme, or a blank or null one, leads to the "Invalid URL"
                    // toast instead.
                    if (!url.isNullOrBlank() && try {
                            URL(url)
                            true
                        } catch (e: MalformedURLException) {
                            false
                        }
                    ) {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        context.startActivity(browserIntent)
                    } else {
                        Toast.makeText(context, "Invalid URL", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
