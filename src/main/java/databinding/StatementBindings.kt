/*
 * Binds the statement screen and its no-data view. Views are found once, and the no-data TextView
 * is wrapped in LayoutNoDataBinding so callers fill it through setMessage.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.apps.project.R

/**
 * The layout's no-data view must itself be a TextView, because it is this binding's root.
 */
class LayoutNoDataBinding(private val root: TextView) : ViewBinding {
    override fun getRoot() = root

    fun setMessage(message: String) {
        root.text = message
    }
}

/** The deposit and withdraw statements: a load button, the rows, or the no-data message. */
class FragmentStatementBinding(private val root: View) : ViewBinding {
    val btnSubmit: View = root.findViewById(R.id.btn_submit)
    val llContainer: View = root.findViewById(R.id.ll_container)
    val rvStatement: RecyclerView = root.findViewById(R.id.rv_statement)
    val layoutNoData = LayoutNoDataBinding(root.findViewById(R.id.layout_no_data))

    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentStatementBinding(inflater.inflate(R.layout.fragment_statement, parent, attach))
    }
}
