/*
 * Fantasy replies: a game list that is empty by default, and rules text that may be null.
 */
package com.apps.project.data.responses.fantasy

data class FantasyGamesResponse(val data: List<Data> = emptyList()) {
    data class Data(val gname: String = "", val gtype: String = "")
}
data class FantasyRulesResponse(val data: String? = null)
