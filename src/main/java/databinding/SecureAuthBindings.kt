/*
 * Bindings for the two secure-auth setup screens. Each inflates its layout and finds its views
 * once, at construction. The mobile-app binding can display a code through setAuthData.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.apps.project.R

class FragmentMobileAppAuthBinding(private val root: View) : ViewBinding {
    val savMAppClMain: View = root.findViewById(R.id.sav_m_app_cl_main)
    val savMAppTvOtp: TextView = root.findViewById(R.id.sav_m_app_tv_otp)
    val etPassword: EditText = root.findViewById(R.id.et_password)
    val btnEnable: View = root.findViewById(R.id.btn_enable)

    override fun getRoot() = root

    fun setAuthData(code: String?) {
        // A null code leaves the field empty, because TextView shows null text as empty.
        savMAppTvOtp.text = code
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentMobileAppAuthBinding(inflater.inflate(R.layout.fragment_mobile_app_auth, parent, attach))
    }
}

class FragmentTelegramAuthBinding(private val root: View) : ViewBinding {
    /**
     * The same view as root, so hiding clMain hides the whole screen.
     */
    val clMain: View = root
    val clOtp: View = root.findViewById(R.id.cl_otp)
    val tvMsg: TextView = root.findViewById(R.id.tv_msg)
    val btnEnable: View = root.findViewById(R.id.btn_enable)

    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentTelegramAuthBinding(inflater.inflate(R.layout.fragment_telegram_auth, parent, attach))
    }
}
