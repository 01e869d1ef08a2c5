package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.PeopleDelegateFragLayoutBinding
import com.torritra.wwcca.R

/**
 * The event's attendee list (people_delegate_frag_layout) with its "load more" button, which
 * DispatchRunnable kind 8 enables again once a page has come.
 */
class AttendeeListFragment : BaseFragment() {
    private lateinit var binding: PeopleDelegateFragLayoutBinding

    /** The list's kind as its opener sets it; in mode 4 an action's success shows no toast (ResponseToastObserver kind 1). */
    @JvmField var mode = 0

    fun getBinding() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.people_delegate_frag_layout, container, false)
        return binding.root
    }

    companion object {
        /** Read (and unused) by the observers' Java form before they act. */
        const val INIT_MARKER = 0
    }
}
