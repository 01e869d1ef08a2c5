package booth

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import app.callback.TaskDispatcher
import androidx.lifecycle.ViewModelProvider
import app.callback2.ActionDispatcher
import app.ui.FragmentComponent
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import com.torritra.wwcca.R

/**
 * The booths of one category (argument "category"), opened from the booth tab's categories: a
 * searchable list (the search text posts TaskDispatcher kind 26 half a second after typing stops, which lists
 * the first page of the matching booths) paged by scrolling (pages from 1 here, 0 on the server):
 * its scroll view reports both to app.callback2.CallbackDispatcher kind 19, which measures the
 * list, and to ActionDispatcher kind 16, which posts DelayedTaskDispatcher to load the next page. A failed page
 * ends the load and is shown (app.observer2.ResponseObserver kind 18). A booth opens its "view
 * more" page.
 */
class VirtualBoothListFragment : FragmentComponent() {
    val adapter = BoothAdapter { booth -> open(VirtualBoothViewMoreFragment.newInstance(booth)) }
    private var query = ""
    private val typing = Handler(Looper.getMainLooper())
    private val viewModel: ExhibitorListViewModel
        get() = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory).get(ExhibitorListViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding()
        binding.recyclerView.adapter = adapter
        val measure = app.callback2.CallbackDispatcher(this)
        val paging = ActionDispatcher(this as FragmentComponent)
        binding.nestedScrollView.setOnScrollChangeListener { v: androidx.core.widget.NestedScrollView, x: Int, y: Int, oldX: Int, oldY: Int ->
            measure.onScrollChange(v, x, y, oldX, oldY)
            paging.onScrollChange(v, x, y, oldX, oldY)
        }
        val search = EditText(requireContext())
        search.setHint(R.string.SEARCH_BOOTHS)
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                typing.removeCallbacksAndMessages(null)
                typing.postDelayed(TaskDispatcher(this@VirtualBoothListFragment, s), 500L)
            }
        })
        binding.contentLayout.addView(search, 0)
        viewModel.response.observe(viewLifecycleOwner) { response ->
            val page = response?.success?.data ?: return@observe
            if (currentPage == 1) adapter.items.clear()
            adapter.items.addAll(page.exhibitors.orEmpty())
            adapter.notifyDataSetChanged()
            isLastPage = currentPage >= (page.totalPages ?: 0)
            isLoading = false
            isLoadingMore = false
            binding.loadMoreProgress.visibility = View.GONE
            binding.emptyText.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.error.observe(viewLifecycleOwner, app.observer2.ResponseObserver(this as FragmentComponent))
        search("")
    }

    /** Lists the first page of the category's booths whose name holds [query]. */
    override fun search(query: String) {
        this.query = query.trim()
        currentPage = 1
        load()
    }

    /** The next page of them. */
    override fun loadNextPage() {
        currentPage++
        load()
    }

    private fun load() {
        isLoading = true
        val request = ExhibitorListRequest()
        request.currentPage = currentPage - 1
        request.limit = VirtualBoothFragment.PAGE_SIZE
        request.category = arguments?.getString(CATEGORY)
        request.search = query.ifEmpty { null }
        viewModel.loadExhibitorPage(Request(Payload(request)))
    }

    companion object {
        const val CATEGORY = "category"

        fun newInstance(category: String) = VirtualBoothListFragment().apply { arguments = Bundle().apply { putString(CATEGORY, category) } }

        /** Read (and not used) by CallbackDispatcher kind 19; there is no shared instance. */
        @JvmField
        val INSTANCE: VirtualBoothListFragment? = null
    }
}
