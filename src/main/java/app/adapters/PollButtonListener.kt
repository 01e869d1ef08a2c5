package app.adapters

import android.view.View
import com.torritra.wwcca.R

/**
 * A poll card's buttons, by [kind]: 0 adds an empty option row; 1 submits the typed question and
 * options as a new poll; 2 publishes a created poll, or ends a live one.
 */
class PollButtonListener(
    val holder: PollOptionsAdapter.PollViewHolder,
    val adapter: PollOptionsAdapter,
    val position: Int,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val poll = adapter.items.getOrNull(position) ?: return
        val context = adapter.context
        when (kind) {
            0 -> {
                val options = holder.binding.llOptions
                options.addView(adapter.createNewOptionRow(options.childCount, options))
            }
            1 -> {
                val question = holder.binding.edtCreatePoll.text.toString().trim()
                val options = PollActions.typedOptions(holder.binding.llOptions)
                adapter.listener.onPollSubmit(PollActions.CREATE, poll.id ?: "", question, options, context.getString(R.string.CREATED))
            }
            else -> {
                if (PollActions.isLive(context, poll)) {
                    adapter.listener.onPollSubmit(PollActions.END, poll.id ?: "", "", ArrayList(), context.getString(R.string.ENDED_CAPS))
                } else {
                    adapter.listener.onPollSubmit(PollActions.PUBLISH, poll.id ?: "", poll.pollQuestion ?: "", ArrayList(poll.option ?: emptyList()), context.getString(R.string.ACTION_LIVE))
                }
            }
        }
    }
}
