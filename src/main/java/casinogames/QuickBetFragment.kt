package casinogames

import com.apps.project.ui.base.BaseFragment

class QuickBetFragment : BaseFragment()
