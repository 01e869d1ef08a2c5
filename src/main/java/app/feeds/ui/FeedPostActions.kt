package app.feeds.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.ApiResponseHandler
import app.datetime.UiUtils
import app.refresh.SwipeRefreshListener
import app.ui.CallbackTarget
import com.torritra.application.TorritraApplicationClass
import com.torritra.viewmodels.feed.PostMenuViewModel
import com.torritra.wwcca.R

/**
 * The feed's post menu target, a child of [FeedsFragment] without a view of its own: the post a
 * card's menu picked (PostAdapter's FeedPopupClickListener / PopupClickListener) is pinned, unpinned
 * or hidden as [postAction] says, through [PostMenuViewModel]. A pin's answer shows or hides the
 * feed's pin indicator (ApiResponseHandler kind 10) and the feed is read again from page 1, the
 * pinned post first; a hidden post leaves the list; a refusal is shown.
 */
class FeedPostActions : CallbackTarget() {
    private val feed get() = requireParentFragment() as FeedsFragment
    lateinit var viewModel: PostMenuViewModel

    /** The pin action asked for last ("PIN" or "UNPIN"), which its answer shows. */
    private var pinAction = "PIN"
    private var hiddenId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, (requireActivity().application as TorritraApplicationClass).viewModelFactory)[PostMenuViewModel::class.java]
        viewModel.pinned.observe(this) {
            ApiResponseHandler(pinAction, this).onChanged(it)
            SwipeRefreshListener(feed).onRefresh()
        }
        viewModel.hidden.observe(this) {
            val index = feed.feedAdapter?.feeds?.indexOfFirst { post -> post.id == hiddenId } ?: -1
            if (index >= 0) feed.removeFeedAt(index)
        }
        viewModel.error.observe(this) { UiUtils.showError(requireActivity(), it, it.message) }
    }

    override fun onFeedIdSelected(feedId: String) {
        if (postAction == "HIDE") {
            hiddenId = feedId
            viewModel.hide(feedId)
        } else {
            pinAction = postAction
            viewModel.pin(feedId, postAction)
        }
    }

    override fun mainBinding() = PinViews(feed.getBinding().root.findViewById<View>(R.id.pinIndicator)!!)

    companion object {
        const val TAG = "FeedPostActions"
    }
}
