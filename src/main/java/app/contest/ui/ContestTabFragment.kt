package app.contest.ui

import androidx.lifecycle.ViewModelProvider
import app.observer2.ResponseObserver
import com.torritra.application.TorritraApplicationClass
import com.torritra.viewmodels.contest.ContestViewModel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.core.widget.NestedScrollView
import app.ui.FragmentHost
import androidx.recyclerview.widget.LinearLayoutManager
import app.contest.adapters.ContestAdapter
import app.databinding.ContestFragmentLayoutBinding
import com.torritra.models.contest.ContestListItem
import com.torritra.wwcca.R

/**
 * One status tab of the contests ([status]: UPCOMING, ONGOING or ENDED; argument "status"), paged
 * from 0: the end of its scroll asks for the next page (CallbackDispatcher kind 23, see
 * FragmentHost); [tabCount] is the count of the tab's contests the server last sent.
 */
class ContestTabFragment : FragmentHost() {

    lateinit var binding: ContestFragmentLayoutBinding
    var status: String = ""
    var searchQuery: String = ""
    var totalPages = 0
    var hasMorePages by ::hasMoreData
    var tabCount = 0
    var contestAdapter: ContestAdapter? = null
    var contestItems: ArrayList<ContestListItem>? = null
    val activityToPass: Activity get() = requireActivity()
    val fragmentContext: Context get() = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        status = arguments?.getString("status") ?: status
        binding = DataBindingUtil.inflate(inflater, R.layout.contest_fragment_layout, container, false)
        layoutManager = LinearLayoutManager(inflater.context)
        binding.contestRecycler.layoutManager = layoutManager
        binding.contestRecycler.isNestedScrollingEnabled = false
        val scroll = NestedScrollView(inflater.context)
        scroll.addView(binding.root)
        scroll.setOnScrollChangeListener(app.callback.CallbackDispatcher(this))
        return scroll
    }

    lateinit var viewModel: ContestViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val factory = (requireActivity().application as TorritraApplicationClass).viewModelFactory
        viewModel = ViewModelProvider(this, factory)[ContestViewModel::class.java]
        // Each page of the tab goes through the screen observer's contest kind (19).
        viewModel.contests.observe(viewLifecycleOwner, ResponseObserver(this))
        loadContests()
    }

    /** Asks for page [currentPage] of this tab's contests. */
    fun loadContests() {
        isLoading = true
        viewModel.loadContests(status, searchQuery, currentPage)
    }

    override fun loadNextPage() = loadContests()

    fun onTabCountChanged(count: Int) {
        tabCount = count
    }

    /** Contest [item]'s screen: its entries (or questions) as of this tab's status. */
    fun openContest(item: ContestListItem) {
        val intent = android.content.Intent(requireActivity(), com.torritra.ui.activity.ContestNavigationActivity::class.java)
        intent.putExtra("ContestDataItem", item)
        intent.putExtra("SelectedContestType", status)
        startActivity(intent)
    }
}
