/*
 * A bottom sheet with a single Delete option: a tap shows the sheet's progress dialog and asks
 * FeedViewModel.removePost for post [postId], and the answer comes back through postRemoved to
 * ResponseObserver2. The post's fields are set by newInstance, written out in onSaveInstanceState
 * and read back in onCreate, so a rebuilt sheet deletes the same post. [listener] is not saved
 * with them; onCreate finds it again from the host.
 */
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
import app.observer2.ResponseObserver2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.wwcca.R
import oc.FeedDeleteListener

/**
 * A post's options on its detail screen: "Delete" removes the post on the server; the answer goes
 * to ResponseObserver2 kind 12, which closes the progress and, once the server agrees, tells
 * [listener] (the detail screen) which feed position went, with the server's message. A refusal is
 * shown and the sheet stays.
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

    /** The host screen, where a refused like is shown. */
    val activityToPass: FragmentActivity? get() = activity

    private var progress: Dialog? = null

    /** The progress shown while a call of the sheet runs (made on first use). */
    fun progressDialog(): Dialog {
        // Made once and kept in progress, so the dialog shown here is the same one the answer's
        // observer later closes.
        val dialog = progress ?: ProgressDialog(requireContext()).also { progress = it }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A bundle is present only when the system rebuilds the sheet. newInstance sets plain
        // fields, not arguments, so they come back only from here; for example, a position of 3
        // saved under "position" returns as 3.
        if (savedInstanceState != null) {
            isContest = savedInstanceState.getBoolean(KEY_IS_CONTEST)
            contestId = savedInstanceState.getString(KEY_CONTEST_ID) ?: ""
            postId = savedInstanceState.getString(KEY_POST_ID)
            canComment = savedInstanceState.getBoolean(KEY_CAN_COMMENT)
            position = savedInstanceState.getInt(KEY_POSITION)
        }
        // A listener cannot go into a Bundle and is null after a rebuild. The parent fragment is
        // tried first, then the activity. If neither implements FeedDeleteListener, it stays null.
        if (listener == null) listener = (parentFragment ?: activity) as? FeedDeleteListener
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IS_CONTEST, isContest)
        outState.putString(KEY_CONTEST_ID, contestId)
        outState.putString(KEY_POST_ID, postId)
        outState.putBoolean(KEY_CAN_COMMENT, canComment)
        outState.putInt(KEY_POSITION, position)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val factory = (requireActivity().application as TorritraApplicationClass).viewModelFactory
        // Scoped to this sheet, so postRemoved here carries only this sheet's delete answers.
        viewModel = ViewModelProvider(this, factory)[FeedViewModel::class.java]
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        // 16 dp turned into pixels: at a density of 2.0 this gives 32 px on every side.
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
        // Tied to the view's lifecycle, so an answer that arrives after the view is gone is not
        // delivered.
        viewModel.postRemoved.observe(viewLifecycleOwner, ResponseObserver2(this))
    }

    /** Asks the server to delete the post, under the sheet's progress. */
    fun deletePost() {
        // Shown before the request, so the progress covers the whole call until the observer
        // closes it.
        progressDialog().show()
        val request = FeedRequest()
        // Only the feed id is sent; isContest, contestId and canComment play no part in the
        // request.
        request.feedId = postId
        viewModel.removePost(Request(Payload(request)))
    }

    companion object {
        const val TAG = "PostDialogFragment"
        private const val KEY_IS_CONTEST = "isContest"
        private const val KEY_CONTEST_ID = "contestId"
        private const val KEY_POST_ID = "postId"
        private const val KEY_CAN_COMMENT = "canComment"
        private const val KEY_POSITION = "position"

        @JvmStatic
        fun newInstance(
            isContest: Boolean, contestId: String, postId: String?, canComment: Boolean, position: Int,
            listener: FeedDeleteListener
        ): PostDialogFragment {
            // These are plain fields, not arguments; onSaveInstanceState and onCreate carry them
            // across a rebuild.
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
