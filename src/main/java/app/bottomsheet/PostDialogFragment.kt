package app.bottomsheet

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.datetime.UiUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.wwcca.R
import oc.FeedDeleteListener

/**
 * A post's options on its detail screen: "Delete" removes the post on the server; once the server
 * agrees, [listener] hears which feed position went, and the sheet closes. A refusal is shown and
 * the sheet stays.
 */
class PostDialogFragment : BottomSheetDialogFragment() {
    var isContest = false
    var contestId = ""
    var postId: String? = null
    var canComment = false
    var position = 0
    var listener: FeedDeleteListener? = null

    lateinit var viewModel: FeedViewModel
    lateinit var deleteOption: TextView

    /** Hears a like the sheet sent, once the server took it (ResponseObserver2 kind 12). */
    fun interface LikeListener {
        fun onLikeUpdated(position: Int, message: String)
    }

    var likeListener: LikeListener? = null

    /** The host screen, where a refused like is shown. */
    val activityToPass: FragmentActivity? get() = activity

    private var progress: Dialog? = null

    /** The progress shown while a call of the sheet runs (made on first use). */
    fun progressDialog(): Dialog {
        val dialog = progress ?: ProgressDialog(requireContext()).also { progress = it }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val factory = (requireActivity().application as TorritraApplicationClass).viewModelFactory
        viewModel = ViewModelProvider(this, factory)[FeedViewModel::class.java]
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        val padding = (resources.displayMetrics.density * 16).toInt()
        deleteOption = TextView(requireContext())
        deleteOption.id = R.id.tvDelete
        deleteOption.text = getString(R.string.DELETE)
        deleteOption.setPadding(padding, padding, padding, padding)
        deleteOption.setOnClickListener { deletePost() }
        layout.addView(deleteOption)
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.actionResult.observe(viewLifecycleOwner) { response ->
            if (response?.error == null) {
                val message = response?.success?.message ?: getString(R.string.POST_DELETED)
                listener?.onFeedDeleted(position, message)
                dismiss()
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) UiUtils.showError(requireActivity(), error, error.message.toString())
        }
    }

    /** Asks the server to delete the post. */
    fun deletePost() {
        val request = FeedRequest()
        request.feedId = postId
        viewModel.deletePost(Request(Payload(request)))
    }

    companion object {
        const val TAG = "PostDialogFragment"

        @JvmStatic
        fun newInstance(
            isContest: Boolean, contestId: String, postId: String?, canComment: Boolean, position: Int,
            listener: FeedDeleteListener
        ): PostDialogFragment {
            val fragment = PostDialogFragment()
            fragment.isContest = isContest
            fragment.contestId = contestId
            fragment.postId = postId
            fragment.canComment = canComment
            fragment.position = position
            fragment.listener = listener
            return fragment
        }
    }
}
