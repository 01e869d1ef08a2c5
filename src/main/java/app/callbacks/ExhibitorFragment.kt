/*
 * Sends a visitor's message to an exhibitor: Submit disables itself and calls send, which posts
 * the exhibitor id and text on the io scheduler and handles the answer on the main thread. Any
 * failure is turned into an ExhibitorContactState error value rather than ending the stream, so
 * one subscriber branches on the result. An error goes into the error LiveData the view observes,
 * and anything else pops this screen. Pending requests live in a CompositeDisposable that the
 * view's teardown clears.
 */
package app.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import api.mapper.ExhibitorContactState
import api.mapper.ResponseMapper
import app.databinding.FragmentVirtualBoothUserMeetBinding
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.wwcca.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import resultobserver.ResultConsumer

/**
 * A message to a booth's exhibitor (argument "exhibitorId"; fragment_virtual_booth_user_meet):
 * Submit sends it to `exhibitors/contact` and goes back once it is there; a failure (through
 * ResponseMapper.EXHIBITOR_CONTACT_ERROR) is shown and Submit is enabled again
 * (app.ui.ResponseObserver2 kind 6).
 */
class ExhibitorFragment : Fragment() {
    lateinit var binding: FragmentVirtualBoothUserMeetBinding
    /** Why the message did not go. */
    val error = MutableLiveData<Error>()
    /**
     * Cleared, not disposed, in onDestroyView so a recreated view can add new requests to it.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth_user_meet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        error.observe(viewLifecycleOwner, app.ui.ResponseObserver2(this))
        binding.btnSubmit.setOnClickListener {
            // Disabled first so quick repeated taps send one message, not several.
            binding.btnSubmit.isEnabled = false
            send(binding.etMessage.text.toString())
        }
    }

    /** Sends [message] to the exhibitor. */
    fun send(message: String) {
        val api = (requireContext().applicationContext as TorritraApplicationClass).apiService
        // requireArguments throws if the fragment was built without arguments; a missing id is
        // sent as an empty string.
        val data = mapOf<String, Any>("exhibitorId" to requireArguments().getString(EXHIBITOR_ID).orEmpty(), "message" to message)
        // map widens the item type to Any so onErrorReturn may emit the mapper's error state
        // instead of the API's answer type.
        disposables.add(
            api.contactExhibitor(Request(Payload(data))).toObservable()
                .map<Any> { it }
                .onErrorReturn(ResponseMapper.EXHIBITOR_CONTACT_ERROR)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    if (result is ExhibitorContactState.Result.Error) error.value = ResultConsumer.httpError(result.throwable)
                    else parentFragmentManager.popBackStack()
                }
        )
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        const val EXHIBITOR_ID = "exhibitorId"

        fun newInstance(exhibitorId: String) = ExhibitorFragment().apply { arguments = Bundle().apply { putString(EXHIBITOR_ID, exhibitorId) } }
    }
}
