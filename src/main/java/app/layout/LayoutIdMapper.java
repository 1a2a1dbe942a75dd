/*
 * Sets up a single shared HashMap from layout name strings to Integer ids and, in a static block,
 * passes it to MapUtil.putTwo with two id/name pairs per call, 314 pairs across 157 calls. The
 * block runs during class initialization, so any access to layoutIds through this class first
 * waits for every call to finish. The class is abstract and declares no instance members, so it is
 * used only through its static field. Callers look up an id by giving the full name string.
 */
package app.layout;

import util.MapUtil;

import java.util.HashMap;

/**
 * Maps Layout Id
 */
public abstract class LayoutIdMapper {
    /**
     * The 314 passed here equals the number of id/name pairs handed over below, 157 calls times
     * two. HashMap treats it only as an initial capacity hint: it rounds the table up to 512
     * buckets, and with the default load factor of 0.75 the resize threshold becomes 384, so 314
     * entries fit with no rehash and 70 more could still be added. Going past 384 makes the map
     * grow once, which costs time but changes no lookup. HashMap iteration order does not follow
     * the order of the calls below, so nothing may rely on it.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(314);
    static {
        // Arguments go id, map, name, id, name: the int before the map belongs with the first
        // string, and the fourth argument belongs with the fifth. Here 2131558428 pairs with
        // "layout/activity_custom_tab_0" and 2131558430 with "layout/activity_main_0". Nothing in
        // this class checks that an id matches its name, so a mistyped or swapped id shows up only
        // when a caller asks for that name and gets the wrong number.
        MapUtil.putTwo(2131558428, layoutIds, "layout/activity_custom_tab_0", 2131558430, "layout/activity_main_0");
        // Ids rise through the block but are not contiguous: 2131558430 above is followed by
        // 2131558434 here, a step of four. Since the map is keyed by name, these gaps never affect
        // a lookup, and no id can be worked out from a neighbour by adding one.
        MapUtil.putTwo(2131558434, layoutIds, "layout/casino_last_results_0", 2131558452, "layout/dialog_account_statement_casino_detail_0");
        // Keys must match exactly, with the "layout/" prefix, the "_0" ending and the same case,
        // since HashMap compares strings with equals; asking for
        // "dialog_account_statement_dream_detail" without those parts, for instance, finds
        // nothing.
        MapUtil.putTwo(2131558453, layoutIds, "layout/dialog_account_statement_dabba_detail_0", 2131558454, "layout/dialog_account_statement_dream_detail_0");
        MapUtil.putTwo(2131558455, layoutIds, "layout/dialog_account_statement_roulette_detail_0", 2131558456, "layout/dialog_account_statement_sports_detail_0");
        MapUtil.putTwo(2131558457, layoutIds, "layout/dialog_account_statement_tp_detail_0", 2131558458, "layout/dialog_account_statement_tp_runner_detail_0");
        MapUtil.putTwo(2131558459, layoutIds, "layout/dialog_activity_logs_ip_detail_0", 2131558462, "layout/dialog_as_report_footer_0");
        MapUtil.putTwo(2131558463, layoutIds, "layout/dialog_bonus_terms_0", 2131558464, "layout/dialog_casino_aaa_report_header_0");
        MapUtil.putTwo(2131558465, layoutIds, "layout/dialog_casino_abj_report_header_0", 2131558466, "layout/dialog_casino_andar_bahar_report_header_0");
        MapUtil.putTwo(2131558467, layoutIds, "layout/dialog_casino_baccarat_report_header_0", 2131558468, "layout/dialog_casino_ball_by_ball_report_header_0");
        MapUtil.putTwo(2131558469, layoutIds, "layout/dialog_casino_bollywood_report_header_0", 2131558470, "layout/dialog_casino_card29_report_header_0");
        MapUtil.putTwo(2131558471, layoutIds, "layout/dialog_casino_card32_a_report_header_0", 2131558472, "layout/dialog_casino_card32_b_report_header_0");
        MapUtil.putTwo(2131558473, layoutIds, "layout/dialog_casino_cmatch20_report_header_0", 2131558474, "layout/dialog_casino_cmeter_one_report_header_0");
        MapUtil.putTwo(2131558475, layoutIds, "layout/dialog_casino_cmeter_report_header_0", 2131558476, "layout/dialog_casino_cricketv3_report_header_0");
        MapUtil.putTwo(2131558477, layoutIds, "layout/dialog_casino_doli_dana_report_header_0", 2131558478, "layout/dialog_casino_dt_report_header_0");
        MapUtil.putTwo(2131558479, layoutIds, "layout/dialog_casino_dtl20_report_header_0", 2131558480, "layout/dialog_casino_dum10_report_header_0");
        // A call may pair names from different groups, as here, where a report header sits beside
        // "layout/dialog_casino_inactivity_0". Only sorted name order decides which names share a
        // line, and with distinct names the order of calls has no effect on what lookups return,
        // so a new pair can be added as a further call anywhere in the block.
        MapUtil.putTwo(2131558481, layoutIds, "layout/dialog_casino_goal_report_header_0", 2131558482, "layout/dialog_casino_inactivity_0");
        MapUtil.putTwo(2131558483, layoutIds, "layout/dialog_casino_joker1_report_header_0", 2131558484, "layout/dialog_casino_kbc_report_header_0");
        MapUtil.putTwo(2131558485, layoutIds, "layout/dialog_casino_lottery_report_header_0", 2131558486, "layout/dialog_casino_lucky7_report_header_0");
        MapUtil.putTwo(2131558487, layoutIds, "layout/dialog_casino_mogambo_report_header_0", 2131558488, "layout/dialog_casino_note_number_report_header_0");
        MapUtil.putTwo(2131558489, layoutIds, "layout/dialog_casino_patti2_report_header_0", 2131558490, "layout/dialog_casino_poker6_report_header_0");
        MapUtil.putTwo(2131558491, layoutIds, "layout/dialog_casino_poker_report_header_0", 2131558492, "layout/dialog_casino_race17_report_header_0");
        MapUtil.putTwo(2131558493, layoutIds, "layout/dialog_casino_race20_report_header_0", 2131558494, "layout/dialog_casino_race_2_report_header_0");
        MapUtil.putTwo(2131558495, layoutIds, "layout/dialog_casino_roulette_report_header_0", 2131558496, "layout/dialog_casino_rules_html_0");
        MapUtil.putTwo(2131558497, layoutIds, "layout/dialog_casino_sicbo_report_header_0", 2131558498, "layout/dialog_casino_tcj_report_header_0");
        MapUtil.putTwo(2131558499, layoutIds, "layout/dialog_casino_teen20b_report_header_0", 2131558500, "layout/dialog_casino_teen8_report_header_0");
        MapUtil.putTwo(2131558501, layoutIds, "layout/dialog_casino_teen9_report_header_0", 2131558502, "layout/dialog_casino_teen_1_report_header_0");
        MapUtil.putTwo(2131558503, layoutIds, "layout/dialog_casino_teen_2024_report_header_0", 2131558504, "layout/dialog_casino_teen_3_report_header_0");
        MapUtil.putTwo(2131558505, layoutIds, "layout/dialog_casino_teen_unique_report_header_0", 2131558506, "layout/dialog_casino_teenmuflis_report_header_0");
        MapUtil.putTwo(2131558507, layoutIds, "layout/dialog_casino_teenpatii_report_header_0", 2131558508, "layout/dialog_casino_teenpatti41_report_header_0");
        MapUtil.putTwo(2131558509, layoutIds, "layout/dialog_casino_teenpatti_joker_report_header_0", 2131558510, "layout/dialog_casino_trap_report_header_0");
        MapUtil.putTwo(2131558511, layoutIds, "layout/dialog_casino_trio_report_header_0", 2131558512, "layout/dialog_casino_war_report_header_0");
        MapUtil.putTwo(2131558513, layoutIds, "layout/dialog_casino_worli_report_header_0", 2131558514, "layout/dialog_coupon_list_0");
        MapUtil.putTwo(2131558515, layoutIds, "layout/dialog_deposit_0", 2131558516, "layout/dialog_deposit_payments_supago_0");
        MapUtil.putTwo(2131558517, layoutIds, "layout/dialog_deposit_statement_screenshot_0", 2131558518, "layout/dialog_deposit_supago_0");
        MapUtil.putTwo(2131558519, layoutIds, "layout/dialog_deposit_upload_screenshot_supago_0", 2131558521, "layout/dialog_dropdown_user2_0");
        MapUtil.putTwo(2131558522, layoutIds, "layout/dialog_fancy_book_0", 2131558523, "layout/dialog_fantasy_detail_0");
        MapUtil.putTwo(2131558524, layoutIds, "layout/dialog_golden_roulette_statistics_0", 2131558525, "layout/dialog_market_report_0");
        MapUtil.putTwo(2131558526, layoutIds, "layout/dialog_market_report2_0", 2131558527, "layout/dialog_our_roulette_bet_0");
        // Each name appears once in the block. Because layoutIds is keyed by String, a name listed
        // twice could hold only one of its ids, so adding an entry means first checking that its
        // name is not already present.
        MapUtil.putTwo(2131558528, layoutIds, "layout/dialog_rules_confirmation_0", 2131558530, "layout/dialog_withdraw_0");
        MapUtil.putTwo(2131558531, layoutIds, "layout/dialog_withdraw_payments_supago_0", 2131558533, "layout/dialog_withdraw_supago_0");
        // The ids jump from 2131558533 on the line above to 2131558536 here, where the fragment_
        // names start; such gaps recur throughout the table and, as lookups go by name, call for
        // no filler entries.
        MapUtil.putTwo(2131558536, layoutIds, "layout/fragment_10_ka_dum_0", 2131558537, "layout/fragment_32_cards_a_0");
        MapUtil.putTwo(2131558538, layoutIds, "layout/fragment_32_cards_b_0", 2131558539, "layout/fragment_aaa_0");
        MapUtil.putTwo(2131558540, layoutIds, "layout/fragment_andar_bahar2_0", 2131558541, "layout/fragment_andar_bahar20_0");
        MapUtil.putTwo(2131558542, layoutIds, "layout/fragment_andar_bahar_3_0", 2131558543, "layout/fragment_app_update_0");
        MapUtil.putTwo(2131558544, layoutIds, "layout/fragment_auth_code_verify_0", 2131558545, "layout/fragment_baccarat_0");
        MapUtil.putTwo(2131558546, layoutIds, "layout/fragment_baccarat_29card_0", 2131558547, "layout/fragment_ball_by_ball_0");
        MapUtil.putTwo(2131558548, layoutIds, "layout/fragment_bollywood_0", 2131558550, "layout/fragment_casino_main_0");
        MapUtil.putTwo(2131558551, layoutIds, "layout/fragment_casino_second_0", 2131558553, "layout/fragment_casino_war_0");
        MapUtil.putTwo(2131558555, layoutIds, "layout/fragment_change_password_0", 2131558556, "layout/fragment_cmatch20_0");
        MapUtil.putTwo(2131558557, layoutIds, "layout/fragment_cmeter_0", 2131558558, "layout/fragment_cmeter_one_0");
        MapUtil.putTwo(2131558559, layoutIds, "layout/fragment_deposit_statement_supago_0", 2131558560, "layout/fragment_doli_dana_0");
        MapUtil.putTwo(2131558561, layoutIds, "layout/fragment_dt_0", 2131558562, "layout/fragment_dt_20_0");
        MapUtil.putTwo(2131558563, layoutIds, "layout/fragment_dtl_20_0", 2131558567, "layout/fragment_golden_roulette_0");
        MapUtil.putTwo(2131558568, layoutIds, "layout/fragment_instant_worli_0", 2131558569, "layout/fragment_jodi_worli3_0");
        MapUtil.putTwo(2131558570, layoutIds, "layout/fragment_joker1_0", 2131558571, "layout/fragment_joker120_0");
        MapUtil.putTwo(2131558572, layoutIds, "layout/fragment_kbc_0", 2131558573, "layout/fragment_login_0");
        MapUtil.putTwo(2131558574, layoutIds, "layout/fragment_lottery_0", 2131558575, "layout/fragment_lottery_double_0");
        MapUtil.putTwo(2131558576, layoutIds, "layout/fragment_lottery_single_0", 2131558577, "layout/fragment_lottery_triple_0");
        MapUtil.putTwo(2131558578, layoutIds, "layout/fragment_lucky6_0", 2131558579, "layout/fragment_lucky7_0");
        MapUtil.putTwo(2131558580, layoutIds, "layout/fragment_main_0", 2131558581, "layout/fragment_main_casino_detail_0");
        MapUtil.putTwo(2131558582, layoutIds, "layout/fragment_main_report_0", 2131558583, "layout/fragment_match_detail_0");
        MapUtil.putTwo(2131558584, layoutIds, "layout/fragment_match_detail_matched_bet_0", 2131558585, "layout/fragment_match_detail_odds_0");
        MapUtil.putTwo(2131558586, layoutIds, "layout/fragment_matka_56chart_0", 2131558587, "layout/fragment_matka_64chart_0");
        MapUtil.putTwo(2131558588, layoutIds, "layout/fragment_matka_abr_0", 2131558589, "layout/fragment_matka_color_dp_0");
        MapUtil.putTwo(2131558590, layoutIds, "layout/fragment_matka_common_dp_0", 2131558591, "layout/fragment_matka_common_sp_0");
        MapUtil.putTwo(2131558592, layoutIds, "layout/fragment_matka_cycle_0", 2131558593, "layout/fragment_matka_dp_0");
        MapUtil.putTwo(2131558594, layoutIds, "layout/fragment_matka_motor_0", 2131558595, "layout/fragment_matka_pana_0");
        MapUtil.putTwo(2131558596, layoutIds, "layout/fragment_matka_sp_0", 2131558597, "layout/fragment_matka_trio_0");
        MapUtil.putTwo(2131558598, layoutIds, "layout/fragment_mobile_app_auth_0", 2131558599, "layout/fragment_mogambo_0");
        MapUtil.putTwo(2131558600, layoutIds, "layout/fragment_note_number_0", 2131558601, "layout/fragment_odds_casino_detail_0");
        MapUtil.putTwo(2131558602, layoutIds, "layout/fragment_open_home_0", 2131558603, "layout/fragment_our_roulette_0");
        MapUtil.putTwo(2131558604, layoutIds, "layout/fragment_patti_2_0", 2131558606, "layout/fragment_poker_0");
        MapUtil.putTwo(2131558607, layoutIds, "layout/fragment_poker20_0", 2131558608, "layout/fragment_poker6_hands_0");
        MapUtil.putTwo(2131558609, layoutIds, "layout/fragment_poker6_pattern_0", 2131558610, "layout/fragment_poker_6_0");
        // Here the ids skip from 2131558610 to 2131558613, a step of three, while the two names
        // still follow the line above in sorted order.
        MapUtil.putTwo(2131558613, layoutIds, "layout/fragment_race20_0", 2131558614, "layout/fragment_race_list_0");
        MapUtil.putTwo(2131558615, layoutIds, "layout/fragment_race_main_0", 2131558616, "layout/fragment_race_to_17_0");
        MapUtil.putTwo(2131558617, layoutIds, "layout/fragment_register_0", 2131558619, "layout/fragment_report_account_statement_0");
        MapUtil.putTwo(2131558620, layoutIds, "layout/fragment_report_activity_logs_0", 2131558621, "layout/fragment_report_casino_results_0");
        MapUtil.putTwo(2131558622, layoutIds, "layout/fragment_report_current_bets_0", 2131558623, "layout/fragment_report_deposit_statement_0");
        MapUtil.putTwo(2131558624, layoutIds, "layout/fragment_report_live_casino_bets_0", 2131558625, "layout/fragment_report_withdraw_statement_0");
        MapUtil.putTwo(2131558627, layoutIds, "layout/fragment_secure_auth_verification_0", 2131558628, "layout/fragment_set_button_values_0");
        MapUtil.putTwo(2131558629, layoutIds, "layout/fragment_sicbo_0", 2131558630, "layout/fragment_sports_list_0");
        MapUtil.putTwo(2131558631, layoutIds, "layout/fragment_sports_main_0", 2131558632, "layout/fragment_super_over_0");
        MapUtil.putTwo(2131558633, layoutIds, "layout/fragment_tcj_0", 2131558634, "layout/fragment_teen_0");
        MapUtil.putTwo(2131558635, layoutIds, "layout/fragment_teen20_0", 2131558636, "layout/fragment_teen_1_0");
        MapUtil.putTwo(2131558637, layoutIds, "layout/fragment_teen_1_20_0", 2131558638, "layout/fragment_teen_2024_0");
        MapUtil.putTwo(2131558639, layoutIds, "layout/fragment_teen_41_0", 2131558640, "layout/fragment_teen_instant_0");
        MapUtil.putTwo(2131558641, layoutIds, "layout/fragment_teen_joker_0", 2131558642, "layout/fragment_teen_joker20_0");
        MapUtil.putTwo(2131558643, layoutIds, "layout/fragment_teen_muflis_0", 2131558644, "layout/fragment_teen_open_0");
        MapUtil.putTwo(2131558645, layoutIds, "layout/fragment_teen_poison20_0", 2131558646, "layout/fragment_teen_test_0");
        MapUtil.putTwo(2131558647, layoutIds, "layout/fragment_teen_two_0", 2131558648, "layout/fragment_teen_unique_0");
        MapUtil.putTwo(2131558649, layoutIds, "layout/fragment_telegram_auth_0", 2131558651, "layout/fragment_trap_0");
        MapUtil.putTwo(2131558652, layoutIds, "layout/fragment_trio_0", 2131558653, "layout/fragment_withdraw_statement_supago_0");
        MapUtil.putTwo(2131558654, layoutIds, "layout/fragment_worli3_0", 2131558655, "layout/fragment_worli3_dp_pana_trio_0");
        MapUtil.putTwo(2131558656, layoutIds, "layout/fragment_worli3_pana_0", 2131558657, "layout/fragment_worli3_sp_pana_0");
        // The last fragment_ name shares this call with "layout/item_contact_0", and the id steps
        // from 2131558658 to 2131558662. Group boundaries fall mid-call like this because each
        // call simply takes the next two names in sorted order.
        MapUtil.putTwo(2131558658, layoutIds, "layout/fragment_worli_matka_0", 2131558662, "layout/item_contact_0");
        // From here the names carry the layout_ prefix after "layout/", so their full keys read
        // "layout/layout_..." and the doubled word is part of each key.
        MapUtil.putTwo(2131558665, layoutIds, "layout/layout_2_cards_teen_cards_0", 2131558666, "layout/layout_32_cards_a_cards_0");
        MapUtil.putTwo(2131558667, layoutIds, "layout/layout_ab20_cards_0", 2131558668, "layout/layout_ab3_cards_0");
        MapUtil.putTwo(2131558669, layoutIds, "layout/layout_abj_cards_0", 2131558670, "layout/layout_baccarat_0");
        MapUtil.putTwo(2131558671, layoutIds, "layout/layout_bollywood_cards_0", 2131558672, "layout/layout_casino_lock_suspend_0");
        MapUtil.putTwo(2131558673, layoutIds, "layout/layout_casino_poker6_hands_lock_suspend_0", 2131558674, "layout/layout_casino_war_cards_0");
        MapUtil.putTwo(2131558676, layoutIds, "layout/layout_cmatch20_cards_0", 2131558677, "layout/layout_cmatch20_score_0");
        MapUtil.putTwo(2131558678, layoutIds, "layout/layout_cmeter_one_cards_0", 2131558680, "layout/layout_cricket_v_casino_timer_0");
        MapUtil.putTwo(2131558682, layoutIds, "layout/layout_doli_dana_cards_0", 2131558683, "layout/layout_dt20_cards_0");
        MapUtil.putTwo(2131558684, layoutIds, "layout/layout_dt6_cards_0", 2131558685, "layout/layout_dtl20_cards_0");
        MapUtil.putTwo(2131558686, layoutIds, "layout/layout_dum10_cards_0", 2131558687, "layout/layout_footer_app_support_0");
        MapUtil.putTwo(2131558689, layoutIds, "layout/layout_header_0", 2131558690, "layout/layout_joker1_cards_0");
        MapUtil.putTwo(2131558691, layoutIds, "layout/layout_kbc_cards_0", 2131558692, "layout/layout_kbc_place_bet_0");
        MapUtil.putTwo(2131558693, layoutIds, "layout/layout_lock_suspend_0", 2131558694, "layout/layout_lottery_cards_0");
        MapUtil.putTwo(2131558695, layoutIds, "layout/layout_lucky7_cards_0", 2131558696, "layout/layout_match_place_bet_0");
        MapUtil.putTwo(2131558697, layoutIds, "layout/layout_mogambo_cards_0", 2131558698, "layout/layout_no_data_0");
        MapUtil.putTwo(2131558699, layoutIds, "layout/layout_note_number_cards_0", 2131558700, "layout/layout_open_header_0");
        MapUtil.putTwo(2131558702, layoutIds, "layout/layout_poker20_cards_0", 2131558703, "layout/layout_poker6_cards_0");
        MapUtil.putTwo(2131558704, layoutIds, "layout/layout_queen_cards_0", 2131558705, "layout/layout_race17_cards_0");
        MapUtil.putTwo(2131558706, layoutIds, "layout/layout_race20_cards_0", 2131558707, "layout/layout_race2_cards_0");
        MapUtil.putTwo(2131558708, layoutIds, "layout/layout_race_combined_odds_0", 2131558710, "layout/layout_roulette_lock_suspend_0");
        MapUtil.putTwo(2131558711, layoutIds, "layout/layout_sports_list_lock_suspend_0", 2131558714, "layout/layout_tcj_cards_0");
        MapUtil.putTwo(2131558715, layoutIds, "layout/layout_teen20_cards_0", 2131558716, "layout/layout_teen8_cards_0");
        MapUtil.putTwo(2131558717, layoutIds, "layout/layout_teen9_cards_0", 2131558718, "layout/layout_teen_1_20_cards_0");
        MapUtil.putTwo(2131558719, layoutIds, "layout/layout_teen_joker_cards_0", 2131558720, "layout/layout_trap_cards_0");
        MapUtil.putTwo(2131558721, layoutIds, "layout/layout_trio_cards_0", 2131558722, "layout/layout_vaaa_cards_0");
        MapUtil.putTwo(2131558723, layoutIds, "layout/layout_vbollywood_cards_0", 2131558724, "layout/layout_vdt6_cards_0");
        MapUtil.putTwo(2131558725, layoutIds, "layout/layout_vdtl20_cards_0", 2131558726, "layout/layout_vlucky7_cards_0");
        MapUtil.putTwo(2131558727, layoutIds, "layout/layout_vteen20_cards_0", 2131558728, "layout/layout_vtrio_cards_0");
        // The widest gap in the table sits inside this call: 2131558802 minus 2131558729 is 73,
        // between "layout/layout_worli_cards_0" and the first row_item_ name. Both pairs are still
        // passed together, since a call's two pairs need not have neighbouring ids.
        MapUtil.putTwo(2131558729, layoutIds, "layout/layout_worli_cards_0", 2131558802, "layout/row_item_andar_bahar3_cards_0");
        MapUtil.putTwo(2131558803, layoutIds, "layout/row_item_andar_bahar_cards_0", 2131558809, "layout/row_item_auto_deposit_0");
        MapUtil.putTwo(2131558810, layoutIds, "layout/row_item_ball_by_ball_0", 2131558811, "layout/row_item_bollywood_0");
        MapUtil.putTwo(2131558812, layoutIds, "layout/row_item_bonus_coupon_0", 2131558813, "layout/row_item_card32_a_0");
        MapUtil.putTwo(2131558814, layoutIds, "layout/row_item_card32_b_0", 2131558815, "layout/row_item_cards32_card_0");
        MapUtil.putTwo(2131558816, layoutIds, "layout/row_item_casino_bet_0", 2131558817, "layout/row_item_casino_last_results_0");
        MapUtil.putTwo(2131558819, layoutIds, "layout/row_item_casino_result_card_0", 2131558822, "layout/row_item_casino_table_rules_0");
        MapUtil.putTwo(2131558823, layoutIds, "layout/row_item_casino_war_0", 2131558824, "layout/row_item_cmatch20_0");
        MapUtil.putTwo(2131558825, layoutIds, "layout/row_item_cmatch20_books_0", 2131558826, "layout/row_item_coupons_history_0");
        MapUtil.putTwo(2131558827, layoutIds, "layout/row_item_cricket_v3_result_0", 2131558828, "layout/row_item_cricketv3_cards_0");
        MapUtil.putTwo(2131558829, layoutIds, "layout/row_item_current_bets_0", 2131558830, "layout/row_item_deposit_0");
        MapUtil.putTwo(2131558831, layoutIds, "layout/row_item_deposit_payment_list_0", 2131558833, "layout/row_item_deposit_payment_supago_0");
        MapUtil.putTwo(2131558835, layoutIds, "layout/row_item_deposit_statement_payment_list_0", 2131558836, "layout/row_item_deposit_statement_supago_0");
        // Another gap inside one call: 2131558853 minus 2131558837 is 16. Reading ids across
        // neighbouring calls therefore says nothing about how many names lie between them.
        MapUtil.putTwo(2131558837, layoutIds, "layout/row_item_deposit_sub_payment_list_0", 2131558853, "layout/row_item_dtl_20_0");
        MapUtil.putTwo(2131558855, layoutIds, "layout/row_item_highlight_pop_events_0", 2131558856, "layout/row_item_kbc_book_0");
        MapUtil.putTwo(2131558857, layoutIds, "layout/row_item_lottery_coins_0", 2131558858, "layout/row_item_lottery_last_results_0");
        MapUtil.putTwo(2131558859, layoutIds, "layout/row_item_lottery_selection_0", 2131558860, "layout/row_item_lottery_tabs_0");
        MapUtil.putTwo(2131558861, layoutIds, "layout/row_item_market_report_0", 2131558862, "layout/row_item_market_report2_0");
        MapUtil.putTwo(2131558863, layoutIds, "layout/row_item_match_detail_market_header_0", 2131558865, "layout/row_item_matka_tabs_0");
        MapUtil.putTwo(2131558866, layoutIds, "layout/row_item_place_bet_button_0", 2131558867, "layout/row_item_place_bet_pana_0");
        MapUtil.putTwo(2131558869, layoutIds, "layout/row_item_poker20_0", 2131558870, "layout/row_item_poker6_hands_0");
        MapUtil.putTwo(2131558871, layoutIds, "layout/row_item_poker6_pattern_0", 2131558872, "layout/row_item_queen_0");
        MapUtil.putTwo(2131558873, layoutIds, "layout/row_item_race_0", 2131558874, "layout/row_item_race2_0");
        MapUtil.putTwo(2131558875, layoutIds, "layout/row_item_race20_0", 2131558876, "layout/row_item_race_time_0");
        MapUtil.putTwo(2131558877, layoutIds, "layout/row_item_results_cards_0", 2131558878, "layout/row_item_roulette_coins_0");
        MapUtil.putTwo(2131558880, layoutIds, "layout/row_item_selected_manual_deposit_payment_list_0", 2131558883, "layout/row_item_sports_0");
        MapUtil.putTwo(2131558884, layoutIds, "layout/row_item_sub_auto_deposit_0", 2131558885, "layout/row_item_super_over_cards_0");
        MapUtil.putTwo(2131558886, layoutIds, "layout/row_item_superover_card_rules_0", 2131558887, "layout/row_item_tcj_cards_0");
        MapUtil.putTwo(2131558888, layoutIds, "layout/row_item_teen_open_0", 2131558889, "layout/row_item_teen_test_0");
        // The id steps by five here, from 2131558890 to 2131558895, again with no effect on name
        // lookups.
        MapUtil.putTwo(2131558890, layoutIds, "layout/row_item_vertical_cards_0", 2131558895, "layout/row_item_withdraw_list_supago_0");
        MapUtil.putTwo(2131558896, layoutIds, "layout/row_item_withdraw_payment_supago_0", 2131558898, "layout/row_item_withdraw_statement_supago_0");
        MapUtil.putTwo(2131558900, layoutIds, "layout/row_item_worli3_coins_0", 2131558901, "layout/row_item_worli3_last_results_0");
        // Final call, ending with the largest id, 2131558915. The table spans 2131558428 to
        // 2131558915, 488 values for 314 names, so many values in that range belong to no name
        // here. Since the map is keyed by name, turning an id back into a name means scanning the
        // entries. A get for a name not in the map returns null, and unboxing that null into an
        // int throws NullPointerException, so callers either check for null or use getOrDefault.
        MapUtil.putTwo(2131558902, layoutIds, "layout/row_item_worli3_market_0", 2131558915, "layout/worli3_result_detail_calendar_0");
    }
}
