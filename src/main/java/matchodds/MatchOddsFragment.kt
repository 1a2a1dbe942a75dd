package matchodds

import com.apps.project.ui.base.BaseFragment

class MatchOddsFragment : BaseFragment()
