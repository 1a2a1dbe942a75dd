package com.apps.project.ui.main

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.ui.withdrawdialog.WithdrawPaymentsDialog
import app.jalderia.ui.JaldeRiaFragment
import base.BaseBindingActivity
import casino.CasinoMainFragment
import com.apps.project.R
import com.apps.project.ui.main.menu.reports.account_statement.AccountStatementFragment
import com.apps.project.ui.main.menu.reports.activity_logs.ActivityLogsFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityMainBinding
import dialogs.DepositDialog

/** The logged-in shell: each button of the nav row opens its screen in main_content. */
@AndroidEntryPoint(BaseBindingActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {
    val mainViewModel by viewModels<MainViewModel>()

    override val inflateBinding: (LayoutInflater) -> ActivityMainBinding
        get() = ActivityMainBinding::inflate

    override fun init() {
        binding.deposit.setOnClickListener { DepositDialog().show(supportFragmentManager, "Dialog") }
        binding.withdraw.setOnClickListener { WithdrawPaymentsDialog().show(supportFragmentManager, "Dialog") }
        binding.reports.setOnClickListener { openFragment(AccountStatementFragment(), "AccountStatement") }
        binding.activityLogs.setOnClickListener { openFragment(ActivityLogsFragment(), "ActivityLogs") }
        binding.btnCasino.setOnClickListener { openFragment(CasinoMainFragment(), "casino_main") }
        binding.btnSlots.setOnClickListener { openFragment(slots.SlotMainFragment(), "slot_main") }
        binding.btnCrash.setOnClickListener { openFragment(slotsub.SlotListFragment(1, 0), "crash") }
        binding.btnMarketAnalysis.setOnClickListener { JaldeRiaFragment().show(supportFragmentManager, "market_analysis") }
        binding.navSports.setOnClickListener { openFragment(sports.SportsFragment(), "sports") }
        binding.depositStatement.setOnClickListener { openFragment(deposit.DepositStatementFragment(), "deposit_statement") }
        binding.withdrawStatement.setOnClickListener { openFragment(withdraw.WithdrawStatementFragment(), "withdraw_statement") }
        binding.secureAuth.setOnClickListener { openFragment(app.flow.SecureAuthFragment(), "secure_auth") }
        binding.navRules.setOnClickListener { rules.RulesDialog().show(supportFragmentManager, "rules") }
        binding.btnCurrentBets.setOnClickListener { openFragment(currentbets.CurrentBetsFragment(), "current_bets") }
    }

    fun openFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.commit {
            replace(R.id.main_content, fragment, tag)
            addToBackStack(tag)
        }
    }
}
