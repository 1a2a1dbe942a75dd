/*
 * A hand-written binding for the casino bet slip. It looks up every slip view once at
 * construction: event name, stake range, amount, stake buttons, odds with minus and plus, the high
 * and low meter rows, the unique-card and joker images, and the pana count and list. It adds
 * helpers that apply theme colours, the odds-row colour and the joker card image.
 */
package databinding

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.apps.project.R
import com.apps.project.data.responses.ThemeResponse
import com.bumptech.glide.Glide

/** Binding of casino_place_bet, the casino bet slip. */
class CasinoPlaceBetBinding(private val root: View) : ViewBinding {
    val matchPlaceBetTvEventName: TextView = root.findViewById(R.id.match_place_bet_tv_event_name)
    val matchPlaceBetTvRange: TextView = root.findViewById(R.id.match_place_bet_tv_range)
    val btnClose: View = root.findViewById(R.id.btn_close)
    val etAmount: EditText = root.findViewById(R.id.et_amount)
    val rvStakeButtons: RecyclerView = root.findViewById(R.id.rv_stake_buttons)
    val tvOdds: TextView = root.findViewById(R.id.tv_odds)
    val dialogBetSlipLlOdds: View = root.findViewById(R.id.dialog_bet_slip_ll_odds)
    /**
     * The high and low meter rows.
     */
    val matchPlaceBetClCmeterHigh: View = root.findViewById(R.id.match_place_bet_cl_cmeter_high)
    val matchPlaceBetClCmeterLow: View = root.findViewById(R.id.match_place_bet_cl_cmeter_low)
    /**
     * The unique-card row and its three card images.
     */
    val llTeenUniqueCard: View = root.findViewById(R.id.ll_teen_unique_card)
    val ivTeenUniqueCard1: ImageView = root.findViewById(R.id.iv_teen_unique_card1)
    val ivTeenUniqueCard2: ImageView = root.findViewById(R.id.iv_teen_unique_card2)
    val ivTeenUniqueCard3: ImageView = root.findViewById(R.id.iv_teen_unique_card3)
    val ivJokerCard: ImageView = root.findViewById(R.id.iv_joker_card)
    /**
     * The pana count row, its count label and the pana list.
     */
    val llPanaCount: View = root.findViewById(R.id.ll_pana_count)
    val tvPanaCount: TextView = root.findViewById(R.id.tv_pana_count)
    val rvPana: RecyclerView = root.findViewById(R.id.rv_pana)
    val btnPlaceBet: View = root.findViewById(R.id.btn_place_bet)
    val btnOddsMinus: View = root.findViewById(R.id.btn_odds_minus)
    val btnOddsPlus: View = root.findViewById(R.id.btn_odds_plus)

    override fun getRoot() = root

    /**
     * Color.parseColor accepts "#RRGGBB" or "#AARRGGBB", such as "#1E1E1E", and throws
     * IllegalArgumentException on any other string.
     */
    fun setThemeData(themeData: ThemeResponse) {
        root.setBackgroundColor(Color.parseColor(themeData.data.bg_primary))
        matchPlaceBetTvEventName.setTextColor(Color.parseColor(themeData.data.text_primary))
    }

    /**
     * color is an ARGB int applied to the odds row's background.
     */
    fun setBetColor(color: Int) = dialogBetSlipLlOdds.setBackgroundColor(color)

    fun setJokerCard(card: String?) {
        // Glide ties the load to the ImageView, and card is passed as the model to load.
        Glide.with(ivJokerCard).load(card).into(ivJokerCard)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            CasinoPlaceBetBinding(inflater.inflate(R.layout.casino_place_bet, parent, attachToParent))
    }
}
