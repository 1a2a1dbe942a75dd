/*
 * A hand-written view binding that looks up the settings text and the two checkboxes in the given
 * root once, at construction.
 */
package app.databinding

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.apps.project.R

class OptionsBinding(private val root: View) : ViewBinding {
    val settings: TextView = root.findViewById(R.id.settings)
    val primaryCheckBox: CheckBox = root.findViewById(R.id.primaryCheckBox)
    val secondaryCheckBox: CheckBox = root.findViewById(R.id.secondaryCheckBox)

    override fun getRoot() = root
}
