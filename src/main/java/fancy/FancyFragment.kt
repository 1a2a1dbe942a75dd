package fancy

import com.apps.project.ui.base.BaseFragment

class FancyFragment : BaseFragment()
