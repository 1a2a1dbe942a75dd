package app.options

import com.apps.project.ui.base.BaseFragment

class OptionsFragment : BaseFragment()
