package splash

import com.apps.project.ui.base.BaseFragment

class SplashFragment : BaseFragment()
