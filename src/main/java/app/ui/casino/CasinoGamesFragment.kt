/*
 * Shows a casino game's markets and book totals, fed only through EventBus events. loadData
 * receives market details, loadBooks receives book totals, and loadButtons receives the items
 * passed on to the bet dialog. The fragment registers in onStart and unregisters only in
 * onDestroyView, so events posted while it is stopped still reach it. Tapping a view whose tag is
 * a market sub opens the place-bet dialog.
 */
package app.ui.casino

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.casino.placebet.CasinoPlaceBetFragment
import app.common.subCount
import app.ui.effects.CasinoBookEvent
import app.ui.effects.CasinoDetailEvent
import app.ui.effects.ItemsHolder
import com.apps.project.data.responses.casino.CasinoBookResponse
import com.apps.project.data.responses.casino.CasinoDetailResponse
import com.apps.project.databinding.FragmentTeenMuflisBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CasinoGamesFragment(private val gameType: String): BaseCasinoGamesFragment(), View.OnClickListener {
    private val buttons = ArrayList<Any?>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTeenMuflisBinding
        get() = TeenMuflisInflater
    
    override fun initUI() {
        binding.setClickListener(this)
    }

    @Subscribe
    fun loadBooks(event: CasinoBookEvent) {
        val response = event.response
        if (response is CasinoBookResponse) {
            val data = response.data
            binding.setBookData(data?.fancy)
        } else {
            binding.setBookData(null)
        }
    }

    @Subscribe
    fun loadButtons(data: ItemsHolder) {
        // Replaces rather than appends, so buttons holds only the latest event's items.
        buttons.clear()
        buttons.addAll(data.items)
    }

    @Subscribe
    fun loadData(casinoData: CasinoDetailEvent) {
        val data = casinoData.response
        if (data != null) {
            val subs = ArrayList<CasinoDetailResponse.Data.Sub?>()
            (0 until data.subCount()).forEach {
                // Copies the parent's mid into each sub's marketId, which changes the response
                // object in place. The loop indexes sub up to subCount(), so sub must hold at
                // least that many entries.
                data.data.sub[it].marketId = data.data.mid
                subs.add(data.data.sub[it])
            }
            // Sorts ascending by sr; compareBy places subs with a null sr first.
            subs.sortWith(compareBy { it?.sr })
            binding.setCasinoData(data)
            binding.setSubs(subs)
        }
    }

    override fun onClick(v: View?) {
        val sub = v?.tag as? CasinoDetailResponse.Data.Sub
        // Only subs whose b is not exactly 0.0 open the dialog, always as a "back" bet with the
        // last button list received. The transaction is added to the back stack, so Back closes
        // the dialog.
        if (sub != null && sub.b != 0.0) CasinoPlaceBetFragment(gameType, "back", buttons, sub).show(requireActivity().supportFragmentManager.beginTransaction().addToBackStack(null), "Casino_Place_Bet_Dialog")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Unregistering happens only in onDestroyView, so this check stops a second registration
        // when onStart runs again after a stop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
