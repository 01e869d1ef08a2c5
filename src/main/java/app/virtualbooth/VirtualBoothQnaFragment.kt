/*
 * Shows one Q&A's questions ranked by votes. When the view is created, the fragment asks
 * GetQnAVoteViewModel for the first page of ten and sends every answer to
 * app.observer2.ResponseObserver. A second observer of the same answers rewires the adapter's tap
 * so that a tap votes for its question. The list, adapter and page counters are public fields, so
 * code outside this class can fill or read them.
 */
package app.virtualbooth

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentVirtualBoothUserUpVoteBinding
import app.virtualbooth.adapters.VirtualBoothQnaAdapter
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.QNAVoteListItem
import com.torritra.models.virtualBooth.QnARequest
import com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel
import com.torritra.wwcca.R

/**
 * The top questions of a Q&A by votes ([qnaType] "SESSION_TYPE" for a session's, else a booth's:
 * argument "exhibitorId"), paged from 1: GetQnAVoteViewModel through ResultConsumer kind 7, shown
 * by app.observer2.ResponseObserver kind 15. A tap on a question votes for it; the first page
 * comes back with the new counts.
 */
class VirtualBoothQnaFragment : Fragment() {

    lateinit var fragmentVirtualBoothUserUpVoteBinding: FragmentVirtualBoothUserUpVoteBinding
    var currentPage = 1
    var totalPages = 0
    /**
     * Stays empty unless the arguments carry "qnaType"; newInstance puts only the exhibitor id.
     */
    var qnaType: String = ""
    var qnaVoteList: ArrayList<QNAVoteListItem>? = null
    var qnaAdapter: VirtualBoothQnaAdapter? = null
    /**
     * Both getters call require*, so they throw IllegalStateException once the fragment is
     * detached.
     */
    val activityToPass: Activity get() = requireActivity()
    val contextToPass: Context get() = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        qnaType = arguments?.getString("qnaType") ?: qnaType
        fragmentVirtualBoothUserUpVoteBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth_user_up_vote, container, false)
        fragmentVirtualBoothUserUpVoteBinding.upVoteList.layoutManager = LinearLayoutManager(inflater.context)
        fragmentVirtualBoothUserUpVoteBinding.checkBox.visibility = View.GONE
        fragmentVirtualBoothUserUpVoteBinding.actionButton.visibility = View.GONE
        return fragmentVirtualBoothUserUpVoteBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val exhibitorId = arguments?.getString(EXHIBITOR_ID).orEmpty()
        // The activity's default factory builds the model, but this fragment owns it, so the model
        // lives only as long as the fragment.
        val votes = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory).get(GetQnAVoteViewModel::class.java)
        votes.voteResponse.observe(viewLifecycleOwner, app.observer2.ResponseObserver(this))
        // The tap handler is set again on every answer, because qnaAdapter may only exist after an
        // answer. Until then, taps run the adapter's empty default.
        votes.voteResponse.observe(viewLifecycleOwner) {
            // The page goes back to 1 before each vote. A question with no id votes with an empty
            // id.
            qnaAdapter?.onVote = { question -> currentPage = 1; votes.vote(exhibitorId, question.id.orEmpty()) }
        }
        // The first request is page 1 with limit 10. A recreated view asks for whatever
        // currentPage holds by then.
        votes.loadVotes(Request(Payload(QnARequest(exhibitorId = exhibitorId, page = currentPage, limit = 10))))
    }

    companion object {
        const val EXHIBITOR_ID = "exhibitorId"

        fun newInstance(exhibitorId: String) = VirtualBoothQnaFragment().apply { arguments = Bundle().apply { putString(EXHIBITOR_ID, exhibitorId) } }
    }
}
