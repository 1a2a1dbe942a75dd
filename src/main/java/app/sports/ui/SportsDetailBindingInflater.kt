/*
 * Inflates the sports detail row layout and builds its view binding by finding each required child
 * view by id. If a child is missing, it fails at once with a NullPointerException that names the
 * missing resource. The object is itself a function of (inflater, parent, attach), so it can be
 * passed wherever a binding factory is expected. Inflation is always done detached, and attaching
 * to the parent is a separate manual step.
 */
package app.sports.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.viewbinding.ViewBindings
import com.apps.project.R
import com.apps.project.databinding.RowItemAsSportsDetailBinding

object SportsDetailBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RowItemAsSportsDetailBinding {

	override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RowItemAsSportsDetailBinding {
		// The layout is inflated with attachToRoot false so the returned view is the row root
		// itself; when attachToParent is true the row is then added to parent, which must be
		// non-null then or the !! throws.
		val view = inflater.inflate(R.layout.row_item_as_sports_detail, parent, false)
		if (attachToParent) {
			parent!!.addView(view)
		}
		// Every lookup below follows one pattern: find the child by id, and if it is absent throw
		// with the full resource name, e.g. "Missing required view with ID:
		// <package>:id/monitorCheckbox"; the first missing view in this order stops the rest.
		val monitorCheckbox: AppCompatCheckBox? = ViewBindings.findChildViewById(view, R.id.monitorCheckbox)
		if (monitorCheckbox == null) {
			val id = R.id.monitorCheckbox
			val name = view.resources.getResourceName(id)
			val title = "Missing required view with ID: ".plus(name)
			throw NullPointerException(title)
		}
		val a10000Odds: TextView? = ViewBindings.findChildViewById(view, R.id.a10000Odds)
		if (a10000Odds == null) {
			val id = R.id.a10000Odds
			val name = view.resources.getResourceName(id)
			val title = "Missing required view with ID: ".plus(name)
			throw NullPointerException(title)
		}
		val a20000Odds: TextView? = ViewBindings.findChildViewById(view, R.id.a20000Odds)
		if (a20000Odds == null) {
			val id = R.id.a20000Odds
			val name = view.resources.getResourceName(id)
			val title = "Missing required view with ID: ".plus(name)
			throw NullPointerException(title)
		}
		val a30000Odds: TextView? = ViewBindings.findChildViewById(view, R.id.a30000Odds)
		if (a30000Odds == null) {
			val id = R.id.a30000Odds
			val name = view.resources.getResourceName(id)
			val title = "Missing required view with ID: ".plus(name)
			throw NullPointerException(title)
		}
		val a50000Odds: TextView? = ViewBindings.findChildViewById(view, R.id.a50000Odds)
		if (a50000Odds == null) {
			val id = R.id.a50000Odds
			val name = view.resources.getResourceName(id)
			val title = "Missing required view with ID: ".plus(name)
			throw NullPointerException(title)
		}
		val m100000Odds: TextView? = ViewBindings.findChildViewById(view, R.id.m100000Odds)
		if (m100000Odds == null) {
			val id = R.id.m100000Odds
			val name = view.resources.getResourceName(id)
			val title = "Missing required view with ID: ".plus(name)
			throw NullPointerException(title)
		}
		val m200000Odds: TextView? = ViewBindings.findChildViewById(view, R.id.m200000Odds)
		if (m200000Odds == null) {
			val id = R.id.m200000Odds
			val name = view.resources.getResourceName(id)
			val title = "Missing required view with ID: ".plus(name)
			throw NullPointerException(title)
		}
		val outrightWinnerTable: TableLayout? = ViewBindings.findChildViewById(view, R.id.outrightWinnerTable)
		if (outrightWinnerTable == null) {
			val id = R.id.outrightWinnerTable
			val name = view.resources.getResourceName(id)
			val title = "Missing required view with ID: ".plus(name)
			throw NullPointerException(title)
		}
		// The cast requires the layout's top element to be a LinearLayout; any other root type
		// throws ClassCastException here.
		return RowItemAsSportsDetailBinding(view as LinearLayout, monitorCheckbox, a10000Odds, a20000Odds, a30000Odds,
				a50000Odds, m100000Odds, m200000Odds, outrightWinnerTable)
	}
}
