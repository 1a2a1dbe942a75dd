/*
 * Shows the item list screen, and in initUI attaches a MultiTextWatcher created with 2 and this
 * fragment to its input.
 */
package listing

import app.flow.MultiTextWatcher
import com.apps.project.ui.base.BaseBindingFragment
import databinding.FragmentItemListBinding

/** A list of items with an input under it. */
class ItemListFragment(val items: List<Any> = emptyList()) : BaseBindingFragment<FragmentItemListBinding>() {
    override fun getBindingInflater() = FragmentItemListBinding::inflate

    override fun initUI() {
        binding.etItem.addTextChangedListener(MultiTextWatcher(2, this))
    }
}
