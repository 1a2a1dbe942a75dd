package app.matchdetail

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.ogaclejapan.smarttablayout.SmartTabLayout

/** The match screen's tab strip; tabsContainer holds one title view a page. */
class MatchDetailTabs(context: Context, attrs: AttributeSet?) : SmartTabLayout(context, attrs) {
    val tabsContainer get() = getChildAt(0) as ViewGroup
}
