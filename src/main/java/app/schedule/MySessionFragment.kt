/*
 * Loads the user's schedule agenda items for one fragment, reading stored sessions when offline
 * and fetching them from the server when online. Results go through SessionResultConsumer into
 * MySessionViewModel, and ResponseObserver and ScheduleObserver watch that view model's response
 * and error. The paging fields (page, offset, isLoading, isFirstLoad) are reset before each full
 * load, both on view creation and when a time zone change event arrives. EventBus registration
 * runs from onStart to onDestroyView, and the scroll view posts ScrollLockEvent messages as it
 * reaches or leaves its bottom.
 */
package app.schedule

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.callback2.ActionDispatcher
import app.callbacks.ResponseObserver
import app.consumers.SessionResultConsumer
import app.databinding.MySessionBinding
import app.datetime.AppPrefs
import app.extensions.observeBottom
import app.feeds.ui.ScheduleObserver
import app.listeners.BottomReachedCallback
import app.meetings.schedule.MyScheduleAdapter2
import app.models.EventMessage
import app.models.ScrollLockEvent
import app.refresh.RefreshListener
import io.reactivex.android.schedulers.AndroidSchedulers
import app.settings.AppSettings
import io.reactivex.schedulers.Schedulers
import app.util.isNetworkConnected
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.ScheduleAgendaItem
import com.torritra.viewmodels.mysession.MySessionViewModel
import com.torritra.wwcca.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import usecases.LocalSessionsErrorMapper
import usecases.LocalSessionsMapper
import api.mapper.MySessionRepository
import usecases.RemoteSessionsErrorMapper
import usecases.RemoteSessionsMapper

class MySessionFragment : SessionBaseFragment() {

    lateinit var binding: MySessionBinding
    var adapter: MyScheduleAdapter2? = null
    /**
     * Reset to false in onCreateView, so each new view gets its observers once, on the first
     * loadSessions call after it is created.
     */
    private var isObserverRegistered = false
    /**
     * Page and offset start at 0 and go back to 0 in onViewCreated and on a time zone change.
     */
    var page = INITIAL_VALUE
    var offset = INITIAL_VALUE
    var isLoading = false
    var isFirstLoad = false

    companion object {
        const val INITIAL_VALUE = 0
    }

    val viewModel by viewModels<MySessionViewModel>()

    /* ---- the names its observers and scroll listener use (added, not first-commit) ---- */
    fun binding(): MySessionBinding = binding
    var totalPages = 0
    /**
     * Reads the same flag as isFirstLoad, so the two names share one state.
     */
    val isLastPage get() = isFirstLoad
    val appContext: Context get() = requireContext()
    /**
     * Delegates to isLoading, so writes under either name change the same flag.
     */
    var isLoadingMore: Boolean
        get() = isLoading
        set(value) { isLoading = value }

    var items = ArrayList<ScheduleAgendaItem>()

    fun loadSessions() {
        val request = MySessionRequest()
        // Each request asks for 10 items from the current page.
        request.limit = 10
        request.page = page
        val context = requireContext()
        // The preferences holder is created on first use
        if (AppPrefs.instance == null) {
            AppPrefs.instance = AppPrefs()
            val prefs = AppPrefs.instance
            if (prefs != null) {
                // The file name holds the theme string and Store.eventType, so each event type
                // keeps its own preferences file.
                prefs.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.TORRITRA_THEME) + "_" + Store.eventType,
                    Context.MODE_PRIVATE
                )
            }
        }
        val prefs = AppPrefs.instance
        // The key is per user, so userKey "42" reads "TimeZoneName_42"; it falls back to an empty
        // string when no holder or value exists.
        request.time_zone = if (prefs != null) prefs.getString("TimeZoneName_" + AppSettings.userKey, "") else ""
        val payload = Payload(request)
        val modelR = Request(payload)

        val model = viewModel
        // Connectivity is checked on each call, so a reload after a time zone change can switch
        // source.
        val isOnline = isNetworkConnected(requireActivity())
        val repository = model.repository
        // Offline reads the stored sessions, online fetches them from the server
        val sessions = if (!isOnline) {
            // Errors are mapped into a result by LocalSessionsErrorMapper instead of ending the
            // stream, and Loading is emitted before any data.
            repository.dataSource.getStoredSessions().toObservable()
                .map(LocalSessionsMapper)
                .onErrorReturn(LocalSessionsErrorMapper)
                .startWith(MySessionRepository.Result.Loading)
        } else {
            // prepareRemoteFetch runs before fetchMySessions is built.
            repository.dataSource.prepareRemoteFetch()
            repository.dataSource.fetchMySessions(modelR).toObservable()
                .map(RemoteSessionsMapper)
                .onErrorReturn(RemoteSessionsErrorMapper)
                .startWith(MySessionRepository.Result.Loading)
        }
        // Work runs on the io scheduler and results arrive on the main thread; the subscription is
        // kept in the view model's disposables.
        model.disposables.add(
            sessions.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SessionResultConsumer(model))
        )

        // loadSessions runs again on every time zone change. The flag keeps the response and error
        // observers from being added twice to the same view.
        if (!isObserverRegistered) {
            isObserverRegistered = true
            // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed.
            viewModel.mySessionResponse.observe(
                viewLifecycleOwner,
                ResponseObserver(this)
            )
            viewModel.mySessionError.observe(
                viewLifecycleOwner,
                ScheduleObserver(this)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and without attaching; the fragment returns the root for the
        // framework to add.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_my_schedule_session,
            null,
            false
        )
        // A new view has a new lifecycle owner, so the observers must be added again.
        isObserverRegistered = false
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onStart; the check avoids unregistering an object that is
        // not registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage?) {
        // An hour format change only redraws the list, while a time zone change resets paging and
        // reloads, because the request carries the time zone.
        if (event?.action == "CHANGE_IN_HR_FORMAT") {
            adapter?.notifyDataSetChanged()
        }
        else if(event?.action == "CHANGE_IN_TIMEZONE_FORMAT"){
            page = INITIAL_VALUE
            offset = INITIAL_VALUE
            isLoading = false
            isFirstLoad = false
            loadSessions()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart can run several times while the view lives, and EventBus rejects registering the
        // same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paging starts over for every new view before the first load.
        page = INITIAL_VALUE
        offset = INITIAL_VALUE
        isLoading = false
        isFirstLoad = false
        loadSessions()
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(),R.color.appColor))
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        binding.nestedScrollView.apply {
            // Reaching the bottom posts an unlocked ScrollLockEvent; leaving it posts a locked
            // one.
            binding.nestedScrollView.observeBottom(object : BottomReachedCallback {
                override fun onBottomReached(bottomReached: Boolean) {
                    if (bottomReached) {
                        val message = ScrollLockEvent()
                        message.locked = false
                        EventBus.getDefault().post(message)
                    } else if (!bottomReached) {
                        val message = ScrollLockEvent()
                        message.locked = true
                        EventBus.getDefault().post(message)
                    }
                }
            })
            // Scroll changes are handed to ActionDispatcher, which is given this fragment.
            setOnScrollChangeListener(ActionDispatcher(this@MySessionFragment))
        }
    }
}
