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
import com.torritra.viewmodels.session.SessionFilterViewModel
import com.torritra.viewmodels.session.SessionViewModel
import com.torritra.models.feeds.Tags
import com.torritra.models.session.SessionFilterRequest
import com.torritra.wwcca.R

/**
 * The agenda's search and filter screen (filter_fragment_layout), opened from the agenda: the
 * event's sessions from the server (SessionViewModel.searchSessions, posted to
 * sessionResultLiveData by ViewModelObserver kind 23) as session cards, narrowed by the search
 * text ([applyFilters]). The switch opens the filter sheet (CompletionResult) with the server's
 * tracks and tags (SessionFilterViewModel.loadFilters); Apply narrows the list to the chosen ones
 * (tracks as [selectedCategories], tags as [selectedTags]), its reset goes to ResetCallback; the
 * badge counts the chosen categories, tags and types, [filterFlag] says whether they apply
 * ("YES"/"NO"). A failed load is recorded and shown by ErrorObserver2 kind 1.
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
        // The filter sheet offers the server's tracks and tags (SessionFilterViewModel).
        val filters = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory).get(SessionFilterViewModel::class.java)
        filters.sessionFilterLiveData.observe(viewLifecycleOwner) { response ->
            trackFilters = response?.success?.data?.tracks.orEmpty()
            tagFilters = response?.success?.data?.tags.orEmpty()
        }
        filters.sessionFilterError.observe(viewLifecycleOwner, ErrorObserver2(this, 1))
        binding.switchFilter.setOnClickListener {
            if (binding.switchFilter.isChecked) {
                filterFlag = "YES"
                val offered = ArrayList((trackFilters + tagFilters).map { Tags(name = it, id = it).apply { title = it } })
                CompletionResult(ErrorFragment::class.java.simpleName, FilterChoice(), null, null, ResetCallback(this), "SESSION_FILTERS")
                    .apply { arguments = Bundle().apply { putSerializable("SESSION_FILTERS", offered) } }
                    .show(childFragmentManager, CompletionResult.TAG)
            } else {
                applyFilters(binding.etSearch.text?.toString().orEmpty(), "NO")
            }
        }
        viewModel.searchSessions(Request(Payload(SessionRequest())))
        filters.loadFilters(Request(Payload(SessionFilterRequest())))
    }

    /** The server's tracks and tags, offered by the filter sheet. */
    var trackFilters: List<String> = emptyList()
    var tagFilters: List<String> = emptyList()

    /**
     * Shows the sessions whose title contains [text]; with [flag] "YES" only those of a chosen
     * track (when any is chosen) having a chosen tag (when any is chosen). [flag] is kept as
     * [filterFlag].
     */
    fun applyFilters(text: String, flag: String) {
        filterFlag = flag
        shown.clear()
        shown.addAll(sessions.filter { (it.title ?: it.agendaInfo?.title).orEmpty().contains(text, ignoreCase = true) }.filter {
            flag != "YES" || ((selectedCategories.isEmpty() || it.agendaInfo?.track in selectedCategories) &&
                (selectedTags.isEmpty() || it.agendaInfo?.tags.orEmpty().any { tag -> tag in selectedTags }))
        })
        binding.rvSessions.adapter?.notifyDataSetChanged()
    }

    /** The sheet's Apply: the chosen tracks and tags, counted on the badge, narrow the list. */
    inner class FilterChoice : CompletionResult.CategoryListener {
        override fun onCategoriesSelected(categorySelectedList: ArrayList<String>) {
            selectedCategories.clear()
            selectedCategories.addAll(categorySelectedList.filter { it in trackFilters })
            selectedTags.clear()
            selectedTags.addAll(categorySelectedList.filter { it in tagFilters })
            val count = selectedCategories.size + selectedTags.size
            binding.layoutFilterCount.visibility = if (count > 0) View.VISIBLE else View.GONE
            binding.tvFilterCount.text = count.toString()
            applyFilters(binding.etSearch.text?.toString().orEmpty(), "YES")
        }
    }

    companion object {
        /** Read (and unused) by the observers' Java form before they act. */
        const val INIT_MARKER = 0
    }
}
