/*
 * A hand-written ViewBinding for the landing layout. It looks up the support card, inputLayout and
 * a nested Header once, and groups colour setters by role: primary background for the whole
 * screen, secondary for the header and support card, and primary text for every label.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.apps.project.R

/** The logged-out home: a header of buttons and news, the content (container) and the support card. */
class ActivityLandingBinding(val rootLayout: View) : ViewBinding {
    /**
     * Header looks up its views from the whole layout.
     */
    val header = Header(rootLayout)
    val cvSupportWhatsapp: TextView = rootLayout.findViewById(R.id.cvSupportWhatsapp)
    val inputLayout: TextView = rootLayout.findViewById(R.id.inputLayout)

    override fun getRoot() = rootLayout

    fun setBgPrimary(color: Int) = rootLayout.setBackgroundColor(color)

    /**
     * Colours the header and the support card alike.
     */
    fun setBgSecondary(color: Int) {
        header.root.setBackgroundColor(color)
        cvSupportWhatsapp.setBackgroundColor(color)
    }

    /**
     * Applies one colour to the ticker, the four header buttons, the support card and inputLayout.
     */
    fun setTextPrimary(color: Int) =
        listOf(header.tvTickerNews, header.btnHistory, header.btnGetData, header.btnRegister, header.btnAuthGoal, cvSupportWhatsapp, inputLayout)
            .forEach { it.setTextColor(color) }

    /**
     * Inside the initializers, root refers to the constructor parameter, so every child, header
     * included, is found from the whole layout and not from the header view.
     */
    class Header(root: View) {
        val root: View = root.findViewById(R.id.header)
        val headerLlChild: View = root.findViewById(R.id.headerLlChild)
        val tvTickerNews: TextView = root.findViewById(R.id.tvTickerNews)
        val btnRegister: TextView = root.findViewById(R.id.btnRegister)
        val btnGetData: TextView = root.findViewById(R.id.btnGetData)
        val btnHistory: TextView = root.findViewById(R.id.btnHistory)
        val btnAuthGoal: TextView = root.findViewById(R.id.btnAuthGoal)
    }

    companion object {
        /**
         * Inflates with a null parent, so the root's XML layout parameters are ignored until it is
         * attached.
         */
        fun inflate(inflater: LayoutInflater) = ActivityLandingBinding(inflater.inflate(R.layout.activity_landing, null))
    }
}
