package app.matchdetail

import android.content.Context
import android.util.AttributeSet
import com.ogaclejapan.smarttablayout.SmartTabLayout

/** The match screen's tab strip; getTabAt gives the title view of a page. */
class MatchDetailTabs(context: Context, attrs: AttributeSet?) : SmartTabLayout(context, attrs)
