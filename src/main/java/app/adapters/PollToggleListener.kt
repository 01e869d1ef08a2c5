package app.adapters

import android.view.View
import com.torritra.wwcca.R

/**
 * A manager's poll toggles, by [kind]: 0 ends the poll; 1 shows the results of an ended poll to
 * participants, or hides them again.
 */
class PollToggleListener(val adapter: PollOptionsAdapter, val position: Int, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val poll = adapter.items.getOrNull(position) ?: return
        val context = adapter.context
        if (kind == 0) {
            adapter.listener.onPollSubmit(PollActions.END, poll.id ?: "", "", ArrayList(), context.getString(R.string.ENDED_CAPS))
        } else {
            val shown = poll.isShowPollReuslt.equals(context.getString(R.string.YES_CAPS), ignoreCase = true)
            val next = context.getString(if (shown) R.string.NO_CAPS else R.string.YES_CAPS)
            adapter.listener.onPollSubmit(PollActions.RESULTS, poll.id ?: "", next, ArrayList(), PollActions.statusOf(poll))
        }
    }
}
