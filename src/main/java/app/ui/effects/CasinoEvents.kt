/*
 * Event holders: detail and casinoDetailResponse return the same response, and book returns
 * whatever CasinoBookEvent received, which may be null.
 */
package app.ui.effects

import com.apps.project.data.responses.casino.CasinoDetailResponse

/** A table's detail, posted by the casino detail to its table pages. */
class CasinoDetailEvent(val response: CasinoDetailResponse?) {
    val detail get() = response
    val casinoDetailResponse get() = response
}

/** A table's book, posted by the casino detail to its table pages; anything but a CasinoBookResponse clears it. */
class CasinoBookEvent(val response: Any?) {
    val book get() = response
}
