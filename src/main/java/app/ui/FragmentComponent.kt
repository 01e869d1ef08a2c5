package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentPagedListBinding

/**
 * A searchable list paged by scrolling (fragment_paged_list): ActionDispatcher kind 16 raises
 * [isLoadingMore], shows the list's load-more progress and posts DelayedTaskDispatcher, which calls [loadNextPage];
 * TaskDispatcher kind 26 starts a new search from page 1; ResponseObserver kind 18 ends a load that failed.
 * Each list loads its own pages and searches its own data.
 */
abstract class FragmentComponent : BaseFragment() {
    private lateinit var binding: FragmentPagedListBinding
    lateinit var appContext: Context
    var isLastPage = false
    var isLoadingMore = false
    var isLoading = false
    var currentPage = 1
    var pageNumber = 1

    fun binding() = binding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context.applicationContext
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPagedListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** Loads the page after the last one shown; ends by clearing isLoadingMore and setting isLastPage. */
    abstract fun loadNextPage()

    /** Lists the first page of what matches [query]. */
    abstract fun search(query: String)
}
