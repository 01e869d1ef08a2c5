package app.feed

import android.view.View
import android.widget.PopupMenu
import app.adapters.PollActions
import app.adapters.PollOptionsAdapter
import com.torritra.wwcca.R
import kotlin.jvm.internal.Ref

/**
 * A poll card's overflow menu: "Delete" asks the adapter's listener to delete the poll at
 * [position], whose status the card holds in [state].
 */
class ActionClickListener(
    val state: Ref.ObjectRef<String>,
    val adapter: PollOptionsAdapter,
    val holder: PollOptionsAdapter.PollViewHolder,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val menu = PopupMenu(v.context, v)
        menu.menu.add(0, R.id.tvDelete, 0, R.string.DELETE)
        menu.setOnMenuItemClickListener { item ->
            val poll = adapter.items.getOrNull(position)
            if (item.itemId == R.id.tvDelete && poll != null) {
                adapter.listener.onPollSubmit(PollActions.DELETE, poll.id ?: "", "", ArrayList(), state.element ?: "")
            }
            true
        }
        menu.show()
    }
}
