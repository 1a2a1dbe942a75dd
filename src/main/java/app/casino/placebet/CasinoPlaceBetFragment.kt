/*
 * Shows a bet slip for one casino market and sends the entered stake to the view model. initUI
 * fills the slip from the constructor arguments: event name, stake range, odds and game-specific
 * extras such as cmeter layouts, teenunique cards and the worli pana list. It also registers this
 * fragment as the click listener. onClick either adds a stake button's value to the amount field
 * or maps gameType to a placement category and asks the view model to place the bet. When the view
 * model's placeBetCasinoResponse emits, its message is toasted and the fragment backs out.
 */
package app.casino.placebet

import app.util.CommonUtils
import android.graphics.Color
import android.text.TextUtils
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apps.project.R
import com.apps.project.data.responses.ButtonListResponse
import com.apps.project.data.responses.casino.CasinoDetailResponse
import com.apps.project.data.responses.casino.WorliPanaResponse
import com.apps.project.ui.base.BaseBindingFragment2
import com.apps.project.ui.casino.detail.place_bet.CasinoPlaceBetViewModel
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import databinding.CasinoPlaceBetBinding
import pana.PanaCountAdapter
import recycler.GridSpacingItemDecoration
import stake.BetButtonAdapter
import java.text.DecimalFormat
import java.text.MessageFormat

/**
 * All inputs arrive as constructor arguments. gameType, betType and subtype are compared
 * case-insensitively. A betType of "back" picks the back colour and back odds, and any other value
 * picks lay.
 */
