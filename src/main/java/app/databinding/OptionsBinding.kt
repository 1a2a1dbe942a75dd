package app.databinding

import android.view.View
import android.widget.CheckBox
import androidx.viewbinding.ViewBinding

class OptionsBinding(private val root: View, val primaryCheckBox: CheckBox, val secondaryCheckBox: CheckBox) : ViewBinding {
    override fun getRoot() = root
}
