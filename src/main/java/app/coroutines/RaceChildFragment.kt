/*
 * Lays out a race group's children in a four-column grid through RaceChildAdapter, with the
 * fragment itself as the click listener. A tapped chip's Child supplies its ids, name and play
 * flag, which with cname open MatchDetailFragment in MainActivity.
 */
package app.coroutines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.matchdetail.MatchDetailFragment
import com.apps.project.data.responses.RaceListResponse
import com.apps.project.ui.main.MainActivity

class RaceChildViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var binding: com.apps.project.databinding.RowItemRaceTimeBinding
}

/** One race group's start-time chips; a chip opens its race. */
class RaceChildFragment(val tabIndex: Int, val cname: String, val children: List<RaceListResponse.Data.T1.Child.Child>?) :
    Fragment(), View.OnClickListener {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = RecyclerView(requireContext()).apply {
        layoutManager = GridLayoutManager(context, 4)
        adapter = RaceChildAdapter(context, children, this@RaceChildFragment)
    }

    override fun onClick(v: View) {
        // A clicked view without a Child tag throws ClassCastException here, and the host must be
        // a MainActivity.
        val race = v.tag as RaceListResponse.Data.T1.Child.Child
        (requireActivity() as MainActivity).openFragment(MatchDetailFragment(race.etid, race.gmid, race.ename, race.iplay, cname), "match_detail_fragment")
    }
}
