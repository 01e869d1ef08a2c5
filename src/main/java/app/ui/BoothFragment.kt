package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.FragmentVirtualBoothUserUpVoteBinding
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.BoothUpvoteRequest
import com.torritra.wwcca.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ui.callbacks.CheckedChangeListener

/**
 * A booth's upvote: ticking the box sends "YES", clearing it "NO" (with the comment, if any) to
 * the server for the booth named by the "boothId" argument; the action button closes the dialog,
 * and is off while an answer is on its way (DispatchRunnable kind 10 turns it on again).
 */
class BoothFragment : DialogFragment() {

    private var binding: FragmentVirtualBoothUserUpVoteBinding? = null
    private val disposables = CompositeDisposable()

    /** The answer the server last took ("YES" or "NO"), or null before any. */
    var sentAnswer: String? = null
        private set

    fun getBinding(): FragmentVirtualBoothUserUpVoteBinding = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth_user_up_vote, container, false)
        getBinding().checkBox.setOnCheckedChangeListener(CheckedChangeListener(this))
        getBinding().actionButton.setOnClickListener { dismiss() }
        return getBinding().root
    }

    /** Sends the user's [answer] ("YES" or "NO") on this booth, with [comment]. */
    fun sendResponse(comment: String, answer: String) {
        val api = (requireContext().applicationContext as TorritraApplicationClass).apiService
        val request = Request(Payload(BoothUpvoteRequest(arguments?.getString("boothId"), comment, answer)))
        getBinding().actionButton.isEnabled = false
        getBinding().actionButton.isClickable = false
        disposables.add(api.upvoteBooth(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { getBinding().root.post(app.bottomsheet.DispatchRunnable(this)) }
            .subscribe({ sentAnswer = answer }, { error ->
                context?.let { Toast.makeText(it, error.message, Toast.LENGTH_SHORT).show() }
            }))
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        @JvmField val DEFAULT_INT = 0

        fun newInstance(boothId: String) = BoothFragment().apply {
            arguments = Bundle().apply { putString("boothId", boothId) }
        }
    }
}
