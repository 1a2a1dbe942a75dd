package bookmaker

import com.apps.project.ui.base.BaseFragment

class BookmakerFragment : BaseFragment()
