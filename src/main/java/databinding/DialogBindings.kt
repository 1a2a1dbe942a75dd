/*
 * Two small bindings over layouts that are already inflated; each finds its one submit button in
 * root once, when it is constructed.
 */
package databinding

import android.view.View
import android.widget.TextView
import com.apps.project.R

class DialogSubmitBinding(val root: View) {
    val btnSubmit: TextView = root.findViewById(R.id.btn_submit)
}

class LayoutMatchPlaceBetBinding(val root: View) {
    val matchPlaceBetBtnSubmit: TextView = root.findViewById(R.id.match_place_bet_btn_submit)
}
