/*
 * Shows a dismissible list of market report entries loaded through MarketReportsViewModel, and
 * sends a tapped entry to a casino detail screen or a match detail screen. initUI builds the list
 * with its adapter, asks for data and then observes the response. A successful response with data
 * is copied into the reports list, which the adapter reads. The adapter callback and onClick use
 * the same routing rules on the entry stored in the clicked view's tag, and then close this
 * screen.
 */
package app.jalderia.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.matchdetail.MatchDetailFragment
import casino.CasinoDetailFragment
import com.apps.project.R
import com.apps.project.ui.base.BaseBindingFragment2
import com.apps.project.data.responses.MarketReportResponse
import com.apps.project.ui.main.MainActivity
import com.apps.project.ui.main.dialogs.market_analysis.MarketReportsViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.MarketReportBinding

/**
 * Hilt generates the Hilt_JaldeRiaFragment base from this annotation, and that base extends
 * BaseBindingFragment2.
 */
@AndroidEntryPoint(BaseBindingFragment2::class)
class JaldeRiaFragment : Hilt_JaldeRiaFragment<MarketReportBinding>(), View.OnClickListener {

    // The fragment itself provides the store for its view model
    private val viewModelOwner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * The view model is scoped to this fragment's own store. It is created on first access. Its
     * factory comes from ViewModelFactoryLookup, and its creation extras fall back to
     * CreationExtras.Empty.
     */
    private val viewModel: MarketReportsViewModel by createViewModelLazy(
        MarketReportsViewModel::class,
        { viewModelOwner.value.viewModelStore },
        {
            (viewModelOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        ViewModelFactoryLookup(this, viewModelOwner)
    )
    /**
     * The adapter receives this same list instance, so updates must mutate it in place and then
     * notify; assigning a new list would leave the adapter showing stale rows.
     */
    private val reports = ArrayList<MarketReportResponse.Data.T1>()
    override val bindingInflater: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> MarketReportBinding
        get() = MarketReportBinding::inflate

    override fun initUI() {
        // parseColor throws IllegalArgumentException if bg_secondary is not a valid colour string.
        binding.bgColor = Color.parseColor(themeData.data.bg_secondary)
        binding.clickListener = this

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            val dividerDrawable = requireActivity().getDrawable(R.drawable.divider_dashed_vertical)

            val dividerItemDecoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
            // getDrawable can return null, and the !! turns a missing divider drawable into a
            // crash here.
            dividerItemDecoration.setDrawable(dividerDrawable!!)
            addItemDecoration(dividerItemDecoration)

            // Routing applies only to entries whose listType is "t1". iscc 1 with shlight 0 opens
            // the cricketv3 route. iscc 3 with shlight 0 picks a super over route by a substring
            // of gname, and "Over2" is tested before "Mini", so a gname of "Mini Over2" goes to
            // superover2. Every other t1 entry opens MatchDetailFragment.
            adapter = JaldeRiaAdapter(reports, onClick = {
                when (it.id) {
                    R.id.click_layout -> {
                        if (it.tag is MarketReportResponse.Data.T1) {
                            val item = it.tag as MarketReportResponse.Data.T1
                            if (item.listType == "t1") {
                                if (item.iscc == 1 && item.shlight == 0) {
                                    showDetailFragment("5FIVE CRICKET", "cricketv3")
                                } else if (item.iscc == 3 && item.shlight == 0) {
                                    if (item.gname.contains("Over2")) {
                                        showDetailFragment("IND VS ENG SUPER OVER", "superover2")
                                    } else if (item.gname.contains("Mini")) {
                                        showDetailFragment("MINI SUPEROVER", "superover3")
                                    } else {
                                        showDetailFragment("ENG VS RSA SUPER OVER", "superover")
                                    }
                                } else {
                                    (requireActivity() as MainActivity).openFragment(
                                        MatchDetailFragment(
                                            item.etid, item.gmid, item.gname, item.tv, item.startTime
                                        ), "match_detail_fragment"
                                    )
                                }
                                // Only t1 entries close this screen; a tap on any other entry does
                                // nothing.
                                dismiss()
                            }
                        }
                    }
                }
            })
        }

        // The adapter is already attached at this point, so the !! adapter calls in the observer
        // below can rely on it.
        viewModel.getJaldeRia()

        viewModel.jaldeRiaResponse.observe(viewLifecycleOwner, Observer { response ->
            response?.apply {
                // A response whose status is false leaves the current rows untouched.
                if (response.status) {

                    val data = response.data
                    if (data.isNotEmpty()) {
                        reports.clear()
                        reports.addAll(data)
                        binding.recycler.adapter!!.notifyDataSetChanged()
                    } else {
                        // An empty result clears the rows only when some are shown, which avoids a
                        // redundant full refresh.
                        if (reports.isNotEmpty()) {
                            reports.clear()
                            binding.recycler.adapter!!.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
    }

    /**
     * The refresh button only asks again, and the observer registered in initUI applies the new
     * result. click_layout repeats the adapter's routing for clicks delivered to this listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_refresh -> {
                viewModel.getJaldeRia()
            }

            R.id.click_layout -> {
                if (v?.tag is MarketReportResponse.Data.T1) {
                    val item = v.tag as MarketReportResponse.Data.T1
                    if (item.listType == "t1") {
                        if (item.iscc == 1 && item.shlight == 0) {
                            showDetailFragment("5FIVE CRICKET", "cricketv3")
                        }else if (item.iscc == 3 && item.shlight == 0) {
                            if (item.gname.contains("Over2")) {
                                showDetailFragment("IND VS ENG SUPER OVER", "superover2")
                            } else if (item.gname.contains("Mini")) {
                                showDetailFragment("MINI SUPEROVER", "superover3")
                            } else {
                                showDetailFragment("ENG VS RSA SUPER OVER", "superover")
                            }
                        } else {
                            (requireActivity() as MainActivity).openFragment(
                                MatchDetailFragment(
                                    item.etid, item.gmid, item.gname, item.tv, item.startTime
                                ), "match_detail_fragment"
                            )
                        }
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * add puts the casino detail on top of main_content rather than replacing what is there.
     * addToBackStack lets Back remove it again. commit runs asynchronously and throws
     * IllegalStateException if the activity has already saved its state.
     */
    fun showDetailFragment(name: String, route: String) {
        val ft = requireActivity().supportFragmentManager.beginTransaction();
        ft.add(
            R.id.main_content,
            CasinoDetailFragment(name, route, 4),
            "main_casino_detail"
        );
        ft.addToBackStack(null);
        ft.commit();
    }
}
