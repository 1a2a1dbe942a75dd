package fancybook

import com.apps.project.data.responses.FancyBookDetailResponse
import com.apps.project.ui.base.BaseFragment

class FancyBookDialog(val book: FancyBookDetailResponse) : BaseFragment()
