/*
 * Requests the next page when a scrolled container reaches its bottom, for either
 * FeedDetailActivity or ContestListFragment, depending on which constructor was used. On each
 * scroll change it compares the last child's bottom with the visible bottom edge. When they meet
 * and the host has a layoutManager, it copies the item and child counts into the host. If the host
 * is not already loading and still hasMore, it sets isLoading, advances currentPage and starts the
 * host's load. The host must clear isLoading when the page arrives, or paging stops.
 */
package app.feed

import android.view.ViewTreeObserver
import com.torritra.ui.activity.feed.FeedDetailActivity
import app.contest.feed.ContestListFragment

public class ScrollListener : ViewTreeObserver.OnScrollChangedListener {
    // 0: feed detail screen, 1: fragment list
    private var type = 0
    private lateinit var activity: FeedDetailActivity
    /**
     * Only the host matching type is assigned; the other lateinit field is never read.
     */
    private lateinit var fragment: ContestListFragment

    constructor(activity: FeedDetailActivity) {
        this.type = 0
        this.activity = activity
    }

    constructor(fragment: ContestListFragment) {
        this.type = 1
        this.fragment = fragment
    }

    override fun onScrollChanged() {
        when(type) {
            0 -> {
                activity.apply {
                    binding?.scrollView?.let { scrollView ->
                        val view = scrollView.getChildAt(scrollView.childCount - 1)
                        // For example, a child bottom of 2400, a height of 1800 and a scrollY of
                        // 600 give 0, so the bottom is reached. A positive diff means more content
                        // lies below.
                        val diff = view.bottom - (scrollView.height + scrollView.scrollY)

                        if (diff == 0 && layoutManager != null) {
                            this.itemCount = layoutManager!!.itemCount
                            this.childCount = layoutManager!!.childCount
                            val firstVisibleItem = layoutManager!!.findFirstVisibleItemPosition()
                            if (isLoading.not() && (itemCount + firstVisibleItem >= childCount) && hasMore) {
                                if (isLoading.not()) {
                                    // isLoading is set before the fetch, so the repeated scroll
                                    // events at the bottom are ignored until the response clears
                                    // it.
                                    isLoading = true
                                    currentPage++
                                    fetchComments(feedItem!!)
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                fragment.apply {
                    binding?.container?.let { scrollView ->
                        val view = scrollView.getChildAt(scrollView.childCount - 1)
                        val diff = view.bottom - (scrollView.height + scrollView.scrollY)

                        if (diff == 0 && layoutManager != null) {
                            this.itemCount = layoutManager!!.itemCount
                            this.childCount = layoutManager!!.childCount
                            val firstVisibleItem = layoutManager!!.findFirstVisibleItemPosition()
                            if (isLoading.not() && (itemCount + firstVisibleItem >= childCount) && hasMore) {
                                if (isLoading.not()) {
                                    // This is the same guard as in the activity branch, here
                                    // followed by loadNextPage.
                                    isLoading = true
                                    currentPage++
                                    loadNextPage()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
