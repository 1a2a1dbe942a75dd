/*
 * Shows the casino categories through a response handler and makes each table view open a detail
 * screen. The table listeners are set right away and do not wait for the tab answer.
 */
package casino

import android.widget.TextView
import androidx.core.view.children
import app.casino.CasinoFragment
import com.apps.project.R
import androidx.fragment.app.viewModels
import app.handlers.ResponseHandler
import com.apps.project.ui.base.BaseBindingFragment2
import com.apps.project.ui.casino.CasinoViewModel
import common.ObserverWrapper
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentCasinoMainBinding

/** The casino list: its categories as tabs (live casino or the others, by tabType), and the tables; a tap on a table opens its casino detail (the VIP table, its audio room) over main_content. */
@AndroidEntryPoint(BaseBindingFragment2::class)
class CasinoMainFragment(val tabType: Int = 0) : Hilt_CasinoMainFragment<FragmentCasinoMainBinding>() {
    val viewModel: CasinoViewModel by viewModels()
    override val bindingInflater get() = FragmentCasinoMainBinding::inflate

    override fun initUI() {
        // The tab answer goes through ObserverWrapper to ResponseHandler case 12 with this
        // fragment.
        viewModel._casinoTabResponse.observe(viewLifecycleOwner, ObserverWrapper(ResponseHandler(12, this), 1))
        viewModel.getCasinoTabs(requireContext())
        tables()
    }

    /**
     * Every direct child of casinoMainTables is treated as a TextView whose tag picks the screen:
     * "vip" opens CasinoFragment, and any other tag becomes CasinoDetailFragment's game code. A
     * child that is not a TextView throws on tap.
     */
    private fun tables() = binding.casinoMainTables.children.forEach { table ->
        table.setOnClickListener {
            val name = (table as TextView).text.toString()
            // Added over main_content, not replaced, and pushed on the back stack, so Back removes
            // the detail and shows this list again.
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.main_content, if (table.tag == "vip") CasinoFragment(name, "vip") else CasinoDetailFragment(name, table.tag.toString(), 0), "main_casino_detail")
                .addToBackStack(null)
                .commit()
        }
    }
}
