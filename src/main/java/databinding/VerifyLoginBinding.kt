/*
 * Binds the login code check screen and drives it through setters. onClick wires the submit and
 * resend buttons, authType decides whether resend shows, and message fills the text. Each setter
 * stores its value and applies it at once, so the views always reflect the last value set.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.CommonUtils
import androidx.viewbinding.ViewBinding
import com.apps.project.R
import com.apps.project.ui.custom.ui.CodeEditText

class VerifyLoginBinding(val rlMain: View) : ViewBinding {
    val codeEditText: CodeEditText = rlMain.findViewById(R.id.codeEditText)
    /**
     * Another name for codeEditText; both read the same view.
     */
    val etVerifyCode get() = codeEditText
    val backButton: View = rlMain.findViewById(R.id.backButton)
    val confirmCodeIvSubmit: ImageView = rlMain.findViewById(R.id.submitButton)
    private val resendButton: View = rlMain.findViewById(R.id.resendButton)
    private val tvMessage: TextView = rlMain.findViewById(R.id.tvMessage)

    var onClick: View.OnClickListener? = null
        set(value) {
            field = value
            confirmCodeIvSubmit.setOnClickListener(value)
            resendButton.setOnClickListener(value)
        }

    /** "2" (Telegram bot) can ask for a new code. */
    var authType: String? = null
        set(value) {
            field = value
            CommonUtils.setVisible(resendButton, value == "2")
        }

    var message: String? = null
        set(value) {
            field = value
            tvMessage.text = value
        }

    override fun getRoot() = rlMain

    companion object {
        /**
         * The parent is null, so the root's layout_* attributes from the XML are not applied, and
         * the caller attaches the view itself.
         */
        fun inflate(inflater: LayoutInflater) = VerifyLoginBinding(inflater.inflate(R.layout.verify_login, null))
    }
}
