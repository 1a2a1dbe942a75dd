package app.handlers

import com.apps.project.ui.base.BaseFragment

class MarketDetailFragment : BaseFragment()
