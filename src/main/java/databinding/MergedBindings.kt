package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.apps.project.R
import com.apps.project.databinding.PayBinding
import com.apps.project.databinding.inflateLayout

class FragmentItemListBinding(root: View) : PayBinding<View>(root) {
    val etItem: EditText = view(R.id.etItem)
    val rvItems: RecyclerView = view(R.id.rvItems)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentItemListBinding(inflater.inflateLayout(R.layout.fragment_item_list, parent, attach))
    }
}

class FragmentCurrentBetsBinding(root: View) : PayBinding<View>(root) {
    val etSearch: EditText = view(R.id.etSearch)
    val rvCurrentBets: RecyclerView = view(R.id.rvCurrentBets)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentCurrentBetsBinding(inflater.inflateLayout(R.layout.fragment_report_current_bets, parent, attach))
    }
}

class FragmentSecureAuthBinding(root: View) : PayBinding<View>(root) {
    val savEtCode: EditText = view(R.id.savEtCode)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentSecureAuthBinding(inflater.inflateLayout(R.layout.fragment_secure_auth, parent, attach))
    }
}
