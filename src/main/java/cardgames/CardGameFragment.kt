package cardgames

import com.apps.project.ui.base.BaseFragment

class CardGameFragment : BaseFragment()
