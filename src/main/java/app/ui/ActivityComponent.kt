package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentPagedListBinding

/**
 * A list screen on the HiltChildFragment base (injected through ActivityInjector), paged by
 * scrolling: CallbackDispatcher kind 19 posts DispatchRunnable kind 5, which calls showContent().
 */
open class ActivityComponent : HiltChildFragment() {
    private lateinit var binding: FragmentPagedListBinding
    @JvmField var isLoading = false
    @JvmField var isLastPage = false
    /** The list's items and paging (HourFormatSwitchListener kind 2 restarts them). */
    @JvmField val items = ArrayList<Any>()
    @JvmField var page = 0
    @JvmField var offset = 0
    var activityContext: Context? = null

    fun getBinding() = binding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPagedListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** Asks for the list's next page: the load shows until [showContent]. */
    fun loadItems() {
        isLoading = true
        binding.loadMoreProgress.visibility = View.VISIBLE
    }

    /** The list is shown again: the load ends and the progress goes. */
    fun showContent() {
        isLoading = false
        binding.loadMoreProgress.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    companion object {
        @JvmField val CLASS_INIT = 0
    }
}
