/*
 * A hand-written ViewBinding for activity_main, holding only view lookups with no logic. Each
 * findViewById runs once at construction. An id missing from the layout fails there with an
 * exception, because every field is non-null.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.apps.project.R

/** The logged-in shell: header, a row of buttons (nav) that open the screens, and main_content. */
class ActivityMainBinding(private val rootView: View) : ViewBinding {
    val header = Header(rootView)
    /**
     * The container of the buttons that open the screens.
     */
    val nav: LinearLayout = rootView.findViewById(R.id.nav)
    /**
     * The nav buttons are plain Views, so callers attach the click listeners and decide what each
     * opens.
     */
    val deposit: View = rootView.findViewById(R.id.deposit)
    val withdraw: View = rootView.findViewById(R.id.withdraw)
    val reports: View = rootView.findViewById(R.id.reports)
    val activityLogs: View = rootView.findViewById(R.id.activityLogs)
    val btnCasino: View = rootView.findViewById(R.id.btnCasino)
    val btnSlots: View = rootView.findViewById(R.id.btnSlots)
    val btnCrash: View = rootView.findViewById(R.id.btnCrash)
    val btnMarketAnalysis: View = rootView.findViewById(R.id.btnMarketAnalysis)
    val navSports: View = rootView.findViewById(R.id.navSports)
    val depositStatement: View = rootView.findViewById(R.id.depositStatement)
    val withdrawStatement: View = rootView.findViewById(R.id.withdrawStatement)
    val secureAuth: View = rootView.findViewById(R.id.secureAuth)
    val navRules: View = rootView.findViewById(R.id.navRules)
    val btnCurrentBets: View = rootView.findViewById(R.id.btnCurrentBets)
    val navOptions: View = rootView.findViewById(R.id.navOptions)
    val navEvents: View = rootView.findViewById(R.id.navEvents)
    val navEventList: View = rootView.findViewById(R.id.navEventList)
    val navAccount: View = rootView.findViewById(R.id.navAccount)
    val navProfile: View = rootView.findViewById(R.id.navProfile)
    val navUser: View = rootView.findViewById(R.id.navUser)
    val navItems: View = rootView.findViewById(R.id.navItems)
    val navSignOut: View = rootView.findViewById(R.id.navSignOut)
    val navChangePassword: View = rootView.findViewById(R.id.navChangePassword)
    val navFantasy: View = rootView.findViewById(R.id.navFantasy)
    /**
     * The second sign-out-style control beside navSignOut; the two are separate ids, each needing
     * its own listener.
     */
    val logout: View = rootView.findViewById(R.id.logout)

    override fun getRoot() = rootView

    /**
     * Holds the balance and exposure rows, found from the whole layout.
     */
    class Header(root: View) {
        val headerLlBalance: View = root.findViewById(R.id.headerLlBalance)
        val headerLlExposure: View = root.findViewById(R.id.headerLlExposure)
    }

    companion object {
        /**
         * Inflates with a null parent, so the root's XML layout parameters are ignored until it is
         * attached.
         */
        fun inflate(inflater: LayoutInflater) = ActivityMainBinding(inflater.inflate(R.layout.activity_main, null))
    }
}
