/*
 * On each scroll it checks whether the content layout sits exactly at its bottom and whether the
 * last adapter item is in view. If so, it bumps the owner's page number and starts the next load.
 * hasMore stops requests past the end, and loadingMore stops duplicates; loadingMore stays true
 * after this listener sets it, so another page loads only once the owner clears it.
 */
package eventlist

import android.view.View
import android.view.ViewTreeObserver

import com.torritra.ui.activity.event_list.EventListActivity

import app.contest.feed.ContestListFragment2

/**
 * Loads the next page once the scroll container has reached its end.
 * Serves the event list screen (kind 0) and the contest list (kind 1).
 */
class EventListScrollListener : ViewTreeObserver.OnScrollChangedListener {

    /**
     * kind picks the branch in onScrollChanged, and target is cast to the matching owner type. The
     * two constructors are the only way to set both fields, which keeps them consistent.
     */
    val kind: Int
    val target: Any

    constructor(activity: EventListActivity) {
        kind = 0
        target = activity
    }

    constructor(contestFragment: ContestListFragment2) {
        kind = 1
        target = contestFragment
    }

    override fun onScrollChanged() {
        when (kind) {
            0 -> {
                val activity = target as EventListActivity

                // The bottom of the last child minus the viewport height plus the scroll offset is
                // zero exactly at the end. For example, a child bottom of 2400, a height of 800
                // and a scrollY of 1600 give 0, while a scrollY of 1599 gives 1 and loads nothing.
                if ((activity.binding.contentLayout.getChildAt(activity.binding.contentLayout.childCount - 1) as View)
                        .bottom - (activity.binding.contentLayout.height + activity.binding.contentLayout.scrollY) == 0
                ) {
                    activity.visibleItemCount = activity.layoutManager?.getChildCount() ?: 0
                    activity.totalItemCount = activity.layoutManager?.getItemCount() ?: 0
                    val pastVisibleItems =
                        activity.layoutManager?.findFirstVisibleItemPosition() ?: 0

                    if (!activity.loadingMore) {
                        // With 10 children shown from position 40 and 50 items in total, 10 + 40
                        // >= 50, so the last item is in view and the next page is requested.
                        if ((activity.visibleItemCount + pastVisibleItems) >= activity.totalItemCount) {
                            if (activity.hasMore && !activity.loadingMore) {
                                activity.loadingMore = true
                                ++activity.pageNumber
                                activity.loadEvents(activity.requestType, false)
                            }
                        }
                    }
                }
            }

            else -> {
                val fragment = target as ContestListFragment2

                val lastChild = fragment.binding?.contestContentLayout?.let { layout ->
                    layout.getChildAt(layout.childCount - 1)
                } as View
                if (lastChild.bottom - (fragment.binding?.contestContentLayout?.height!! +
                            fragment.binding?.contestContentLayout?.scrollY!!) == 0
                ) {
                    fragment.visibleItemCount = fragment.layoutManager?.getChildCount()!!
                    fragment.totalItemCount = fragment.layoutManager?.getItemCount()!!
                    fragment.pastVisibleItems = fragment.layoutManager?.findFirstVisibleItemPosition()!!

                    if (!fragment.loadingMore) {
                        if ((fragment.visibleItemCount + fragment.pastVisibleItems) >= fragment.totalItemCount) {
                            if (fragment.hasMore && !fragment.loadingMore) {
                                fragment.loadingMore = true
                                ++fragment.pageNumber
                                fragment.binding?.progressBar?.visibility = View.VISIBLE
                                fragment.loadContestList(fragment.contestListItem!!)
                            }
                        }
                    }
                }
            }
        }
    }
}
