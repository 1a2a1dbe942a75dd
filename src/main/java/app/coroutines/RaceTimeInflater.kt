/*
 * Wraps the generated row binding's inflate as a function value, so RaceChildAdapter can inflate
 * rows unattached and leave attaching to RecyclerView.
 */
package app.coroutines

import android.view.LayoutInflater
import android.view.ViewGroup
import com.apps.project.databinding.RowItemRaceTimeBinding

object RaceTimeInflater : (LayoutInflater, ViewGroup, Boolean) -> RowItemRaceTimeBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): RowItemRaceTimeBinding = RowItemRaceTimeBinding.inflate(inflater, parent, attachToParent)
}
