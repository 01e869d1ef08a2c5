package app.feed

import android.view.View
import app.datetime.UiUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.VoteResponse
import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * A tap on option [index] of the poll [item] on its detail screen: the user's vote. The server's
 * tally (options, percentages, total) goes into the post, which is shown again; a refused vote
 * (a second one) is shown as the server's message.
 */
class PollOptionClickListener(
    private val activity: FeedDetailActivity,
    private val item: FeedsItem,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val option = item.option?.getOrNull(index) ?: return
        if (item.option?.any { it.isVote == true } == true) return
        val vote = mapOf("feedId" to item.id, "optionId" to option.id)
        val stale = activity.viewModel.vote.value
        activity.viewModel.loadVote(Request(Payload(vote)))
        activity.viewModel.vote.observe(activity, object : androidx.lifecycle.Observer<CommonResponse<VoteResponse>> {
            override fun onChanged(value: CommonResponse<VoteResponse>) {
                if (value === stale) return
                activity.viewModel.vote.removeObserver(this)
                val error = value.error
                if (error != null) {
                    UiUtils.showError(activity, error, error.message.toString())
                    return
                }
                val tally = value.success?.data ?: return
                item.option = tally.option ?: item.option
                item.result = tally.result ?: item.result
                item.totalVotes = tally.totalVotes ?: item.totalVotes
                activity.bindPollFeed(item)
            }
        })
    }
}
