/*
 * Adds loadRaces to the swipe-refresh callback, so one listener both answers pulls and reloads.
 */
package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** A pulled list loads its races again. */
interface RefreshListener : SwipeRefreshLayout.OnRefreshListener {
    fun loadRaces()
}
