package app.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** The base of the schedule's tabs: their view models come from the host screen's object graph. */
open class SessionBaseFragment : Fragment() {
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        requireActivity().defaultViewModelProviderFactory
}
