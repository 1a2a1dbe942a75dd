package com.apps.project.ui.casino.detail.pages.kbc

import com.apps.project.ui.base.BaseFragment
import databinding.LayoutMatchPlaceBetBinding

class KBCPlaceBetDialog : BaseFragment() {
    lateinit var binding: LayoutMatchPlaceBetBinding
}
