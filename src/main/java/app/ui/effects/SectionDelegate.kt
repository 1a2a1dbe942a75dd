/*
 * Tells a RecyclerView's DiffUtil how to match match-detail sections between two lists, so only
 * moved or changed rows are rebound.
 */
package app.ui.effects

import androidx.recyclerview.widget.DiffUtil
import com.apps.project.data.responses.MatchDetailListResponse

/** A section is the same row when its id is; its contents are the same when all its fields are. */
class SectionDelegate : DiffUtil.ItemCallback<MatchDetailListResponse.Data.Section>() {
    override fun areItemsTheSame(old: MatchDetailListResponse.Data.Section, new: MatchDetailListResponse.Data.Section) = old.sectionId == new.sectionId

    /**
     * Uses data-class equality; an odd's betData is declared in its body, so a change there alone
     * does not count as a change.
     */
    override fun areContentsTheSame(old: MatchDetailListResponse.Data.Section, new: MatchDetailListResponse.Data.Section) = old == new
}
