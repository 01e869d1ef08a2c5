package app.ui

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import app.datetime.UiUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.people.PeopleFilterResponse
import com.torritra.viewmodels.people.PeopleFilterViewModel
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.PeopleDetailBottomSheet
import app.databinding.ItemAttendeeListBinding
import app.databinding.PeopleDelegateFragLayoutBinding
import app.datetime.SecurePrefs
import com.google.gson.Gson
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleListItem
import com.torritra.wwcca.R

/**
 * The event's attendee list (people_delegate_frag_layout): people from the server's people search
 * (PeopleFilterViewModel.filterPeople, ResultConsumer kind 15) for the search text, a page at a
 * time ([currentPage] from 1); scrolling the list to its end loads the next page
 * (PaginationScrollListener, then LoadMoreRunnable kind 1). Each row (item_attendee_list) shows the
 * person's picture placeholder, name, title and company; a tap opens the person's sheet. Over it
 * the people recommended to the user (PeopleRecommendationFragment). Its buttons go through AttendeeClickListener: "my profile"
 * (mode 0) opens the user's own profile sheet, "refresh" (mode 1) loads the list again, enabled
 * again by DispatchRunnable kind 8. The hidden form (extraLayout) is what ResultObserver kind 0
 * resets; no first-commit line says what it sends, so nothing builds that observer (README).
 */
class AttendeeListFragment : BaseFragment() {
    private lateinit var binding: PeopleDelegateFragLayoutBinding

    /** The list's kind as its opener sets it; in mode 4 an action's success shows no toast (ResponseToastObserver kind 1). */
    @JvmField var mode = 0

    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField var visibleItemCount = 0
    @JvmField var totalItemCount = 0
    @JvmField var isLoading = false
    @JvmField var hasMorePages = true
    /** The page asked for last (pages from 1). */
    @JvmField var currentPage = 1

    /** The signed-in user as the app stored it ("LoggedInUserData"); null when nobody is. */
    @JvmField var loginResponse: LoginResponse? = null

    /** The activity the list is shown in. */
    val hostActivity: Activity? get() = activity

    /** The people loaded so far, page after page. */
    val people = ArrayList<PeopleListItem>()
    lateinit var viewModel: PeopleFilterViewModel

    fun getBinding() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.people_delegate_frag_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val userData = SecurePrefs.getInstance(requireContext())?.getString("LoggedInUserData", "")
        loginResponse = Gson().fromJson(userData, LoginResponse::class.java)
        layoutManager = LinearLayoutManager(requireContext())
        binding.rvPeople.layoutManager = layoutManager
        binding.rvPeople.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = people.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(DataBindingUtil.inflate<ItemAttendeeListBinding>(layoutInflater, R.layout.item_attendee_list, parent, false).root) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val person = people[position]
                val row = DataBindingUtil.getBinding<ItemAttendeeListBinding>(holder.itemView)!!
                val name = listOfNotNull(person.firstName, person.lastName).joinToString(" ")
                row.tvAttendeeName.text = name
                row.tvAttendeeDesignation.text = listOfNotNull(person.designation, person.organisationName)
                    .filter { it.isNotBlank() }.joinToString(" ${getString(R.string.AT)} ")
                UiUtils.loadProfileImage(requireContext(), row.imgAttendee, null, null, UiUtils.getInitials(name))
                holder.itemView.setOnClickListener { openPerson(person, holder.bindingAdapterPosition) }
            }
        }
        binding.nestedScrollView.setOnScrollChangeListener(PaginationScrollListener(this, 0))
        binding.filterButton.setOnClickListener(AttendeeClickListener(this, 0))
        binding.loadMoreButton.setOnClickListener(AttendeeClickListener(this, 1))
        binding.root.findViewById<EditText>(R.id.etSearchPeople)!!.doAfterTextChanged { refresh() }
        if (childFragmentManager.findFragmentById(R.id.recommendationContainer) == null) {
            childFragmentManager.beginTransaction().replace(R.id.recommendationContainer, PeopleRecommendationFragment()).commit()
        }
        val factory = (requireActivity().application as TorritraApplicationClass).viewModelFactory
        viewModel = ViewModelProvider(this, factory)[PeopleFilterViewModel::class.java]
        viewModel.peopleFilterResponse.observe(viewLifecycleOwner) { response -> showPage(response) }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            isLoading = false
            binding.paginationProgress.visibility = View.GONE
            // A failed page says so over the screen (PaginationScrollListener's failure mode 1).
            PaginationScrollListener(this, 1).accept(true)
        }
        refresh()
    }

    /** A tap on a row: the person's profile sheet, as the recommended rail's cards open it. */
    fun openPerson(person: PeopleListItem, position: Int) {
        val sheet = PeopleDetailBottomSheet(position, AttendeeListFragment::class.java.simpleName, AttendeeSheetCallback())
        sheet.arguments = Bundle().apply { putString("AttendeeId", person.id) }
        sheet.show(childFragmentManager, PeopleDetailBottomSheet.TAG)
    }

    /** Loads the list again from the first page. */
    fun refresh() {
        people.clear()
        binding.rvPeople.adapter?.notifyDataSetChanged()
        currentPage = 1
        hasMorePages = true
        isLoading = true
        loadPage()
    }

    /** Asks for [currentPage] of the people matching the search text. */
    fun loadPage() {
        val input = binding.root.findViewById<EditText>(R.id.etSearchPeople)!!.text.toString()
        viewModel.filterPeople(true, Request(Payload(FilterRequest(input, currentPage, PAGE_SIZE))))
    }

    /** Appends the page that came (page 1 starts the list again); the last page ends the paging. */
    private fun showPage(response: CommonResponse<PeopleFilterResponse>) {
        val data = response.success?.data
        if (currentPage == 1) people.clear()
        data?.list?.let { people.addAll(it) }
        binding.rvPeople.adapter?.notifyDataSetChanged()
        hasMorePages = currentPage < (data?.totalPages ?: currentPage)
        isLoading = false
        binding.paginationProgress.visibility = View.GONE
    }

    companion object {
        /** Read (and unused) by the observers' Java form before they act. */
        const val INIT_MARKER = 0
        /** People asked for per page. */
        const val PAGE_SIZE = 10
    }
}
