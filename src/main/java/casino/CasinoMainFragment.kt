package casino

import android.widget.TextView
import androidx.core.view.children
import com.apps.project.R
import com.apps.project.ui.base.BaseBindingFragment2
import databinding.FragmentCasinoMainBinding

/** The casino list: a tap on a table opens its casino detail over main_content. */
class CasinoMainFragment(val tabType: Int = 0) : BaseBindingFragment2<FragmentCasinoMainBinding>() {
    override val bindingInflater get() = FragmentCasinoMainBinding::inflate

    override fun initUI() = binding.casinoMainTables.children.forEach { table ->
        table.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.main_content, CasinoDetailFragment((table as TextView).text.toString(), table.tag.toString(), 0), "main_casino_detail")
                .addToBackStack(null)
                .commit()
        }
    }
}
