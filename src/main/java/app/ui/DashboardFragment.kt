package app.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.EventBannerAdapter
import app.callback.CallbackDispatcher
import app.databinding.FragmentDashboardBinding
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardUsersItem
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionRequest
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.models.virtualBooth.ExhibitorsItem
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.eventbanner.EventBannerViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel
import com.torritra.viewmodels.session.SessionViewModel
import io.reactivex.disposables.CompositeDisposable
import settings.AppSettings

/**
 * The dashboard (fragment_dashboard): the event's banners (EventBannerAdapter), the live agenda,
 * the leaderboard's top entries and the featured exhibitor sections, each filled by
 * FragmentResponseObserver (kinds 2, 3, 0; errors 4 and 1) from its view model. A failed
 * navigation call of the home screen reaches CallbackDispatcher kind 18, which only checks that
 * the dashboard is still attached (the home screen says what went wrong).
 */
open class DashboardFragment : BaseFragment() {
    @JvmField var binding: FragmentDashboardBinding? = null
    /** The live sessions shown (AgendaAdapter's list) and the leaderboard rows shown. */
    val liveAgenda = ArrayList<AgendaItemItem>()
    val leaderBoardItems = ArrayList<LeaderBoardUsersItem?>()
    lateinit var exhibitorListViewModel: ExhibitorListViewModel
    lateinit var sessionViewModel: SessionViewModel
    lateinit var leaderBoardViewModel: LeaderBoardViewModel
    private var lastId = 0
    private val disposables = CompositeDisposable()

    /** The screen hosting the dashboard (kind 0 builds its sections only inside MainActivity). */
    val hostActivity: Activity? get() = activity

    /** The exhibitors last loaded (a section's "View All" lists those of its categories). */
    val exhibitors: List<ExhibitorsItem>
        get() = exhibitorListViewModel.response.value?.success?.data?.exhibitors ?: emptyList()

    /** A number not handed out before by this fragment (kind 0 adds it to its views' ids). */
    fun generateId(): Int = ++lastId

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = FragmentDashboardBinding.inflate(inflater, container, false)
        views.agendaRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        views.leaderBoardRecycler.layoutManager = LinearLayoutManager(requireContext())
        views.rvEventBanner.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding = views
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val provider = ViewModelProvider(this)
        exhibitorListViewModel = provider.get(ExhibitorListViewModel::class.java)
        sessionViewModel = provider.get(SessionViewModel::class.java)
        leaderBoardViewModel = provider.get(LeaderBoardViewModel::class.java)
        exhibitorListViewModel.response.observe(viewLifecycleOwner, FragmentResponseObserver(this, 0))
        exhibitorListViewModel.error.observe(viewLifecycleOwner, FragmentResponseObserver(this, 1))
        sessionViewModel.sessionLiveData.observe(viewLifecycleOwner, FragmentResponseObserver(this, 2))
        leaderBoardViewModel.leaderBoard.observe(viewLifecycleOwner, FragmentResponseObserver(this, 3))
        sessionViewModel.sessionError.observe(viewLifecycleOwner, FragmentResponseObserver(this, 4))
        sessionViewModel.loadSessions(true, Request(Payload(SessionRequest())))
        leaderBoardViewModel.loadLeaderBoard(false, Request(Payload(com.torritra.models.leaderboard.LeaderBoardRequest())))
        exhibitorListViewModel.fetchExhibitors(true, Request(Payload(ExhibitorListRequest())))
        val banners = provider.get(EventBannerViewModel::class.java)
        banners.response.observe(viewLifecycleOwner) {
            binding?.rvEventBanner?.adapter = EventBannerAdapter(requireActivity(), ContextUtils.requireFragmentContext(requireActivity(), "requireActivity()", this, "requireContext()"), it.success?.data?.list.orEmpty(), null)
        }
        banners.fetchBanners(true, Request(Payload(EventBannerRequest(AppSettings.getEventId().toString()))))
        (activity as? MainActivity)?.navigationCallViewModel?.error?.asObservable()?.subscribe(CallbackDispatcher(this))?.let { disposables.add(it) }
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
