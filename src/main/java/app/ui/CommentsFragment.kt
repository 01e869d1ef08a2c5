package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentPagedListBinding

/**
 * A comments list, paged by scrolling: CallbackDispatcher kind 25 counts the rows, advances
 * [page] and posts CommentsLoadRunnable, which loads it.
 */
open class CommentsFragment : BaseFragment() {
    lateinit var binding: FragmentPagedListBinding
    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField var visibleItemCount = 0
    @JvmField var totalItemCount = 0
    @JvmField var isLoading = false
    @JvmField var hasMoreData = true
    @JvmField var page = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPagedListBinding.inflate(inflater, container, false)
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        return binding.root
    }

    /** Loads [page]: the load-more progress shows until the page has come ([onPageLoaded]). */
    open fun loadNextPage() {
        binding.loadMoreProgress.visibility = View.VISIBLE
    }

    /** A page has come; [more] says whether another follows. */
    fun onPageLoaded(more: Boolean) {
        hasMoreData = more
        isLoading = false
        binding.loadMoreProgress.visibility = View.GONE
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
