/*
 * Gson response models for the API. Nearly every field has a default, so a key the server leaves
 * out keeps that default. Nested classes follow the JSON nesting, and empty holders such as Data
 * and Child serve only as namespaces. Section and Odd are Serializable so they can go into a
 * Bundle, and Odd puts itself on views as their tag.
 */
package com.apps.project.data.responses

import android.app.Activity
import android.view.View
import android.widget.TextView
import java.io.Serializable

data class BaseResponse(val status: Int = 0, val msg: String = "")

data class ButtonListResponse(val data: Data = Data()) {
    data class Data(val t1: List<T1> = emptyList()) {
        /**
         * buttonValue is the stake the casino screens read; the rate fields default to 1.0, not 0,
         * when missing.
         */
        data class T1(val bratemin: Double = 1.0, val brate: Double = 1.0, val bratemul: Double = 1.0, val buttonValue: Double = 0.0)
    }
}

/**
 * run and amount stay strings and are not parsed here.
 */
data class FancyBookDetailResponse(val status: Int = 0, val msg: String = "", val data: List<Row> = emptyList()) {
    data class Row(val run: String = "", val amount: String = "")
}

data class WelcommeRulesResponse(val status: Int = 0, val msg: String = "", val data: String = "")

data class IPInfoResponse(
    val status: String = "",
    val hosting: Boolean = false,
    val proxy: Boolean = false,
    val query: String = "",
    val countryCode: String = "",
    val timezone: String = "",
)

data class IPV4Response(val ip: String = "")

data class SocialInfoResponse(val data: String? = null)

data class SportsTabResponse(val status: Int = 0, val data: List<Data> = emptyList()) {
    data class Data(val tab: Boolean = false, val isdefault: Boolean = false, val etid: Int = 0, val ename: String = "", val race: Boolean = false)
}

/**
 * status is a Boolean here, where the other responses use Int.
 */
data class MarketReportResponse(val status: Boolean = false, val data: List<Data.T1> = emptyList()) {
    /**
     * Has no fields; it only scopes the row type T1.
     */
    class Data {
        data class T1(
            val listType: String = "",
            val iscc: Int = 0,
            val shlight: Int = 0,
            val gname: String = "",
            val etid: Int = 0,
            val gmid: Long = 0,
            val tv: Boolean = false,
            val startTime: String? = null,
        )
    }
}

data class RaceListResponse(val data: List<Data.T1>? = null) {
    class Data {
        data class T1(val cname: String = "", val children: List<Child.Child>? = null) {
            /**
             * The outer Child is empty and only scopes the inner row type, hence Child.Child.
             */
            class Child {
                data class Child(val iplay: Boolean = false, val stime: String? = null, val etid: Int = 0, val gmid: Long = 0, val ename: String = "")
            }
        }
    }
}

data class MatchDetailListResponse(val data: List<Data> = emptyList()) {
    data class Data(
        val gameType: String = "",
        val marketName: String = "",
        val marketId: String = "",
        val min_2: String = "",
        val max_2: String = "",
        val maxB: String = "",
        val uMaxBOf: String = "",
        val iplay: Boolean = false,
        val gscode: Int = 0,
        val section: List<Section> = emptyList(),
    ) {
        /**
         * Serializable together with its odds, and compared field by field in SectionDelegate.
         */
        data class Section(
            val sectionId: String = "",
            val nat: String = "",
            val book: String = "",
            val bookColor: Int = 0,
            val gscode: Int = 0,
            val gstatus: String = "",
            val minInK: String = "",
            val maxInK: String = "",
            val odds: List<Odd> = emptyList(),
        ) : Serializable {
            /**
             * equals, hashCode and copy() cover only otype, odds and sizeInK; betData is declared
             * in the body and left out of all three.
             */
            data class Odd(val otype: String = "", val odds: Double = 0.0, val sizeInK: String = "") : Serializable {
                /**
                 * Starts null and is filled in after creation; since BetData is Serializable, it
                 * travels with the odd when the odd is serialized.
                 */
                var betData: BetData? = null

                /** The odds as shown; the views keep this odd (with its bet data) as their tag. */
                fun getOdds(activity: Activity, oddsText: TextView, sizeText: TextView, container: View): CharSequence {
                    // Tagging all three views lets a click on any of them recover this odd and its
                    // bet data.
                    oddsText.tag = this
                    sizeText.tag = this
                    container.tag = this
                    // 0.0 shows as "-"; otherwise a trailing ".0" is dropped, so 2.0 becomes "2"
                    // and 1.5 stays "1.5".
                    return if (odds == 0.0) "-" else odds.toString().removeSuffix(".0")
                }

                /**
                 * Mutable fields start empty and are filled one by one.
                 */
                class BetData : Serializable {
                    var gameT = ""
                    var marketN = ""
                    var sId = ""
                    var mId = ""
                    var nation = ""
                }
            }
        }
    }
}

/** Each list is one row of balls. */
data class CricketCasinoResponse(val data: List<List<String>> = emptyList())
data class CurrencyCodeResponse(val currency: String = "")
/**
 * cid and oldgmid are nullable, while gtv defaults to 0.
 */
data class MatchDetailResponse(val data: Data = Data()) {
    data class Data(
        val stime: String = "",
        val cname: String = "",
        val ename: String = "",
        val iscc: Int = 0,
        val cid: Long? = null,
        val gtype: String = "",
        val scard: Int = 0,
        val oldgmid: Long? = null,
        val gtv: Long = 0,
        val tv: Boolean = false,
    )
}

data class MatchTvUrlResponse(val data: String = "")

data class SportsListResponse(val data: List<Data> = emptyList()) {
    data class Data(val gmid: Long = 0, val ename: String = "", val stime: String = "", val iplay: Boolean = false)
}
/**
 * With no fields, Gson yields an empty instance whatever the body holds; the same holds for the
 * other field-less responses here.
 */
class UserBookResponse
class UserResponse
data class VipAudioRoomTokenResponse(val data: Data = Data()) {
    data class Data(val apikey: String = "", val token: String = "")
}
/**
 * data is nullable, so a missing button comes back as null rather than an empty Data.
 */
data class MatchDetailHighlightButtonResponse(val data: Data? = null) {
    data class Data(val name: String = "", val url: String = "")
}
class PopularEventsResponse
class WelcomeBannerResponse
