package app.account

import com.apps.project.ui.base.BaseFragment

class AccountFragment : BaseFragment()
