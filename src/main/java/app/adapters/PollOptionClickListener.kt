package app.adapters

import android.view.View
import com.torritra.models.virtualBooth.GetOptionItem

/**
 * A tap on option [optionIndex] of the poll at [position]: a participant's vote while the poll is
 * live. The chosen option goes into [chosen] and to the adapter's listener; managers do not vote.
 */
class PollOptionClickListener(
    val adapter: PollOptionsAdapter,
    val position: Int,
    val optionIndex: Int,
    val chosen: ArrayList<GetOptionItem>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (adapter.session.canManagePolls()) return
        val poll = adapter.items.getOrNull(position) ?: return
        if (!PollActions.isLive(adapter.context, poll)) return
        val option = poll.option?.getOrNull(optionIndex) ?: return
        chosen.clear()
        chosen.add(option)
        adapter.listener.onPollSubmit(PollActions.VOTE, poll.id ?: "", option.id ?: "", chosen, PollActions.statusOf(poll))
    }
}
