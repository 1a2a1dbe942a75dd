/*
 * Runs when a match's detail is ready. It asks for the device IP when the match has TV. When iscc
 * is non-zero, it starts a loop that fetches cricket casino data for the match, waiting 5000 ms
 * between fetches.
 */
package app.matchdetail

import com.apps.project.data.responses.MatchDetailResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Readies the match's feeds: the IP that the TV stream needs, and the cricket casino data every 5 s. */
class MatchStreamLoader(
    val fragment: MatchDetailFragment,
    val data: MatchDetailResponse.Data,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (data.tv) fragment.viewModel.getIpv4()
        if (data.iscc != 0) {
            // The previous loop is cancelled first, so invoking this again never leaves two loops
            // polling.
            fragment.updateJob?.cancel()
            fragment.updateJob = scope.launch {
                while (true) {
                    fragment.viewModel.getCricketCasinoData(fragment.matchId)
                    delay(5000)
                }
            }
        }
    }
}