@AndroidEntryPoint(BaseBindingFragment2::class)
class CasinoPlaceBetFragment(
   val gameType: String, val betType: String, private val listButton: List<*>,
   val data: CasinoDetailResponse.Data.Sub, val worliText: String? = null,
   private val worliPana: WorliPanaResponse? = null, val child: CasinoDetailResponse.Data.Child? = null
) : Hilt_CasinoPlaceBetFragment<CasinoPlaceBetBinding>(), View.OnClickListener {
   /**
    * Scoped to this fragment. Its placeBetCasinoResponse is observed in initUI and receives the
    * result of either place-bet call in onClick.
    */
   private val viewModel: CasinoPlaceBetViewModel by viewModels()
   /**
    * Keeps at most two decimals and drops trailing zeros, so 100.0 prints as "100" and 2.5 as
    * "2.5".
    */
   val decimalFormat = DecimalFormat("#.##")
   override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CasinoPlaceBetBinding = PlaceBetBindingInflater
   override fun initUI() {
      val themeData = getThemeData()
      binding.setThemeData(themeData)
      // The theme colours are parsed without using the result
      Color.parseColor(themeData.data.bg_primary)
      Color.parseColor(themeData.data.text_primary)
      binding.setBetColor(if (betType.equals("back", true)) requireContext().getColor(R.color.back) else requireContext().getColor(R.color.lay))
      binding.matchPlaceBetTvEventName.text = data.nat
      // The rates come from the first stake button, so listButton must not be empty. For example,
      // min 100 with bratemin 1 gives 100.
      val minValue: Double = (data.min / (listButton[0] as ButtonListResponse.Data.T1).bratemin)
      // The maximum is divided by brate times bratemul. For example, max 500000 with both rates at
      // 1 gives 500000.
      val maxValue: Double = (data.max / ((listButton[0] as ButtonListResponse.Data.T1).brate * (listButton[0] as ButtonListResponse.Data.T1).bratemul))
      // Values of 1000 or more are shown in thousands with a "k": 1500 becomes "1.5k", 500000
      // becomes "500k" and 999 stays "999".
      binding.matchPlaceBetTvRange.text = MessageFormat.format(
         "Range: {0} to {1}", if (minValue < 1000) decimalFormat.format(minValue) else decimalFormat.format(minValue / 1000) + "k",
         if (maxValue < 1000) decimalFormat.format(maxValue) else decimalFormat.format(maxValue / 1000) + "k"
      )
      // Clears the amount before backing out, so no stake is left in the field.
      binding.btnClose.setOnClickListener {
         binding.etAmount.setText("")
         requireActivity().onBackPressed()
      }
      // The unchecked cast assumes every element is a T1. The adapter is given this fragment, and
      // onClick reads each stake button's T1 from the view's tag.
      val buttonListAdapter = BetButtonAdapter(requireContext(), listButton as List<ButtonListResponse.Data.T1>, this@CasinoPlaceBetFragment)
      val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(requireActivity(), 3)
      binding.rvStakeButtons.layoutManager = mLayoutManager
      binding.rvStakeButtons.addItemDecoration(GridSpacingItemDecoration(3, 14, true))
      binding.rvStakeButtons.adapter = buttonListAdapter
      // Worli odds come from worliText. An empty string hides the odds row, while a null leaves
      // the row visible.
      if (gameType.equals("worli", true)) {
         binding.tvOdds.text = worliText
         if (worliText != null) if (worliText.equals("")) CommonUtils.setVisibleOrGone(binding.dialogBetSlipLlOdds, false)
      } else if ((gameType.equals("notenum", true) && data.subtype.equals("card", true)) || (gameType.equals("teen6", true) && data.subtype.equals(
            "suit", true
         )) ) {
         // The selected entry of data.odds supplies both odds and name, and
         // nFancyOddsSelectedPosition must be a valid index. These markets always show the back
         // odds (oddB), whatever betType is.
         binding.tvOdds.text = data.odds[data.nFancyOddsSelectedPosition].oddB
         binding.matchPlaceBetTvEventName.text = data.odds[data.nFancyOddsSelectedPosition].nat
      } else if (gameType.equals("teen6", true) && data.subtype.equals("cards", true)) {
         // Same as the branch above: back odds and the name of the selected odds entry.
         binding.tvOdds.text = data.odds[data.nFancyOddsSelectedPosition].oddB
         binding.matchPlaceBetTvEventName.text = data.odds[data.nFancyOddsSelectedPosition].nat
      } else if (data.subtype.equals("oddeven", true) || data.subtype.equals("voddeven", true) || data.subtype.equals(
            "highlow",
            true
         ) || data.subtype.equals("jqk", true)
      ) {
         // For these subtypes the selected odds entry is used, with back or lay chosen by betType.
         binding.tvOdds.text = if (betType.equals("back", true)) data.odds[data.nFancyOddsSelectedPosition].oddB else data.odds[data.nFancyOddsSelectedPosition].oddL
         binding.matchPlaceBetTvEventName.text = data.odds[data.nFancyOddsSelectedPosition].nat
      } else {
         // Any other market shows the sub's own back or lay odds.
         binding.tvOdds.text = if (betType.equals("back", true)) data.oddB else data.oddL
      }
      // For cmeter, "low" shows only the low layout, and "high" shows only the high one.
      // Any other nat leaves both as laid out.
      if (gameType.equals("cmeter", true)) {
         if (data.nat.equals("low", true)) {
            CommonUtils.setVisibleOrGone(binding.matchPlaceBetClCmeterHigh, false)
            CommonUtils.setVisibleOrGone(binding.matchPlaceBetClCmeterLow, true)
         } else if (data.nat.equals("high", true)) {
            CommonUtils.setVisibleOrGone(binding.matchPlaceBetClCmeterLow, false)
            CommonUtils.setVisibleOrGone(binding.matchPlaceBetClCmeterHigh, true)
         }
      }
      // Runs after the odds branches, so for ab3 and ab4 it replaces any name set there, with
      // "child nat/sid" (for example child nat "A" and sid 3 give "A/3"). child must be non-null
      // for these games.
      if (gameType.equals("ab3", true) || gameType.equals("ab4", true)) binding.matchPlaceBetTvEventName.text =
         MessageFormat.format("{0}/{1}", child!!.nat, data.sid)
      // The event name is hidden and up to three card images stand in for it.
      if (gameType.equals("teenunique", true)) {
         CommonUtils.setVisibleOrGone(binding.matchPlaceBetTvEventName, false)
         CommonUtils.setVisibleOrGone(binding.llTeenUniqueCard, true)
         // Only a sid of exactly three characters draws cards. Each digit fills one image in
         // order. For example, sid 125 shows joker_back, c2 and then joker_back again, because 5
         // has no entry in the when.
         if (data.sid.toString().length == 3) {
            val digits = data.sid.toString().toCharArray()
            val digitTexts = mutableListOf<String>()
            for (digit in digits) digitTexts.add(digit.toString())
            val cardViews = arrayOf(
               binding.ivTeenUniqueCard1, binding.ivTeenUniqueCard2, binding.ivTeenUniqueCard3
            )
            for ((i, digit) in digitTexts.withIndex()) {
               Glide.with(requireContext()).load(
                  when (digit) {
                     "1" -> R.drawable.joker_back
                     "2" -> R.drawable.c2
                     "3" -> R.drawable.c3
                     "4" -> R.drawable.c4
                     "5" -> R.drawable.c5
                     "6" -> R.drawable.c6
                     else -> R.drawable.joker_back
                  }
               ).into(cardViews[i])
            }
         }
      }
      // Both joker games show the joker card view.
      if (gameType.equals("joker1", true) || gameType.equals("joker120", true)) {
         CommonUtils.setVisibleOrGone(binding.ivJokerCard, true)
         binding.setJokerCard(com.bumptech.glide.e_2.b)
      }
      // Shown only when pana data is passed. t1 must hold at least one entry for the count, and
      // each t2 entry's tpana becomes one cell in an 8-column grid.
      if (worliPana != null) {
         binding.llPanaCount.visibility = View.VISIBLE
         binding.tvPanaCount.text = MessageFormat.format("Pana Count ({0})", worliPana.data.t1[0].tcnt)
         val items = mutableListOf<String>()
         for (j in worliPana.data.t2.indices) {
            items.add(worliPana.data.t2[j].tpana.toString())
         }
         val panaCountAdapter = PanaCountAdapter(items, 0)
         val mLayoutManager1: RecyclerView.LayoutManager = GridLayoutManager(requireActivity(), 8)
         binding.rvPana.layoutManager = mLayoutManager1
         binding.rvPana.adapter = panaCountAdapter
      }
      // Each response toasts its msg and backs out. A null response throws at the !! check.
      viewModel.placeBetCasinoResponse.observe(viewLifecycleOwner) { casinoPlaceBetResponse ->
         Toast.makeText(
            requireContext(), casinoPlaceBetResponse!!.msg, Toast.LENGTH_SHORT
         ).show()
         requireActivity().onBackPressed()
      }
      // The minus and plus buttons share this listener. onClick matches neither of their ids, so a
      // click on them makes no change there.
      binding.btnPlaceBet.setOnClickListener(this)
      binding.btnOddsMinus.setOnClickListener(this)
      binding.btnOddsPlus.setOnClickListener(this)
   }

   /**
    * Stake buttons add to the amount, and the place-bet button sends it. A null view never reaches
    * the place-bet branch.
    */
   override fun onClick(v: View?) {
      // Only the Place bet button places a bet. Every other id, including a null view, falls
      // through to stake-button handling.
      if (v?.id != R.id.btn_place_bet) {
         // A stake button
         if (v != null && v.id == R.id.row_item_place_bet_button_tv_value) {
            // The tag must hold the button's T1, otherwise the cast throws.
            val buttonListData = v.tag as ButtonListResponse.Data.T1
            val amount: String = decimalFormat.format(buttonListData.buttonValue)
            if (binding.etAmount.text.toString().isNotEmpty()) {
               // The current text must parse as an Int, or this throws. The button value is
               // truncated before adding, so "500" plus a 1000.0 button gives 1500.
               val newAmount = binding.etAmount.text.toString().toInt() + buttonListData.buttonValue.toInt()
               binding.etAmount.setText(decimalFormat.format(newAmount.toLong()))
               // Puts the cursor after the new text.
               binding.etAmount.setSelection(decimalFormat.format(newAmount.toLong()).length)
            } else {
               // An empty field just takes the button's formatted value.
               binding.etAmount.setText(amount)
               binding.etAmount.setSelection(amount.length)
            }
         }
      } else {
         // v is non-null here because its id matched the place-bet button.
         v!!.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
         // Stays empty for any gameType not listed below, and the empty value is still passed to
         // the view model.
         var gType = ""
         when {
            // Branches are checked top to bottom and the first match wins. For example, "teen6"
            // gives "placebetteen" and "AB3" gives "placebetab".
            listOf("teen", "teen20", "teen20b", "teen20c", "teen8", "teen9", "teen6", "teen3", "pteen", "tteen", "pteen20", "tteen20", "teen62").any { gameType.equals(it, true) } -> gType =
               "placebetteen"

            listOf("baccarat", "baccarat2", "pbaccarat", "tbaccarat").any { gameType.equals(it, true) } -> gType = "placebetbaccarat"
            listOf("lucky7", "lucky7eu", "lucky7eu2", "plucky7", "tlucky7", "lucky5").any { gameType.equals(it, true) } -> gType = "placebetlucky7"
            listOf("poker20", "poker", "poker6").any { gameType.equals(it, true) } -> gType = "placebetpoker"
            listOf("dt6", "dt20", "dt202", "dtl20", "pdt20", "tdt20", "pdt6", "tdt6").any { gameType.equals(it, true) } -> gType = "placebetdt"
            listOf("aaa", "aaa2", "btable", "btable2").any { gameType.equals(it, true) } -> gType = "placebetbc"
            listOf("worli", "worli2").any { gameType.equals(it, true) } -> gType = "placebetworli"
            listOf("war", "teen33", "teen41", "teen42", "goal", "teenjoker", "joker20", "joker1", "joker120", "poison20", "poison").any { gameType.equals(it, true) } -> gType =
               "placebetother"
            gameType.equals("3cardj", true) -> gType = "placebet3cardj"
            listOf("card32", "card32eu", "pcard32", "tcard32").any { gameType.equals(it, true) } -> gType = "placebetcard32"
            listOf("ab20", "abj", "ab3", "ab4").any { gameType.equals(it, true) } -> gType = "placebetab"
            listOf("queen", "dum10", "teen32", "lucky15").any { gameType.equals(it, true) } -> gType = "placebetqueen"
            listOf("race20", "race2", "sicbo", "sicbo2").any { gameType.equals(it, true) } -> gType = "placebetrace"
            listOf("cmatch20", "cmeter", "cmeter1").any { gameType.equals(it, true) } -> gType = "placebetsport"
            gameType.equals("lottcard", true) -> gType = "placebetlottery"
            listOf("trap", "teensin", "teenmuf", "race17").any { gameType.equals(it, true) } -> gType = "placebettrap"
            listOf("patti2", "trio", "mogambo").any { gameType.equals(it, true) } -> gType = "placebetpatti2"
            listOf("notenum", "teen2024", "teen1", "teen120").any { gameType.equals(it, true) } -> gType = "placebetnotenum"
            listOf("ballbyball", "teenunique", "dolidana").any { gameType.equals(it, true) } -> gType = "placebetballbyball"
            listOf("vteen", "vteen20").any { gameType.equals(it, true) } -> gType = "placebetvteen"
            gameType.equals("vlucky7", true) -> gType = "placebetvlucky7"
            listOf("vdt6", "vdt20", "vdtl20").any { gameType.equals(it, true) } -> gType = "placebetvdt"
            listOf("vaaa", "vbtable").any { gameType.equals(it, true) } -> gType = "placebetvbc"
            listOf("vteenmuf", "vrace17", "vtrap").any { gameType.equals(it, true) } -> gType = "placebetvtrap"
            gameType.equals("vbaccarat", true) -> gType = "placebetvbaccarat"
            gameType.equals("vtrio", true) -> gType = "placebetvpatti2"
            gameType.equals("teen20v1", true) -> gType = "placebetvip"
         }
         // The amount must parse as an Int, so text such as "10.5" throws instead of placing a
         // bet.
         if (!TextUtils.isEmpty(binding.etAmount.text)) {
            when {
               // ab3 and ab4 use a separate call that also needs child, which must be non-null
               // here.
               gameType.equals("ab3", true) || gameType.equals("ab4", true) -> {
                  viewModel.placeBetAB3(
                     requireContext(),
                     betType,
                     gameType,
                     gType,
                     data,
                     child!!,
                     binding.etAmount.text.toString().toInt()
                  )
               }

               else -> viewModel.placeBetCasino(
                  requireContext(), betType, gameType, gType, data, binding.etAmount.text.toString().toInt()
               )
            }
         } else {
            // An empty amount only shows this toast, and no request is made.
            Toast.makeText(requireContext(), "Please Enter Amount!", Toast.LENGTH_SHORT).show()
         }
      }
   }

}
