package app.profile

import com.apps.project.ui.base.BaseFragment

class ProfileFragment : BaseFragment()
