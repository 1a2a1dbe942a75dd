package app.user

import com.apps.project.ui.base.BaseFragment

class UserFragment : BaseFragment()
