package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PeopleDelegateFragLayoutBinding
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleListItem
import com.torritra.wwcca.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The event's attendee list (people_delegate_frag_layout): people from the server's people search,
 * a page at a time ([currentPage] from 1); scrolling the list to its end loads the next page
 * (PaginationScrollListener, then LoadMoreRunnable kind 1). Its "load more" button is enabled
 * again by DispatchRunnable kind 8; the form below it is reset by ResultObserver kind 0.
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

    /** The people loaded so far, page after page. */
    val people = ArrayList<PeopleListItem>()
    private val disposables = CompositeDisposable()

    fun getBinding() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.people_delegate_frag_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        layoutManager = LinearLayoutManager(requireContext())
        binding.rvPeople.layoutManager = layoutManager
        binding.rvPeople.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = people.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val person = people[position]
                (holder.itemView as TextView).text = listOfNotNull(person.firstName, person.lastName).joinToString(" ")
            }
        }
        binding.nestedScrollView.setOnScrollChangeListener(PaginationScrollListener(this, 0))
        refresh()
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

    /** Asks for [currentPage] and appends it; the last page ends the paging. */
    fun loadPage() {
        val api = (requireContext().applicationContext as TorritraApplicationClass).apiService
        val page = currentPage
        disposables.add(api.searchPeople(Request(Payload(FilterRequest("", page, PAGE_SIZE))))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val data = response.success?.data
                val start = people.size
                data?.list?.let { people.addAll(it) }
                binding.rvPeople.adapter?.notifyItemRangeInserted(start, people.size - start)
                hasMorePages = page < (data?.totalPages ?: page)
                isLoading = false
                binding.paginationProgress.visibility = View.GONE
            }, {
                isLoading = false
                binding.paginationProgress.visibility = View.GONE
            }))
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        /** Read (and unused) by the observers' Java form before they act. */
        const val INIT_MARKER = 0
        /** People asked for per page. */
        const val PAGE_SIZE = 10
    }
}
