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
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.contest.adapters.ContestAdapter
import app.databinding.ContestFragmentLayoutBinding
import com.torritra.models.contest.ContestListItem
import com.torritra.wwcca.R

/**
 * One status tab of the contests ([status]: UPCOMING, ONGOING or ENDED; argument "status"), paged
 * from 0; [tabCount] is the count of the tab's contests the server last sent.
 */
class ContestTabFragment : Fragment() {

    lateinit var binding: ContestFragmentLayoutBinding
    var status: String = ""
    var searchQuery: String = ""
    var isLoading = false
    var currentPage = 0
    var totalPages = 0
    var hasMorePages = true
    var tabCount = 0
    var contestAdapter: ContestAdapter? = null
    var contestItems: ArrayList<ContestListItem>? = null
    val activityToPass: Activity get() = requireActivity()
    val fragmentContext: Context get() = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        status = arguments?.getString("status") ?: status
        binding = DataBindingUtil.inflate(inflater, R.layout.contest_fragment_layout, container, false)
        binding.contestRecycler.layoutManager = LinearLayoutManager(inflater.context)
        return binding.root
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
