package placebet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.apps.project.R
import com.apps.project.data.responses.MatchDetailListResponse
import com.apps.project.ui.base.BaseFragment

/** The sports bet slip for one selection (its odd, with the market and runner in betData); the stake is typed. */
class PlaceBetDialog(val odd: MatchDetailListResponse.Data.Section.Odd) : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_place_bet, container, false).apply {
            findViewById<TextView>(R.id.tv_selection).text = "${odd.betData?.marketN}: ${odd.betData?.nation}"
            findViewById<TextView>(R.id.tv_odds).text = "${odd.otype.uppercase()} ${odd.odds}"
            setBackgroundResource(if (odd.otype.equals("lay", true)) R.color.sports_lay else R.color.sports_back)
        }
}
