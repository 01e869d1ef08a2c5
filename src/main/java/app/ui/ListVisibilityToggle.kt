/*
 * Same swap as EmptyViewToggle, except that showing the list also makes its adapter, if one is
 * set, redraw every row.
 */
package app.ui

import android.view.View
import kotlin.jvm.internal.Lambda

internal class ListVisibilityToggle(private val parent: LoungeTabFragment) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        parent.binding.emptyExhibitorsTv.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) parent.binding.tabRv.visibility = View.GONE
        else {
            parent.binding.tabRv.visibility = View.VISIBLE
            // With no adapter set there is nothing to refresh.
            parent.binding.tabRv.adapter?.notifyDataSetChanged()
        }
    }
}
