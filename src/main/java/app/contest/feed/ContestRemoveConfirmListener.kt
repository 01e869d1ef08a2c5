package app.contest.feed

import app.datetime.SecurePrefs
import app.dialog.ConfirmDialog
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.FeedRequest

/**
 * A confirmed deletion of the user's own entry or response [data] at [position] of the contest
 * list (DialogClickListener kind 2): the row's position is stored ("itemPosition", which
 * RemoveContestItemObserver reads) and the server asked to delete it; RemoveContestItemObserver,
 * attached once per list, takes the row out of the entries (0) or the responses (1).
 */
class ContestRemoveConfirmListener(
    private val fragment: ContestListFragment2,
    private val data: ResponseContestItem,
    private val position: Int
) : ConfirmDialog.ConfirmListener {

    override fun onConfirm() {
        SecurePrefs.getInstance(fragment.requireContext())?.putInt("itemPosition", position)
        val options = fragment.optionsViewModel
        if (!options.deleteData.hasObservers()) {
            val listType = if (fragment.responseAdapter != null) 1 else 0
            options.deleteData.observe(fragment.viewLifecycleOwner, RemoveContestItemObserver(fragment, position, listType))
        }
        val request = FeedRequest()
        request.feedId = data.id
        options.deleteEntry(Request(Payload(request)))
    }
}
