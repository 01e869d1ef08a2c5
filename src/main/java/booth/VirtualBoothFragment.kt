package booth

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentVirtualBoothBinding
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.models.virtualBooth.ExhibitorsItem
import com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import com.torritra.wwcca.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Home screen: the virtual booth tab. The event's booths come a page at a time (from 0, as the
 * list is scrolled to its end) through ExhibitorListViewModel; app.ui.ResponseObserver2 kind 21
 * shows each page, app.observer2.ResponseObserver kind 16 the empty state when the first fails,
 * and a failed page is said (app.callback2.CallbackDispatcher kind 18). The search text lists the
 * booths whose name holds it, from the first page again (half a second after the typing stops;
 * app.callback.CallbackDispatcher kind 27 says when that fails). A category opens its booths
 * (VirtualBoothListFragment), a booth its "view more" page (VirtualBoothViewMoreFragment).
 */
class VirtualBoothFragment : Fragment(R.layout.fragment_virtual_booth) {
    var binding: FragmentVirtualBoothBinding? = null
    lateinit var fragmentVirtualBoothBinding: FragmentVirtualBoothBinding
    var boothAdapter: BoothAdapter? = null
    /** The last page's booths, and the booths shown. */
    var boothList: ArrayList<ExhibitorsItem>? = null
    val itemList: ArrayList<ExhibitorsItem>? get() = boothAdapter?.items
    /** Booths kept from an earlier answer; each new answer clears them. */
    val cachedItems = ArrayList<ExhibitorsItem>()
    var currentPage = 0
    var totalPages = 0
    var isLoading = false
    var hasMorePages = true
    /** The search text the pages are asked for. */
    var query = ""
    val activityToPass: Activity get() = requireActivity()
    private val searches = PublishSubject.create<String>()
    private val disposables = CompositeDisposable()

    fun viewModel(): ExhibitorListViewModel =
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory).get(ExhibitorListViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views: FragmentVirtualBoothBinding = DataBindingUtil.bind(view)!!
        binding = views
        fragmentVirtualBoothBinding = views
        boothAdapter = BoothAdapter { booth -> open(VirtualBoothViewMoreFragment.newInstance(booth)) }
        views.rvBooths.layoutManager = LinearLayoutManager(requireContext())
        views.rvBooths.adapter = boothAdapter
        views.rvBooths.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                val count = boothAdapter?.itemCount ?: 0
                if (!isLoading && hasMorePages && count > 0 && last >= count - 1) {
                    currentPage++
                    loadPage()
                }
            }
        })
        val viewModel = viewModel()
        viewModel.response.observe(viewLifecycleOwner, app.ui.ResponseObserver2(this))
        viewModel.error.observe(viewLifecycleOwner, app.observer2.ResponseObserver(this))
        disposables.add(viewModel.failed.asObservable().subscribe(app.callback2.CallbackDispatcher(this)))
        views.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = searches.onNext(s.toString().trim())
        })
        disposables.add(
            searches.debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({ search(it) }, app.callback.CallbackDispatcher(this))
        )
        val categories = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory).get(ExhibitorCategoryListViewModel::class.java)
        categories.response.observe(viewLifecycleOwner) { response -> showCategories(response?.success?.data?.categories.orEmpty()) }
        categories.fetchCategories()
        currentPage = 0
        hasMorePages = true
        loadPage()
    }

    /** Asks for page [currentPage] of the booths matching [query]. */
    fun loadPage() {
        isLoading = true
        val request = ExhibitorListRequest()
        request.currentPage = currentPage
        request.limit = PAGE_SIZE
        request.search = query.ifEmpty { null }
        viewModel().loadExhibitorPage(Request(Payload(request)))
    }

    /** Lists the booths whose name holds [text], from the first page. */
    fun search(text: String) {
        query = text
        currentPage = 0
        hasMorePages = true
        loadPage()
    }

    private fun showCategories(categories: List<String>) {
        val list = fragmentVirtualBoothBinding.categoryList
        list.removeAllViews()
        for (category in categories) {
            val chip = layoutInflater.inflate(R.layout.item_virtual_booth_search_category, list, false) as ViewGroup
            chip.findViewById<TextView>(R.id.tvCategory)!!.text = category
            chip.setOnClickListener { open(VirtualBoothListFragment.newInstance(category)) }
            list.addView(chip)
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        const val PAGE_SIZE = 10

        /** Read (and not used) by CallbackDispatcher kind 18; there is no shared instance. */
        @JvmField
        val INSTANCE: VirtualBoothFragment? = null
    }
}

/** Shows [fragment] in place of this screen, in the same container, until Back. */
fun Fragment.open(fragment: Fragment) {
    parentFragmentManager.beginTransaction()
        .replace((requireView().parent as View).id, fragment)
        .addToBackStack(null)
        .commit()
}
