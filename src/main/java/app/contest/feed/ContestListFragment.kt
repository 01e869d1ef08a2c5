package app.contest.feed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ContestDetailFragmentBinding
import com.torritra.models.contest.ResponseContestItem
import com.torritra.wwcca.R

/**
 * One contest entry with its likes (the entry comes as argument "ResponseContestItem"). A like's answer (ApiResponseHandler kind 12) updates
 * [contestItem], calls [updateLikeView] and tells the contest list through a broadcast.
 */
class ContestListFragment : HiltActivityBase() {
    private var binding: ContestDetailFragmentBinding? = null
    var contestItem: ResponseContestItem? = null
    var mActivity: Activity? = null
    /** The host screen, as CallbackDispatcher kind 22 reads it. */
    val parentActivity: Activity? get() = mActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created: ContestDetailFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.contest_detail_fragment, container, false)
        binding = created
        if (contestItem == null) contestItem = arguments?.getSerializable("ResponseContestItem") as ResponseContestItem?
        updateLikeView()
        return created.root
    }

    /** Shows the entry's like count, and whether the user likes it ("YES"). */
    fun updateLikeView() {
        val views = binding ?: return
        views.tvLikes.text = (contestItem?.likes ?: 0).toString()
        views.ivLike.isSelected = contestItem?.isLiked.equals("YES", true)
    }
}
