/*
 * Counts the response's subs; an empty sub list gives 0.
 */
package app.common

import com.apps.project.data.responses.casino.CasinoDetailResponse

fun CasinoDetailResponse.subCount() = data.sub.size
