/*
 * A clickable span for the Telegram screen. A tap puts command on the clipboard as plain text
 * labelled command and shows the same text in a short toast.
 */
package secureauth

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast

/** A tap on the /connect command copies it, to paste into the bot. */
class ConnectCommandSpan(private val fragment: TelegramAuthFragment, private val command: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The context is taken at tap time, and requireContext throws if the fragment is no longer
        // attached.
        val context = fragment.requireContext()
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("command", command))
        Toast.makeText(context, command, Toast.LENGTH_SHORT).show()
    }
}
