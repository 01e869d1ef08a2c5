package app.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.PeopleDelegateFragLayoutBinding
import app.datetime.SecurePrefs
import com.google.gson.Gson
import com.torritra.models.login.LoginResponse
import com.torritra.wwcca.R

/**
 * The event's attendee list (people_delegate_frag_layout) with its "load more" button, which
 * DispatchRunnable kind 8 enables again once a page has come.
 */
class AttendeeListFragment : BaseFragment() {
    private lateinit var binding: PeopleDelegateFragLayoutBinding

    /** The list's kind as its opener sets it; in mode 4 an action's success shows no toast (ResponseToastObserver kind 1). */
    @JvmField var mode = 0

    /** The signed-in user as the app stored it ("LoggedInUserData"); null when nobody is. */
    @JvmField var loginResponse: LoginResponse? = null

    /** The activity the list is shown in. */
    val hostActivity: Activity? get() = activity

    fun getBinding() = binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userData = SecurePrefs.getInstance(requireContext())?.getString("LoggedInUserData", "")
        loginResponse = Gson().fromJson(userData, LoginResponse::class.java)
    }

    /** Shows the list again from the start: its view is made anew. */
    fun refresh() {
        parentFragmentManager.beginTransaction().detach(this).commitNow()
        parentFragmentManager.beginTransaction().attach(this).commitNow()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.people_delegate_frag_layout, container, false)
        return binding.root
    }

    companion object {
        /** Read (and unused) by the observers' Java form before they act. */
        const val INIT_MARKER = 0
    }
}
