/*
 * Shows the empty-state text or the tab list of a LoungeTabFragment, never both: true shows the
 * text, false the list.
 */
package app.ui

import android.view.View
import kotlin.jvm.internal.Lambda

internal class EmptyViewToggle(private val parent: LoungeTabFragment) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        parent.binding.emptyExhibitorsTv.visibility = if (visible) View.VISIBLE else View.GONE
        parent.binding.tabRv.visibility = if (visible) View.GONE else View.VISIBLE
    }
}
