package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentPagedListBinding

/**
 * A list host paged by scrolling: CallbackDispatcher kind 23 reads the list's layout manager,
 * advances currentPage and calls loadNextPage() once the last item shows and more data is there.
 * Each host loads its own pages.
 */
abstract class FragmentHost : BaseFragment() {
    private lateinit var binding: FragmentPagedListBinding
    var layoutManager: LinearLayoutManager? = null
    var visibleItemCount = 0
    var totalItemCount = 0
    var currentPage = 1
    var isLoading = false
    var hasMoreData = true

    fun getBinding() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPagedListBinding.inflate(inflater, container, false)
        layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
            ?: LinearLayoutManager(requireContext()).also { binding.recyclerView.layoutManager = it }
        return binding.root
    }

    /** Loads page currentPage; ends by clearing isLoading and setting hasMoreData. */
    abstract fun loadNextPage()
}
