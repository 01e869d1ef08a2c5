package app.contest.ui

import app.contest.feed.ContestListFragment
import app.datetime.SecurePrefs
import app.feed.ActionResultObserver
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.FeedRequest

/**
 * A confirmed removal of comment [data] (row [position]) from [fragment]'s entry
 * (DialogClickListener kind 1): the server deletes it; the answer goes to ActionResultObserver
 * kind 2, which drops the row the stored "itemPosition" names.
 */
class ContestRemoveListener(
    private val fragment: ContestListFragment,
    private val data: ResponseContestItem,
    private val position: Int
) : app.dialog.ConfirmDialog.ConfirmListener {

    override fun onConfirm() {
        SecurePrefs.getInstance(fragment.requireContext())?.putInt("itemPosition", position)
        val request = FeedRequest()
        request.feedId = data.id
        fragment.optionsViewModel.deleteEntry(Request(Payload(request)))
        if (!fragment.deleteObserved) {
            fragment.deleteObserved = true
            fragment.optionsViewModel.deleteData.observe(fragment.viewLifecycleOwner, ActionResultObserver(fragment, position))
        }
    }
}
