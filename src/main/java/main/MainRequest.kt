/*
 * A request held for later. Invoking it calls the repository API chosen by code with the stored
 * params, and any other code throws IllegalArgumentException when invoked, not when built.
 */
package main

import repositories.BaseRepository
import java.util.HashMap

/** Code 4 fetches the market id, code 5 the market analysis. */
class MainRequest(
    private val repository: BaseRepository,
    private val params: HashMap<String, Any>,
    completion: Any?,
    private val code: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (code) {
        4 -> repository.api.getMidMarketId(params)
        5 -> repository.api.getMarketAnalysis(params)
        else -> throw IllegalArgumentException("no main request $code")
    }
}
