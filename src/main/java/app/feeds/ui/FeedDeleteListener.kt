package app.feeds.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.datetime.UiUtils
import app.dialog.ConfirmDialog
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.viewmodels.feed.FeedViewModel

/**
 * A confirmed deletion of the user's own post [data] at [position] of the event feed
 * (DialogClickListener kind 3): the server deletes it, then the feed drops the row; a refusal is
 * shown.
 */
class FeedDeleteListener(
    private val fragment: FeedsFragment,
    private val data: FeedsItem,
    private val position: Int
) : ConfirmDialog.ConfirmListener {

    override fun onConfirm() {
        // A view model of its own, so the feed's other actions' answers are not taken for this one.
        val viewModel = ViewModelProvider(fragment)["FeedDeleteListener", FeedViewModel::class.java]
        val previous = viewModel.actionResult.value
        viewModel.actionResult.observe(fragment.viewLifecycleOwner, object : Observer<CommonResponse<Any>> {
            override fun onChanged(value: CommonResponse<Any>) {
                if (value === previous) return
                viewModel.actionResult.removeObserver(this)
                if (value.error == null) fragment.removeFeedAt(position)
            }
        })
        val previousError = viewModel.error.value
        viewModel.error.observe(fragment.viewLifecycleOwner, object : Observer<com.torritra.models.error.Error> {
            override fun onChanged(value: com.torritra.models.error.Error) {
                if (value === previousError) return
                viewModel.error.removeObserver(this)
                UiUtils.showError(fragment.requireActivity(), value, value.message)
            }
        })
        val request = FeedRequest()
        request.feedId = data.id
        viewModel.deletePost(Request(Payload(request)))
    }
}
