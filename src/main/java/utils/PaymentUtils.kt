/*
 * Gathers small UI helpers for payment screens: a plain alert with an OK button, a text popup
 * anchored under a view, and accessors that read a statement detail's description and card
 * strings, giving empty text when either is null.
 */
package utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.apps.project.data.responses.reports.account_statement.AccountStatementDetailResponse

fun showMessage(context: Context, message: String) {
    // The OK button has a null listener, so tapping it only dismisses the dialog.
    AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
}

/** A popup under the anchor; an empty title shows the message alone. */
fun Activity.showAnchoredMessage(anchor: View, message: String, title: String) {
    val text = TextView(this).apply {
        text = if (title.isEmpty()) message else "$title\n$message"
        setPadding(24, 16, 24, 16)
        setBackgroundColor(Color.WHITE)
        setTextColor(Color.BLACK)
    }
    // The popup is focusable, and its size follows the text.
    PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).showAsDropDown(anchor)
}

/** The round's description, whose parts are separated by '#'. */
fun AccountStatementDetailResponse.hashSeparatedValues() = data.t1.rdesc.orEmpty()

/** The round's cards, separated by ','. */
fun AccountStatementDetailResponse.commaSeparatedValues() = data.t1.card.orEmpty()
