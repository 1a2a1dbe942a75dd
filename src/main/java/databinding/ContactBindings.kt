/*
 * Wraps the deposit contacts layout. inflate builds the view through inflateLayout, and the
 * constructor then reads contactsList once through PayBinding's view helper.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apps.project.R
import com.apps.project.databinding.PayBinding
import com.apps.project.databinding.inflateLayout

class DepositContactsBinding(val contactsContainer: View) : PayBinding<View>(contactsContainer) {
    val contactsList: RecyclerView = view(R.id.contactsList)

    companion object {
        // @JvmStatic lets Java callers call inflate directly on the class rather than through
        // Companion.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            DepositContactsBinding(inflater.inflateLayout(R.layout.deposit_contacts, parent, attach))
    }
}
