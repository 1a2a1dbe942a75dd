// Stand-in: the private and package-private members of Material's and AppCompat's SearchView that MultiTextWatcher's
// kinds 1 and 6 (the widgets' own text watchers, merged in by R8) use, named as in the widgets' source (fields without
// their m); reached through the widgets' views.
package app.flow

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.R as AppCompatR
import com.google.android.material.R as MaterialR
import com.google.android.material.search.SearchView

internal val SearchView.clearButton: View get() = findViewById(MaterialR.id.open_search_view_clear_button)

private typealias CompatSearchView = androidx.appcompat.widget.SearchView

/** The query as typed (the widget keeps its own copy). */
internal var CompatSearchView.userQuery: CharSequence?
    get() = query
    set(value) {}

internal val CompatSearchView.searchSrcTextView: TextView get() = findViewById(AppCompatR.id.search_src_text)
internal val CompatSearchView.goButton: ImageView get() = findViewById(AppCompatR.id.search_go_btn)
internal val CompatSearchView.voiceButton: ImageView get() = findViewById(AppCompatR.id.search_voice_btn)
internal val CompatSearchView.voiceButtonEnabled: Boolean get() = voiceButton.isEnabled

/**
 * Shows the go button on submit-enabled, text and focus alone; AppCompat also needs the submit
 * area enabled and, with no text, the voice button disabled.
 */
internal fun CompatSearchView.updateSubmitButton(hasText: Boolean) {
    goButton.visibility = if (isSubmitButtonEnabled && hasText && hasFocus()) View.VISIBLE else View.GONE
}

internal fun CompatSearchView.updateCloseButton() {
    findViewById<View>(AppCompatR.id.search_close_btn).visibility = if (query.isNullOrEmpty() && isIconified) View.GONE else View.VISIBLE
}

internal fun CompatSearchView.updateSubmitArea() {
    findViewById<View>(AppCompatR.id.submit_area).visibility = if (goButton.visibility == View.VISIBLE || voiceButton.visibility == View.VISIBLE) View.VISIBLE else View.GONE
}
