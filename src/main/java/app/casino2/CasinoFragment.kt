/*
 * Shows a casino betting screen fed entirely through EventBus: loadBooks, loadButtons and loadData
 * each take one event type and push its contents into the binding or into the buttons list.
 * onStart registers the fragment and onDestroyView unregisters it, so events keep arriving after
 * onStop until the view is destroyed. A tap on a view tagged with a Sub whose b is non-zero opens
 * CasinoPlaceBetFragment with the game type, "back", the latest buttons and that Sub. If a tap
 * comes before any ItemsHolder event, the dialog gets an empty buttons list.
 */
package app.casino2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.apps.project.data.responses.casino.CasinoBookResponse
import com.apps.project.data.responses.casino.CasinoDetailResponse
import com.apps.project.databinding.FragmentSicboBinding
import app.ui.effects.CasinoBookEvent
import app.ui.effects.CasinoDetailEvent
import app.ui.effects.ItemsHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.casino.placebet.CasinoPlaceBetFragment
import com.apps.project.ui.base.BaseBindingFragment
import sorting.ComparatorAdapter
import sorting.SortKeyHolder

class CasinoFragment(val gameType: String) :BaseBindingFragment<FragmentSicboBinding>(),View.OnClickListener {
    /**
     * Holds the items of the most recent ItemsHolder event; this list is what onClick hands to the
     * bet dialog.
     */
    private  var buttons=ArrayList<Any>()
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSicboBinding {
        return SicboBindingInflater.INFLATER
    }

    override fun initUI() {
        binding.setClickListener(this)
    }

    @Subscribe
    fun loadBooks(data: CasinoBookEvent){
        // Any book that is not a CasinoBookResponse, null included, clears the bound book rather
        // than keeping the old one.
        when(val book=data.book){
            is CasinoBookResponse ->{
                binding.setCasinoBook(book)
            }
            else->{
                binding.setCasinoBook(null)
            }
        }
    }
    @Subscribe
    fun loadButtons(data: ItemsHolder){
        // Clearing first means the list reflects only the latest event, never an accumulation of
        // earlier ones.
        buttons.clear()
        buttons.addAll(data.items)
    }
    @Subscribe
    fun loadData(casinoData: CasinoDetailEvent) {
        // A null detail is ignored, so the previously bound detail and sub list stay on screen.
        casinoData.detail?.let { data->
            val subs=ArrayList<CasinoDetailResponse.Data.Sub>()
            data.data.sub.forEach { sub->
                sub.marketId=data.data.mid
                subs.add(sub)
            }
            val bySr = SortKeyHolder<CasinoDetailResponse.Data.Sub>(25)
            // The subs are sorted with a ComparatorAdapter over a SortKeyHolder before binding, so
            // the bound list order is the comparator's order, not the response order.
            subs.sortWith(ComparatorAdapter(bySr,23))
            binding.setCasinoDetail(data)
            binding.setSubList(subs)
        }
    }

    override fun onClick(v: View?) {
        // Only views whose tag is a Sub react; any other click is ignored.
        if(v?.tag is CasinoDetailResponse.Data.Sub)
        if((v.tag as CasinoDetailResponse.Data.Sub?)?.let {
                // A b of exactly 0.0 means no dialog opens for that Sub.
                it.b!=0.0
            }==true){
            // The dialog is shown on a transaction added to the back stack, so Back removes it.
            CasinoPlaceBetFragment((gameType),"back",buttons,(v.tag as CasinoDetailResponse.Data.Sub)).show(requireActivity().supportFragmentManager.beginTransaction().addToBackStack(null),"Casino_Place_Bet_Dialog")

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // unregister runs only when registered, pairing it with the guarded register in onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    override fun onStart() {
        super.onStart()
        // register runs only when not registered, so repeated starts never call it twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    }
