/*
 * Fragment bindings built on PayBinding. Each companion inflate hands the inflated root to its
 * constructor, which reads its views through PayBinding's view helper at once. The secure-auth
 * binding also drives its own screen: setClickListener gives one listener to its four buttons, and
 * setAuthMode sets the status text and chooses which sections show.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.apps.project.R
import com.apps.project.databinding.PayBinding
import com.apps.project.databinding.inflateLayout

class FragmentItemListBinding(root: View) : PayBinding<View>(root) {
    val etItem: EditText = view(R.id.etItem)
    val rvItems: RecyclerView = view(R.id.rvItems)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentItemListBinding(inflater.inflateLayout(R.layout.fragment_item_list, parent, attach))
    }
}

class FragmentCurrentBetsBinding(root: View) : PayBinding<View>(root) {
    val etSearch: EditText = view(R.id.etSearch)
    val rvCurrentBets: RecyclerView = view(R.id.rvCurrentBets)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentCurrentBetsBinding(inflater.inflateLayout(R.layout.fragment_report_current_bets, parent, attach))
    }
}

class FragmentSecureAuthBinding(root: View) : PayBinding<View>(root) {
    val savEtCode: EditText = view(R.id.savEtCode)
    val savLayoutCode: View = view(R.id.savLayoutCode)
    val savTvMobileApp: TextView = view(R.id.savTvMobileApp)
    val savTvTelegram: TextView = view(R.id.savTvTelegram)
    val savViewMobileApp: View = view(R.id.savViewMobileApp)
    val savViewTelegram: View = view(R.id.savViewTelegram)
    private val savTvStatus: TextView = view(R.id.savTvStatus)
    private val savTvMessage: TextView = view(R.id.savTvMessage)
    /**
     * setAuthMode treats index 0 as the reset button, so this order must be kept.
     */
    private val clickViews = listOf<View>(view(R.id.btn_reset_secure_auth_now), view(R.id.btn_mobile), view(R.id.btn_telegram), view(R.id.tv_download))

    /**
     * The listener receives the clicked view, which is how it tells the four apart.
     */
    fun setClickListener(listener: View.OnClickListener) = clickViews.forEach { it.setOnClickListener(listener) }

    fun setMessage(message: String) {
        savTvMessage.text = message
    }

    /** 0: off, the ways to turn it on; 1 or 2: which is on, and the reset. */
    fun setAuthMode(mode: Int) {
        // Only 1 and 2 have their own text; every other value reads as off, but only 0 hides reset
        // and shows setup. For example, mode 3 gives auth_off with reset visible.
        savTvStatus.setText(if (mode == 1) R.string.auth_app_on else if (mode == 2) R.string.auth_telegram_on else R.string.auth_off)
        clickViews[0].visibility = if (mode == 0) View.GONE else View.VISIBLE
        view<View>(R.id.savLayoutSetup).visibility = if (mode == 0) View.VISIBLE else View.GONE
        // This line only ever hides the code layout; a later call with 1 or 2 leaves it as it was.
        if (mode == 0) savLayoutCode.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentSecureAuthBinding(inflater.inflateLayout(R.layout.fragment_secure_auth, parent, attach))
    }
}
