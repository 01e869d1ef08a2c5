package ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentPagedListBinding
import listeners.BottomReachedCallback
import app.ui.BaseFragment

/**
 * A feed list paged by scrolling: CallbackDispatcher kind 16 shows the load-more progress and posts
 * DispatchRunnable(this), whose BottomReachedCallback kind hands the bottom to onBottomReached.
 */
open class PagedFeedFragment : BaseFragment(), BottomReachedCallback {
    private lateinit var binding: FragmentPagedListBinding
    @JvmField var isLoading = false
    @JvmField var isLastPage = false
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

    /** The posted load ends: the progress goes and the next bottom may ask again. */
    override fun onBottomReached(bottomReached: Boolean) {
        isLoading = bottomReached
        binding.loadMoreProgress.visibility = if (bottomReached) View.VISIBLE else View.GONE
    }
}
