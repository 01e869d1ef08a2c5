package app.contest.feed

import android.content.Intent
import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestCommentResponse

/**
 * The comment the user just posted on a contest entry's screen (kind 1): on top of the rows, the
 * input emptied, the entry's count up, and the contest list hears it. (A page of the comments goes
 * through app.ui.ResponseObserver2 kind 1.)
 */
class PostObserver(private val fragment: ContestListFragment, private val kind: Int) :
    Observer<CommonResponse<ContestCommentResponse>?> {

    override fun onChanged(value: CommonResponse<ContestCommentResponse>?) {
        val adapter = fragment.contestAdapter ?: return
        val comment = value?.success?.data?.comment ?: return
        adapter.items.add(0, comment)
        fragment.binding?.commentEditText?.setText("")
        fragment.contestItem?.let { it.commentCount = (it.commentCount ?: 0) + 1 }
        fragment.refreshList()
        val intent = Intent("com.example.ACTION_SOMETHING")
        intent.putExtra("FeedCommentData", fragment.responseItem)
        fragment.activity?.let { intent.setPackage(it.packageName); it.sendBroadcast(intent) }
    }
}
