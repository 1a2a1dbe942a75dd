package listing

import com.apps.project.ui.base.BaseBindingFragment
import databinding.FragmentItemListBinding

/** A list of items with an input under it. */
class ItemListFragment(val items: List<Any> = emptyList()) : BaseBindingFragment<FragmentItemListBinding>() {
    override fun getBindingInflater() = FragmentItemListBinding::inflate

    override fun initUI() {
    }
}
