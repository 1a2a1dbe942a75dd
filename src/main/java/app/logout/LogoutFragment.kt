package app.logout

import com.apps.project.ui.base.BaseFragment

class LogoutFragment : BaseFragment()
