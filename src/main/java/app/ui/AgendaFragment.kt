package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.adapters.AgendaAdapter
import app.observer2.ResponseObserver
import app.databinding.SessionFragmentLayoutBinding
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import com.torritra.viewmodels.session.SessionViewModel
import com.torritra.wwcca.R

/**
 * The agenda: asks the server for the event's sessions (SessionViewModel) and lists them as session
 * cards (AgendaAdapter); sessions without their details are left out, and with none the empty
 * layout shows. [dayIndex] is the cards' container width (-1: full-width list).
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
        viewModel.sessionLiveData.observe(viewLifecycleOwner) { onSessions(it) }
        // A failed load is shown over the screen (ResponseObserver kind 13).
        viewModel.sessionError.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.loadSessions(true, Request(Payload(SessionRequest())))
    }

    /** Lists the first answer's sessions that have their details; later answers leave the list. */
    fun onSessions(response: CommonResponse<SessionResponse>) {
        if (isFirstLoad) {
            isFirstLoad = false
            response.success?.data?.liveAgenda?.forEach { if (it?.agendaInfo != null) liveSessions.add(it) }
            binding.rvSessions.adapter = AgendaAdapter(requireActivity(), requireContext(), false, dayIndex, liveSessions, AgendaFragment::class.java.simpleName)
        }
        val empty = (binding.rvSessions.adapter?.itemCount ?: 0) == 0
        binding.layoutEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        binding.layoutSessions.visibility = if (empty) View.GONE else View.VISIBLE
        binding.layoutEmpty.text = getString(R.string.EMPTY_SESSIONS_TITLE, getString(R.string.SESSIONS_LABEL))
    }
}
