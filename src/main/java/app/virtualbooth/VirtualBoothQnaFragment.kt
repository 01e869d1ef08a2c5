package app.virtualbooth

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentVirtualBoothUserUpVoteBinding
import app.virtualbooth.adapters.VirtualBoothQnaAdapter
import com.torritra.models.virtualBooth.QNAVoteListItem
import com.torritra.wwcca.R

/** The up-votes of a Q&A ([qnaType] "SESSION_TYPE" for a session's, else a booth's), paged from 1. */
class VirtualBoothQnaFragment : Fragment() {

    lateinit var fragmentVirtualBoothUserUpVoteBinding: FragmentVirtualBoothUserUpVoteBinding
    var currentPage = 1
    var totalPages = 0
    var qnaType: String = ""
    var qnaVoteList: ArrayList<QNAVoteListItem>? = null
    var qnaAdapter: VirtualBoothQnaAdapter? = null
    val activityToPass: Activity get() = requireActivity()
    val contextToPass: Context get() = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        qnaType = arguments?.getString("qnaType") ?: qnaType
        fragmentVirtualBoothUserUpVoteBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth_user_up_vote, container, false)
        fragmentVirtualBoothUserUpVoteBinding.upVoteList.layoutManager = LinearLayoutManager(inflater.context)
        return fragmentVirtualBoothUserUpVoteBinding.root
    }
}
