/*
 * The main screen after login. init wires each menu and nav button to one of two things: a dialog
 * shown on the support fragment manager, or a screen swapped into main_content through
 * openFragment, which also records it on the back stack. It then observes MainViewModel's welcome
 * rules, user details and social info streams and starts the user details and social info
 * requests. Successful results are handed on to SuspendTask work, and the user details run on the
 * IO dispatcher.
 */
package com.apps.project.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.coroutines.MultiSuspendLambda
import app.flow.SuspendTask
import app.ui.withdrawdialog.WithdrawPaymentsDialog
import app.jalderia.ui.JaldeRiaFragment
import base.BaseBindingActivity
import casino.CasinoMainFragment
import com.apps.project.R
import com.apps.project.data.responses.WelcommeRulesResponse
import com.apps.project.ui.main.menu.reports.account_statement.AccountStatementFragment
import com.apps.project.ui.main.menu.reports.activity_logs.ActivityLogsFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityMainBinding
import dialogs.DepositDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.Success
import welcome.WelcomeRulesDialog

/** The logged-in shell: each button of the nav row opens its screen in main_content. */
@AndroidEntryPoint(BaseBindingActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {
    /**
     * Created lazily on first use inside init and scoped to this activity.
     */
    val mainViewModel by viewModels<MainViewModel>()

    /**
     * Returns the generated inflate function itself, so reading this property creates no views.
     */
    override val inflateBinding: (LayoutInflater) -> ActivityMainBinding
        get() = ActivityMainBinding::inflate

    /**
     * Main's pages and dialogs take their data in their constructors, which the system cannot call
     * again, so a Main re-created after a rotation or a restore starts afresh without them.
     */
    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(null)

    /**
     * Every listener and observer is registered before any request starts, so each result the view
     * model posts finds its observer already in place.
     */
    override fun init() {
        // Deposit and withdraw both open as dialogs under the same tag, "Dialog".
        binding.deposit.setOnClickListener { DepositDialog().show(supportFragmentManager, "Dialog") }
        binding.withdraw.setOnClickListener { WithdrawPaymentsDialog().show(supportFragmentManager, "Dialog") }
        binding.reports.setOnClickListener { openFragment(AccountStatementFragment(), "AccountStatement") }
        binding.activityLogs.setOnClickListener { openFragment(ActivityLogsFragment(), "ActivityLogs") }
        binding.btnCasino.setOnClickListener { openFragment(CasinoMainFragment(), "casino_main") }
        binding.btnSlots.setOnClickListener { openFragment(slots.SlotMainFragment(), "slot_main") }
        // The crash screen is the same SlotListFragment type, opened with the constructor
        // arguments 1 and 0.
        binding.btnCrash.setOnClickListener { openFragment(slotsub.SlotListFragment(1, 0), "crash") }
        // Market analysis is shown as a dialog over the current screen instead of replacing
        // main_content, so it does not go through openFragment's back stack entry.
        binding.btnMarketAnalysis.setOnClickListener { JaldeRiaFragment().show(supportFragmentManager, "market_analysis") }
        binding.navSports.setOnClickListener { openFragment(sports.SportsFragment(), "sports") }
        binding.depositStatement.setOnClickListener { openFragment(deposit.DepositStatementFragment(), "deposit_statement") }
        binding.withdrawStatement.setOnClickListener { openFragment(withdraw.WithdrawStatementFragment(), "withdraw_statement") }
        binding.secureAuth.setOnClickListener { openFragment(app.flow.SecureAuthFragment(), "secure_auth") }
        binding.navRules.setOnClickListener { rules.RulesDialog().show(supportFragmentManager, "rules") }
        binding.btnCurrentBets.setOnClickListener { openFragment(currentbets.CurrentBetsFragment(), "current_bets") }
        binding.navOptions.setOnClickListener { openFragment(app.options.OptionsFragment(), "options") }
        binding.navEvents.setOnClickListener { openFragment(app.events.EventsFragment(), "events") }
        binding.navEventList.setOnClickListener { openFragment(app.eventlist.EventListFragment(), "event_list") }
        binding.navAccount.setOnClickListener { openFragment(app.account.AccountFragment(), "account") }
        binding.navProfile.setOnClickListener { openFragment(app.profile.ProfileFragment(), "profile") }
        binding.navUser.setOnClickListener { openFragment(app.user.UserFragment(), "user") }
        binding.navItems.setOnClickListener { openFragment(listing.ItemListFragment(), "item_list") }
        binding.navSignOut.setOnClickListener { openFragment(app.logout.LogoutFragment(), "logout") }
        binding.navChangePassword.setOnClickListener { openFragment(com.apps.project.ui.main.menu.reports.change_password.ChangePasswordFragment(), "change_password") }
        binding.navFantasy.setOnClickListener { openFragment(com.apps.project.ui.fantasy.FantasyFragment(), "fantasy") }
        // Runs MultiSuspendLambda with this activity, null and the argument 11. It casts that to a
        // suspend function and calls it with the launched coroutine's scope.
        binding.logout.setOnClickListener { lifecycleScope.launch { (MultiSuspendLambda(this@MainActivity, null, 11) as suspend (Any?) -> Any?)(this) } }
        mainViewModel.welcomeRulesResponse.observe(this) {
            // A non-Success result or a body of another type gives null. A null status is not 200,
            // so the dialog is skipped.
            val rules = (it as? Success)?.data as? WelcommeRulesResponse
            if (rules?.status == 200) WelcomeRulesDialog(rules, true).show(supportFragmentManager, "welcome_rules")
        }
        // Starts right away on the main dispatcher, independent of the requests below.
        lifecycleScope.launch { SuspendTask(this@MainActivity, 9)(this) }
        // Success data goes to SuspendTask on Dispatchers.IO, off the main thread. Other states,
        // such as failures, are ignored here.
        mainViewModel.userDetailsData.observe(this) { if (it is Success) lifecycleScope.launch(Dispatchers.IO) { SuspendTask(this@MainActivity, it.data, 10)(this) } }
        // Started only after its observer is attached above.
        mainViewModel.getUserDetails()
        // Here SuspendTask takes the data first and the activity second, the reverse of the user
        // details call.
        mainViewModel.socialInfoResponse.observe(this) { if (it is Success) lifecycleScope.launch { SuspendTask(it.data, this@MainActivity, 11)(this) } }
        mainViewModel.getSocialInfo(this)
    }

    /**
     * Replaces whatever is in main_content and records the change under the tag, so Back returns
     * to the previous screen. Tapping the same button twice stacks two entries with the same tag.
     */
    fun openFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.commit {
            replace(R.id.main_content, fragment, tag)
            addToBackStack(tag)
        }
    }
}
