/*
 * Shows the booth's analytics. Once the view exists, it takes the context and host activity and
 * gets an ExhibitorCentralViewModel. It then hangs three observers on the view model's analytics,
 * error and download streams, and each observer is handed this fragment so it can reach the public
 * fields below. Finally it flags a load as under way and asks for the analytics. Paging state,
 * rows, adapters and figures are plain JVM fields shared with those observers rather than kept
 * behind methods.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.adapters.AnalyticsAdapter
import app.adapters.AnalyticsSummaryAdapter
import app.databinding.FragmentExhibitorCentralAnalyticsBinding
import com.torritra.models.exhibitorcentral.AnalyticsItem
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import com.torritra.wwcca.R

/**
 * Exhibitor Central's "Analytics" tab: the booth's figures as summary tiles and its visits per day,
 * loaded from the server (AnalyticsObserver kind 1 applies the answer, kind 0 shows errors; an
 * analytics export's answer goes to DownloadResponseObserver).
 */
class ExhibitorAnalyticsFragment : Fragment() {

    lateinit var binding: FragmentExhibitorCentralAnalyticsBinding
    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var contextToPass: Context
    @JvmField var activity: Activity? = null

    /**
     * Flagged before the first request; hasMorePages starts true so nothing blocks the first page.
     */
    @JvmField var isLoading = false
    @JvmField var currentPage = 0
    @JvmField var totalPages = 0
    @JvmField var hasMorePages = true
    @JvmField val analyticsItems = ArrayList<AnalyticsItem>()
    @JvmField var analyticsAdapter: AnalyticsAdapter? = null
    @JvmField var summaryAdapter: AnalyticsSummaryAdapter? = null

    // The figures as the last answers gave them (an answer without one keeps the earlier value).
    @JvmField var profileViewCount: Int? = 0
    @JvmField var profileDownloadCount: Int? = 0
    @JvmField var chatCount: Int? = 0
    @JvmField var meetingCount: Int? = 0
    @JvmField var ctaCount: Int? = 0
    @JvmField var imageViewCount: Int? = 0
    @JvmField var videoViewCount: Int? = 0
    @JvmField var businessCount: Int? = 0
    @JvmField var loungeMeetingCount: Int? = 0
    @JvmField var leadsScanned: Int? = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_analytics, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contextToPass = requireContext()
        activity = requireActivity()
        // The provider is owned by this fragment, so the view model lives as long as the fragment,
        // while the activity only lends its factory.
        val viewModel = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)
            .get(ExhibitorCentralViewModel::class.java)
        // Bound to the view's lifecycle, so the observers stop with the view and a new view gets
        // fresh ones without doubling up.
        viewModel.analyticsResponse.observe(viewLifecycleOwner, AnalyticsObserver(this, 1))
        viewModel.error.observe(viewLifecycleOwner, AnalyticsObserver(this, 0))
        viewModel.downloadResponse.observe(viewLifecycleOwner, DownloadResponseObserver(this, 0))
        isLoading = true
        viewModel.fetchAnalytics(true)
    }

    companion object {
        /** Analytics rows per page. */
        @JvmField val PAGE_LIMIT = 10
    }
}
