package request

import com.apps.project.ui.base.BaseFragment
import databinding.DialogSubmitBinding

class SubmitRequestDialog : BaseFragment() {
    lateinit var binding: DialogSubmitBinding
}
