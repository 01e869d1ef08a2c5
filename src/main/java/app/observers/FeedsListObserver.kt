package app.observers

import android.view.View
import androidx.lifecycle.Observer
import app.adapters.FeedAdapter
import app.datetime.UiUtils
import app.feeds.ui.FeedsFragment
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem

/**
 * A page of the event feed (FeedViewModel.feeds). Without a list yet (first page, new search,
 * tags or refresh) it builds the adapter, with the "create post" header on top when the event lets
 * people post; later pages are added below. The server's page count ends the paging; a failure
 * shows its message.
 */
class FeedsListObserver(private val fragment: FeedsFragment) : Observer<CommonResponse<FeedResponse>?> {

    override fun onChanged(value: CommonResponse<FeedResponse>?) {
        if (value == null) return
        val binding = fragment.fragmentLayoutBinding
        fragment.isLoadingMore = false
        binding.srlFeeds.isRefreshing = false
        if (value.error != null) {
            UiUtils.showMessage(fragment.activity, value.error, value.error?.message)
            return
        }
        val page = value.success?.data ?: return
        val feeds = page.feeds ?: ArrayList()
        fragment.pageLimit = page.totalPages ?: 1
        val adapter = fragment.feedAdapter
        if (adapter == null) {
            val activity = fragment.activity ?: return
            val items = ArrayList<FeedsItem>()
            if (canPost()) items.add(FeedsItem(feedType = "HEADER"))
            items.addAll(feeds)
            fragment.feedsItems = items
            val newAdapter = FeedAdapter(fragment, activity, fragment.activityContext ?: activity, fragment.navigateResponse)
            newAdapter.feeds.addAll(items)
            fragment.feedAdapter = newAdapter
            binding.feedsList.adapter = newAdapter
            binding.feedsList.hideShimmerAdapter()
            binding.feedsList.visibility = View.VISIBLE
        } else {
            val start = adapter.feeds.size
            adapter.feeds.addAll(feeds)
            fragment.feedsItems?.addAll(feeds)
            adapter.notifyItemRangeInserted(start, feeds.size)
        }
        // A new search, tag filter or refresh starts again from page 1 with pages to come.
        fragment.hasMorePages = fragment.currentPage < fragment.pageLimit
    }

    /** Whether the navigation call lets people create any kind of post (no settings: yes). */
    private fun canPost(): Boolean {
        val community = fragment.navigateResponse?.communityFunctionality ?: return true
        return listOf(community.post, community.poll, community.photo, community.video, community.intro)
            .any { it.equals("YES", ignoreCase = true) }
    }
}
