package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.observer2.ResponseObserver
import app.observer2.ResponseObserver2
import app.databinding.SessionFragmentLayoutBinding
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionRequest
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.session.SessionViewModel
import com.torritra.wwcca.R

/**
 * The agenda: asks the server for the event's sessions (SessionViewModel.loadSessions, whose
 * results ResultConsumer kind 19 posts) and lists them as session cards (AgendaAdapter) through
 * ResponseObserver2 kind 27; sessions without their details are left out, and with none the empty
 * layout shows. Its search link opens the search screen (SearchActivity), its filter link the
 * search and filter screen (ErrorFragment) over the home
 * tab. [dayIndex] is the cards' container width (-1: full-width list).
 */
open class AgendaFragment : Fragment() {
    private lateinit var binding: SessionFragmentLayoutBinding
    var isFirstLoad = true
    var dayIndex = -1
    val liveSessions = ArrayList<AgendaItemItem>()

    fun getBinding() = binding

    /** The sessions view model of the host screen's object graph. */
    fun getViewModel(): SessionViewModel =
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory).get(SessionViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.session_fragment_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirstLoad = true
        liveSessions.clear()
        val viewModel = getViewModel()
        viewModel.sessionLiveData.observe(viewLifecycleOwner, ResponseObserver2(this))
        // A failed load is shown over the screen (ResponseObserver kind 13).
        viewModel.sessionError.observe(viewLifecycleOwner, ResponseObserver(this))
        binding.txtFilter.setOnClickListener { (requireActivity() as MainActivity).addFragment(ErrorFragment()) }
        // The event's search, of sessions (SearchActivity).
        binding.root.findViewById<View>(R.id.txtSearch)!!.setOnClickListener {
            startActivity(android.content.Intent(requireContext(), com.torritra.ui.activity.search.SearchActivity::class.java))
        }
        viewModel.loadSessions(true, Request(Payload(SessionRequest())))
    }
}
