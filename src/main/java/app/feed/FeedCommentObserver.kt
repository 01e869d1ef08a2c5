/*
 * Handles comment responses for FeedDetailActivity and writes each result straight into the
 * activity's fields, views and adapter. When type is 0, it treats the response as a page of
 * fetched comments: it updates totalPages, adds the comments to the list adapter, clears isLoading
 * and turns hasMore off after the last page. Any other type treats the response as one newly
 * posted comment, which it puts at the top of the list before refreshing the feed header and
 * broadcasting the updated feed item. In both modes, an error in the response goes to
 * UiUtils.showError.
 */
package app.feed

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.ui.activity.feed.FeedDetailActivity
import app.adapters.CommentsAdapter
import app.callback2.ScrollToBottomRunnable
import app.datetime.UiUtils

public class FeedCommentObserver  : Observer<Any?> {

    private lateinit var activity: FeedDetailActivity
    /**
     * 0 selects page-load handling; every other value selects new-comment handling.
     */
    private var type = 0

    constructor(activity: FeedDetailActivity, type: Int) {
        this.type = type
        this.activity = activity
    }

    override fun onChanged(t: Any?) {
        when(type) {
            0 -> {
                activity.apply {
                    // isLoading is cleared before the error check, so a failed page still lets
                    // ScrollListener request again.
                    isLoading = false
                    val response = t as CommonResponse<*>
                    val error = response.error
                    if (error == null) {
                        val success = response.success
                        val optional = success?.data as CommentsItem?
                        optional?.totalPages?.let {
                            totalPages = it
                        }

                        when {
                            // Only an empty first page hides the list and its shimmer. An empty or
                            // null comment list on a later page falls through and leaves the
                            // existing items alone.
                            currentPage == 1 && optional?.comments.isNullOrEmpty() -> {
                                binding?.feedList?.visibility = View.GONE
                                binding?.feedList?.hideShimmerAdapter()
                            }

                            else -> optional?.comments?.isNotEmpty()?.let {
                                if (it) {
                                    val list = optional.comments as ArrayList<CommentsItem>
                                    // The first page that has comments creates the adapter and
                                    // attaches it to the list before the comments are added to its
                                    // items.
                                    when(commentsAdapter) {
                                        null -> {
                                            commentsList = arrayListOf()
                                            commentsList = list
                                            commentsAdapter = CommentsAdapter(this)
                                            binding?.feedList?.adapter = commentsAdapter
                                            commentsAdapter?.items?.addAll(commentsList!!)
                                        }

                                        else -> {
                                            commentsList?.clear()
                                            commentsList?.addAll(list)
                                            // commentsList keeps only the latest page, but the
                                            // adapter's items build up across pages. For example,
                                            // two pages of 10 leave commentsList at 10 and the
                                            // adapter at 20.
                                            commentsAdapter?.items?.addAll(commentsList!!)
                                            commentsAdapter?.notifyDataSetChanged()
                                        }
                                    }

                                }
                            }
                        }

                        // For example, currentPage 3 with totalPages 3 sets hasMore to false, and
                        // ScrollListener then stops paging.
                        if (currentPage >= totalPages) {
                            hasMore = false
                        }
                    } else {
                        UiUtils.showError(this, error, error.message.toString())
                    }
                }
            }
            else -> {
                activity.apply {
                    val response = t as CommonResponse<*>

                    val error = response.error
                    if (error == null) {
                        val success = response.success
                        val optional = success?.data as CommentsItem?

                        if (optional != null) {
                            binding?.feedList?.visibility = View.VISIBLE
                            // A null commentsList marks that no adapter has been set up yet.
                            when(commentsList) {
                                null -> {
                                    commentsList = arrayListOf()
                                    commentsAdapter = CommentsAdapter(this)
                                    binding?.feedList?.adapter = commentsAdapter
                                }
                                else -> commentsList!!.clear()
                            }
                            val element = optional
                            // The posted comment goes to position 0 of the adapter's items, so it
                            // shows first. The cleared commentsList is not refilled here.
                            commentsAdapter?.items?.add(0, element)
                            commentsAdapter?.notifyDataSetChanged()
                            binding?.commentInput?.setText("")

                            // The feed's comment count grows by one, for example from 4 to 5,
                            // before bindFeed redraws the header.
                            feedItem?.commentCount = feedItem!!.commentCount!! + 1

                            bindFeed(feedItem!!)
                            UiUtils.showError(this, null, success!!.message.toString())

                            // The broadcast carries the updated feedItem under the
                            // "FeedCommentData" extra, so other screens listening for this action
                            // can refresh their copy.
                            val intent = Intent()
                            intent.action = "com.example.ACTION_SOMETHING"
                            intent.putExtra("FeedCommentData", feedItem)

                            sendBroadcast(intent)

                            // Posting to the scroll view queues the scroll until after the work
                            // already waiting, so it runs after the list change above.
                            binding?.scrollView?.post(ScrollToBottomRunnable(this))
                        }
                    } else {
                        UiUtils.showError(this, error, error.message.toString())
                    }
                }
            }

        }
    }
}
