package app.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * The add icon at the end of a new poll's option row ([kind] 1): adds the next empty option row
 * under row [index] and hides this icon, so only the last row offers to add one.
 */
class AgendaFragment(
    val icon: ImageView,
    val options: LinearLayout,
    val adapter: PollOptionsAdapter,
    val index: Int,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind != 1) return
        val at = minOf(index + 1, options.childCount)
        options.addView(adapter.createNewOptionRow(index + 1, options), at)
        icon.visibility = View.GONE
    }
}
