/*
 * Builds a plain text popup with a market's limits and anchors it below a view.
 */
package popups

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.apps.project.R

/** Shows a market's limits under [anchor]: its title, then "Min: x Max: y" from minMax ("x y"). */
fun Activity.setMinMaxText(anchor: View, title: String, minMax: String) {
    // The appended "" guarantees two parts; "100 5000" gives Min: 100 Max: 5000, and "100" gives
    // an empty Max.
    val (min, max) = (minMax.split(" ") + "").take(2)
    val text = TextView(this).apply {
        text = "$title\nMin: $min Max: $max"
        setPadding(16, 16, 16, 16)
        setBackgroundResource(R.color.white)
    }
    PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).showAsDropDown(anchor)
}
