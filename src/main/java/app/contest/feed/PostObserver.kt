package app.contest.feed

import android.content.Intent
import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestCommentResponse

/**
 * A contest entry's comments on its screen: kind 0 a page of them (the first page replaces the
 * rows, later ones are added; paging stops at the last page), kind 1 the comment the user just
 * posted (on top; the input is emptied, the entry's count goes up and the contest list hears it).
 */
class PostObserver(private val fragment: ContestListFragment, private val kind: Int) :
    Observer<CommonResponse<ContestCommentResponse>?> {

    override fun onChanged(value: CommonResponse<ContestCommentResponse>?) {
        val adapter = fragment.contestAdapter ?: return
        val data = value?.success?.data ?: return
        if (kind == 0) {
            fragment.isLoading = false
            if (fragment.currentPage == 1) adapter.items.clear()
            data.comments?.let { adapter.items.addAll(it) }
            if (fragment.currentPage >= (data.totalPages ?: fragment.currentPage)) fragment.hasMore = false
            fragment.refreshList()
            return
        }
        val comment = data.comment ?: return
        adapter.items.add(0, comment)
        fragment.binding?.commentEditText?.setText("")
        fragment.contestItem?.let { it.commentCount = (it.commentCount ?: 0) + 1 }
        fragment.refreshList()
        val intent = Intent("com.example.ACTION_SOMETHING")
        intent.putExtra("FeedCommentData", fragment.responseItem)
        fragment.activity?.let { intent.setPackage(it.packageName); it.sendBroadcast(intent) }
    }
}
