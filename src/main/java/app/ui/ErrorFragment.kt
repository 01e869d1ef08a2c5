package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.AgendaAdapter
import app.bottomsheet.CompletionResult
import app.databinding.FilterFragmentLayoutBinding
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionRequest
import com.torritra.viewmodels.session.SessionViewModel
import com.torritra.wwcca.R

/**
 * The agenda's search and filter screen (filter_fragment_layout), opened from the agenda: the
 * event's sessions from the server (SessionViewModel.searchSessions, posted to
 * sessionResultLiveData by ViewModelObserver kind 23) as session cards, narrowed by the search
 * text ([applyFilters]). The switch opens the filter sheet (CompletionResult), whose reset goes to
 * ResetCallback; the badge counts the chosen categories, tags and types, [filterFlag] says whether
 * they apply ("YES"/"NO"). A failed load is recorded and shown by ErrorObserver2 kind 1.
 */
class ErrorFragment : Fragment() {
    lateinit var binding: FilterFragmentLayoutBinding

    @JvmField var errorReceived = false
    @JvmField var filterPosition = 0
    @JvmField var filterFlag = "NO"
    val selectedCategories = ArrayList<String>()
    val selectedTags = ArrayList<String>()
    val selectedTypes = ArrayList<String>()

    /** Every session the server sent; the list shows those matching the filters. */
    var sessions: List<AgendaItemItem> = emptyList()
    val shown = ArrayList<AgendaItemItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.filter_fragment_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvSessions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSessions.adapter = AgendaAdapter(requireActivity(), requireContext(), false, -1, shown, ErrorFragment::class.java.simpleName)
        val viewModel = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory).get(SessionViewModel::class.java)
        viewModel.sessionResultLiveData.observe(viewLifecycleOwner) { response ->
            sessions = response.success?.data?.liveAgenda.orEmpty().filterNotNull().filter { it.agendaInfo != null }
            applyFilters(binding.etSearch.text?.toString().orEmpty(), filterFlag)
        }
        viewModel.sessionError.observe(viewLifecycleOwner, ErrorObserver2(this, 1))
        binding.etSearch.doAfterTextChanged { applyFilters(it?.toString().orEmpty(), filterFlag) }
        binding.switchFilter.setOnClickListener {
            if (binding.switchFilter.isChecked) {
                filterFlag = "YES"
                CompletionResult(ErrorFragment::class.java.simpleName, null, null, null, ResetCallback(this), "SESSION_FILTERS")
                    .show(childFragmentManager, CompletionResult.TAG)
            }
        }
        viewModel.searchSessions(Request(Payload(SessionRequest())))
    }

    /** Shows the sessions whose title contains [text]; [flag] ("YES"/"NO") is kept as [filterFlag]. */
    fun applyFilters(text: String, flag: String) {
        filterFlag = flag
        shown.clear()
        shown.addAll(sessions.filter { (it.title ?: it.agendaInfo?.title).orEmpty().contains(text, ignoreCase = true) })
        binding.rvSessions.adapter?.notifyDataSetChanged()
    }

    companion object {
        /** Read (and unused) by the observers' Java form before they act. */
        const val INIT_MARKER = 0
    }
}
