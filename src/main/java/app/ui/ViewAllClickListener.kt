package app.ui

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * A featured exhibitor section's "View All" (FragmentResponseObserver kind 0): lists every exhibitor
 * of the section's [categoryNames] under its [header].
 */
class ViewAllClickListener(
    val fragment: DashboardFragment,
    val header: String,
    val categoryNames: ArrayList<String>,
    val eventSubSectionId: Int?,
    val eventSectionId: Int?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val names = fragment.exhibitors
            .filter { item -> categoryNames.any { it.equals(item.category, ignoreCase = true) } }
            .map { it.name ?: "" }
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(header)
            .setItems(names.toTypedArray(), null)
            .show()
    }
}
