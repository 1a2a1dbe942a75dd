/*
 * Data shapes for casino screens: a table's detail with its subs and their odds, a book keyed by
 * string, replies for bets, tabs and rules, and the two Worli tables. Every constructor parameter
 * has a default, so each class can be built with no arguments.
 */
package com.apps.project.data.responses.casino

data class CasinoDetailResponse(val data: Data = Data()) {
    data class Data(val mid: String = "", val sub: List<Sub> = emptyList()) {
        /**
         * Sub is the only mutable shape here. nat, b, marketId, tabName and
         * nFancyOddsSelectedPosition are var, and as constructor properties they take part in
         * equals and hashCode. Changing one after a Sub goes into a hash set or map key loses it
         * there.
         */
        data class Sub(
            var nat: String = "",
            val sid: Int = 0,
            val subtype: String = "",
            val min: Double = 0.0,
            val max: Double = 0.0,
            val oddB: String = "",
            val oddL: String = "",
            val sr: Int? = null,
            var b: Double = 0.0,
            var marketId: String = "",
            var tabName: String = "",
            var nFancyOddsSelectedPosition: Int = 0,
            val odds: List<Odd> = emptyList(),
        )

        data class Odd(val nat: String = "", val oddB: String = "", val oddL: String = "")

        data class Child(val nat: String = "")
    }
}

data class CasinoBookResponse(val data: Data? = null) {
    /**
     * A null data or null fancy leaves every cell's book part empty in CasinoTableBinding.
     */
    data class Data(val fancy: Map<String, Double>? = null)
}

data class CasinoPlaceBetResponse(val status: Int = 0, val msg: String = "")

/**
 * data is untyped, so readers must cast it to the shape they expect.
 */
data class CasinoSubTabResponse(val status: Int = 0, val data: Any? = null)

data class CasinoTabResponse(val status: Int = 0, val msg: String = "", val data: List<Data> = emptyList()) {
    data class Data(val type: String = "", val ctype: Int = 0, val cname: String = "")
}

data class WorliPanaResponse(val data: Data = Data()) {
    data class Data(val t1: List<T1> = emptyList(), val t2: List<T2> = emptyList())
    data class T1(val tcnt: String = "")
    data class T2(val tpana: String = "")
}

data class WorliRuleResponse(val status: Int = 0, val data: Data? = null) {
    data class Data(val table: List<Row>? = null)
    data class Row(val sp: Double = 0.0, val dp: Double = 0.0, val tp: Double = 0.0)
}

data class CasinoRulesResponse(val data: String = "")
class FantasyUrlResponse
