package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentPagedListBinding

/**
 * A reply list paged by scrolling (CallbackDispatcher kind 15 shows the load-more progress and posts
 * DispatchRunnable kind 3, which ends the refresh through setRefreshing(false)).
 */
open class ReplyFragment : BaseFragment() {
    private lateinit var binding: FragmentPagedListBinding
    @JvmField var isLoading = false
    @JvmField var isLastPage = false
    var activityContext: Context? = null

    companion object {
        const val REQUEST_CODE = 0
        const val DEFAULT_VALUE = 0
    }

    fun getBinding() = binding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPagedListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** Starts or ends the loading state: the load-more progress shows while it lasts. */
    fun setRefreshing(refreshing: Boolean) {
        isLoading = refreshing
        binding.loadMoreProgress.visibility = if (refreshing) View.VISIBLE else View.GONE
    }
}
