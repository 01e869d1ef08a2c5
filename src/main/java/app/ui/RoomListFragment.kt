package app.ui

import android.app.Activity
import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import app.bottomsheet.DispatchRunnable
import java.util.Timer
import java.util.TimerTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.core.widget.NestedScrollView
import app.callback.CallbackDispatcher
import app.datetime.SecurePrefs
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import app.adapters.RoomListAdapter
import app.databinding.LayoutRoomsMainBinding
import com.torritra.models.common.Payload
import com.torritra.models.feeds.Tags
import com.torritra.models.userinteraction.OrganisationListItem
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.wwcca.R

/**
 * The event's rooms: asks the server for them (RoomViewModel) and lists them (RoomListAdapter)
 * through RoomListObserver, which keeps the paging state here; the next page is asked for when the
 * list is scrolled to its end (CallbackDispatcher kind 20, then RoomListRunnable), and pulling it
 * down loads it again (the pull is enabled again by DispatchRunnable kind 6). Over the list the
 * carousel turns the first rooms (RoomsLiveDataObserver kind 1, from its own RoomViewModel); the
 * filter button asks for the organisations (RoomsTaggedObserver's sheet), and while some are
 * chosen the pages come from a third RoomViewModel through RoomsTaggedObserver kinds 0 and 1.
 * A room opens its sheet (RoomBottomSheet).
 */
open class RoomListFragment : HiltBaseCompatFragment() {
    private lateinit var binding: LayoutRoomsMainBinding
    @JvmField var isLoading = false
    @JvmField var isLastPage = false
    @JvmField var page = 1
    @JvmField var totalPages = 0
    @JvmField val rooms = ArrayList<RoomsItem>()
    @JvmField var adapter: RoomListAdapter? = null
    /** The activity this list is attached to (the scroll paging checks its connection). */
    var activityContext: Context? = null

    companion object {
        const val INIT_MARKER = 0
        /** Rooms asked for per page. */
        const val PAGE_SIZE = 10
    }

    /**
     * Turns the rooms pager ([viewPager], showing [items]) one page on each run (its timer repeats
     * it), on the UI thread through DispatchRunnable kind 7.
     */
    class RoomsAutoScrollTask(
        private val activity: Activity,
        @JvmField var position: Int,
        @JvmField val items: List<*>,
        @JvmField val viewPager: ViewPager2,
    ) : TimerTask() {
        override fun run() {
            activity.runOnUiThread(DispatchRunnable(this))
        }

        companion object {
            /** Milliseconds before the first turn. */
            const val DELAY = 0
        }
    }

    fun getBinding() = binding

    /** The same binding under the name the rooms observers of the reception form read (RoomsTaggedObserver, RoomsLiveDataObserver). */
    val layoutReceptionMainBinding: LayoutRoomsMainBinding get() = binding
    val hostActivity: Activity? get() = activity
    /** The page to ask for next ([page] under the observers' name). */
    var currentPage: Int
        get() = page
        set(value) { page = value }
    val roomsList: ArrayList<RoomsItem> get() = rooms
    var roomListAdapter: RoomListAdapter?
        get() = adapter
        set(value) { adapter = value }

    /** Set once the organisation list for the filter has come (the filter sheet may open). */
    @JvmField var isReady = false
    /** Seconds between the rooms carousel's turns. */
    var autoScrollSeconds = 5
    var autoScrollTimer: Timer? = null
    lateinit var autoScrollTask: RoomsAutoScrollTask

    /** The organisations the rooms can be filtered by, the chosen ones' ids, and their tags for the filter sheet. */
    val organisationList = ArrayList<OrganisationListItem>()
    val selectedOrganisationIds = ArrayList<String>()
    val organisationTags = ArrayList<Tags>()
    /** The filter's dates (start and end, epoch milliseconds as text); the rooms filter by organisation only. */
    val selectedDates = ArrayList<String>()

    /** The filter's load: [Loader.progress] stops the page's progress once the organisations are in. */
    val loader = Loader()

    inner class Loader {
        val progress = Progress()
    }

    inner class Progress {
        fun stop() = hideProgress()
    }

    /** Hides the page's progress bars; the pull to refresh comes back. */
    fun hideProgress() {
        binding.progressBar.visibility = View.GONE
        binding.loadMoreProgress.visibility = View.GONE
        binding.root.post(DispatchRunnable(this))
    }

    /** Asks for the rooms again from the first page (the filter changed). */
    fun reloadRooms() {
        page = 1
        isLastPage = false
        isLoading = false
        loadRooms()
    }

    override fun onDestroyView() {
        autoScrollTimer?.cancel()
        super.onDestroyView()
    }

    private val viewModel: RoomViewModel
        get() = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory).get(RoomViewModel::class.java)

    /** The rooms of the chosen organisations, and the carousel's rooms. */
    private val filteredViewModel: RoomViewModel
        get() = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)["filtered", RoomViewModel::class.java]
    private val carouselViewModel: RoomViewModel
        get() = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)["carousel", RoomViewModel::class.java]
    val filterViewModel: UserInteractionViewModel
        get() = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[UserInteractionViewModel::class.java]

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_rooms_main, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        page = 1
        isLastPage = false
        viewModel.roomLiveData.observe(viewLifecycleOwner, RoomListObserver(this, 0))
        viewModel.roomError.observe(viewLifecycleOwner, RoomListObserver(this, 1))
        filteredViewModel.roomLiveData.observe(viewLifecycleOwner, RoomsTaggedObserver(this, 0))
        filteredViewModel.roomError.observe(viewLifecycleOwner, RoomsTaggedObserver(this, 1))
        carouselViewModel.roomLiveData.observe(viewLifecycleOwner, RoomsLiveDataObserver(this, 1))
        carouselViewModel.roomError.observe(viewLifecycleOwner, RoomsLiveDataObserver(this, 0))
        filterViewModel.response.observe(viewLifecycleOwner, RoomsTaggedObserver(this, 2))
        filterViewModel.error.observe(viewLifecycleOwner, RoomsLiveDataObserver(this, 2))
        view.findViewById<NestedScrollView>(R.id.roomsScroll)!!.setOnScrollChangeListener(CallbackDispatcher(this))
        binding.content.refreshLayout.setOnRefreshListener {
            binding.content.refreshLayout.isRefreshing = false
            binding.content.refreshLayout.isEnabled = false
            reloadRooms()
        }
        binding.filterButton.setOnClickListener { loadFilters() }
        carouselViewModel.loadRooms(true, Request(Payload(RoomRequest().apply { page = 1; limit = PAGE_SIZE })))
        loadRooms()
    }

    /** Asks for the organisations to filter by; the filter sheet opens when they come. */
    fun loadFilters() {
        isReady = false
        val request = UserInteractionRequest().apply { userId = SecurePrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "") }
        filterViewModel.submitInteraction(false, Request(Payload(request)), "get")
    }

    /** Asks for the rooms (of the chosen organisations, when some are) unless a request is under way or the last page is in. */
    fun loadRooms() {
        if (isLoading || isLastPage) return
        isLoading = true
        binding.progressBar.visibility = View.VISIBLE
        val request = Request(Payload(RoomRequest().apply {
            page = this@RoomListFragment.page
            limit = PAGE_SIZE
            organisationIds = ArrayList(selectedOrganisationIds)
        }))
        (if (selectedOrganisationIds.isEmpty()) viewModel else filteredViewModel).loadRooms(true, request)
    }

    /** Ends the loading state: the progress bar goes away and the next page may be asked for. */
    fun stopLoading() {
        isLoading = false
        hideProgress()
    }
}
