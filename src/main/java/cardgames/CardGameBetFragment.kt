package cardgames

import com.apps.project.ui.base.BaseFragment

class CardGameBetFragment : BaseFragment()
