package app.contest.ui

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.contest.feed.ContestListFragment
import app.datetime.UiUtils
import app.dialog.ConfirmDialog
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.viewmodels.contest.ContestOptionsViewModel

/**
 * A confirmed removal of contest entry [data] from [fragment]'s list (DialogClickListener kind 1):
 * the server deletes it, then the contest list hears which row went (the broadcast its receiver
 * takes, "DeleteFeedPosition" = [position]); a refusal is shown.
 */
class ContestRemoveListener(
    private val fragment: ContestListFragment,
    private val data: ResponseContestItem,
    private val position: Int
) : ConfirmDialog.ConfirmListener {

    override fun onConfirm() {
        val options = ViewModelProvider(fragment)[ContestOptionsViewModel::class.java]
        val request = FeedRequest()
        request.feedId = data.id
        val previous = options.deleteData.value
        options.deleteData.observe(fragment.viewLifecycleOwner, object : Observer<CommonResponse<Any>> {
            override fun onChanged(value: CommonResponse<Any>) {
                if (value === previous) return
                options.deleteData.removeObserver(this)
                val activity = fragment.activity ?: return
                if (value.error != null) {
                    UiUtils.showError(activity, value.error, value.error?.message)
                    return
                }
                val intent = Intent("com.example.ACTION_SOMETHING")
                intent.setPackage(activity.packageName)
                intent.putExtra("DeleteFeedPosition", position)
                activity.sendBroadcast(intent)
            }
        })
        options.deleteEntry(Request(Payload(request)))
    }
}
