/*
 * Shows the user's scheduled meetings in a paged, pull-to-refresh list, with a radio selector and
 * an empty-state screen. onViewCreated resets paging, builds MyScheduleAdapter over the shared
 * schedules list and calls loadMeetings. loadMeetings sends a ten-item request through
 * MeetingsViewModel and attaches the response and error observers once per view. Helper objects
 * built with this fragment (refresh, radio and scroll listeners, observers) share its paging
 * fields. EventBus messages redraw rows or restart paging, and the fragment posts ScrollLockEvent
 * as its scroll view reaches or leaves the bottom.
 */
package app.schedule

import app.meetings.schedule.MyScheduleAdapter
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.base.BaseBindingActivity
import app.callbacks.ResponseObserver
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingRequest
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import com.torritra.viewmodels.meeting.MeetingsViewModel
import com.torritra.wwcca.R
import databinding.FragmentMyScheduleMeetingsBinding
import app.feeds.ui.ScheduleObserver
import app.extensions.observeBottom
import interfaces.BottomReachedCallback
import interfaces.MeetingInteractionCallback
import org.greenrobot.eventbus.EventBus
import listeners.RefreshListener
import app.models.EventMessage
import app.models.ScrollLockEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.datetime.AppPrefs
import app.callback.CallbackDispatcher
import selection.RadioSelectionListener
import settings.AppSettings
import util.isNetworkConnected

class MyScheduleMeetingsFragment : BaseFragment() {

    companion object {
        const val initialIndex = 0
    }

    /**
     * Assigned in onCreateView; as lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentMyScheduleMeetingsBinding: FragmentMyScheduleMeetingsBinding
    /**
     * Captured in onCreateView, so later code uses the activity and context that were current when
     * the view was built.
     */
    lateinit var activityToPass: Activity
    lateinit var contextToPass: Context

    /**
     * Null until onViewCreated, which is why the event handler reaches it through safe calls.
     */
    var adapter: MyScheduleAdapter? = null

    /* -------------------- pagination state -------------------- */
    var page = 1
    private var offset = 0
    var loadingMore = false
    var endReached = false
    /**
     * Makes loadMeetings attach its LiveData observers only once per view. It is cleared in
     * onCreateView, onViewCreated and onDestroyView, so each new view attaches fresh observers to
     * its own viewLifecycleOwner.
     */
    private var loaded = false

    /* ---- the names its observers and scroll listener use (added, not first-commit) ---- */
    @get:JvmName("meetingsBinding")
    val binding: FragmentMyScheduleMeetingsBinding get() = fragmentMyScheduleMeetingsBinding
    /**
     * Returns the same object as binding; the JvmName on binding's getter keeps it from clashing
     * on the JVM with this getBinding method.
     */
    fun getBinding(): FragmentMyScheduleMeetingsBinding = fragmentMyScheduleMeetingsBinding
    var totalPages = 0
    val nestedScrollView get() = fragmentMyScheduleMeetingsBinding.nestedScrollView
    /**
     * isLastPage and isLoading read endReached and loadingMore directly, and setting isLoading
     * writes loadingMore, so all these names share one state.
     */
    val isLastPage get() = endReached
    val activityContext: Context get() = activityToPass
    var isLoading: Boolean
        get() = loadingMore
        set(value) { loadingMore = value }

    /** The next page of meetings (the response observer has already advanced [page]); ui.MeetingsRunnable runs it. */
    fun loadNextPage() {
        // Stops once the fragment is detached, because loadMeetings calls requireContext, which
        // throws when not added.
        if (!isAdded) return
        loadMeetings()
        // The progress bar is hidden as soon as the request is sent, not when its response
        // arrives.
        fragmentMyScheduleMeetingsBinding.loadMoreProgress.visibility = View.GONE
    }

    /* -------------------- view models -------------------- */
    val meetingsViewModel: MeetingsViewModel by viewModels()
    private val interactionViewModel: MeetingInteractionViewModel by viewModels()
    private val joinViewModel: MeetingJoinViewModel by viewModels()

    /* -------------------- data -------------------- */
    var schedules: ArrayList<ListSchedule> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with no parent and attachToRoot false, because the fragment container attaches
        // the returned root itself.
        fragmentMyScheduleMeetingsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_my_schedule_meetings,
            null,
            false
        )

        activityToPass = requireActivity()
        contextToPass = requireContext()

        loaded = false
        return fragmentMyScheduleMeetingsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets paging on every new view, so a fragment coming back from the back stack starts at
        // page 1 with an empty list instead of appending to old rows.
        page = 1
        offset = 0
        schedules.clear()
        loadingMore = false
        endReached = false
        loaded = false

        // The adapter is given this same schedules instance, so changes made to schedules show
        // after a notify. The trailing lambda lets the adapter trigger updateEmptyState.
        adapter = MyScheduleAdapter(
            schedules,
            activityToPass,
            requireContext(),
            ArrayList(),
            interactionViewModel,
            joinViewModel,
            viewLifecycleOwner,
            object : MeetingInteractionCallback {
                override fun onAction() {
                }
            },
            MyScheduleMeetingsFragment::class.java.simpleName
        ) {
            updateEmptyState()
        }

        fragmentMyScheduleMeetingsBinding.recyclerView.adapter = adapter

        loadMeetings()

        fragmentMyScheduleMeetingsBinding.swipeRefreshLayout.setColorSchemeColors(
            androidx.core.content.ContextCompat.getColor(contextToPass, R.color.appColor)
        )
        fragmentMyScheduleMeetingsBinding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this))

        /* ---------------- radio button UI ---------------- */

        if (fragmentMyScheduleMeetingsBinding.radioGrpSelection.childCount > 0) {
            // Selects the first button by default and strips the tick from its siblings. If that
            // child is not a RadioButton, the cast throws ClassCastException.
            val first = fragmentMyScheduleMeetingsBinding.radioGrpSelection.getChildAt(0) as RadioButton
            first.isChecked = true
            updateRadioButton(first, true)
            uncheckOtherRadios(fragmentMyScheduleMeetingsBinding.radioGrpSelection, first.id)
        }

        // Set after the default selection, so checking the first button above does not reach this
        // listener.
        fragmentMyScheduleMeetingsBinding.radioGrpSelection.setOnCheckedChangeListener(RadioSelectionListener(this))

        /* ---------------- scroll lock ---------------- */

        fragmentMyScheduleMeetingsBinding.nestedScrollView.observeBottom(
            object : BottomReachedCallback {
                override fun onBottomStateChanged(reached: Boolean) {
                    // At the bottom it posts locked = false, and anywhere else locked = true, one
                    // event per state change the callback reports.
                    if (reached) {
                        EventBus.getDefault().post(ScrollLockEvent().apply {
                            locked = false
                        })
                    } else {
                        EventBus.getDefault().post(ScrollLockEvent().apply {
                            locked = true
                        })
                    }
                }
            }
        )

        fragmentMyScheduleMeetingsBinding.nestedScrollView.setOnScrollChangeListener(CallbackDispatcher(this))
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws when a subscriber registers twice. onStart runs after every stop while
        // the view lives, but unregistering happens only in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /* ---------------- observers ---------------- */

    fun loadMeetings() {

        // The request asks for ten items and puts the page number in its offset field. For
        // example, page 3 sends offset = 3 and limit = 10.
        val meetingRequest = MeetingRequest().apply {
            limit = 10
            this.offset = page
            calenderDisplay = ""
        }

        // Lazily creates the preferences holder for the current theme.
        val context = requireContext()
        // The holder is built once and then shared. Its preference name joins a fixed prefix, the
        // theme string, '_' and Store.eventType.
        if (AppPrefs.instance == null) {
            AppPrefs.instance = AppPrefs()
            val newPrefs = AppPrefs.instance
            if (newPrefs != null) {
                val builder = StringBuilder("TORRITRA_APP_")
                builder.append(context.getString(R.string.TORRITRA_THEME)).append('_')
                newPrefs.preferences = context.getSharedPreferences(builder.append(Store.eventType).toString(), 0)
            }
        }
        val prefs = AppPrefs.instance
        // Reads the time zone name saved under "TimeZoneName_" plus AppSettings.keySuffix, falling
        // back to "" when nothing is stored or the holder is null.
        meetingRequest.time_zone =
            if (prefs != null) prefs.getString("TimeZoneName_" + AppSettings.keySuffix, "") else ""

        meetingsViewModel.fetchMeetings(
            isNetworkConnected(activityToPass),
            Request(Payload(meetingRequest))
        )

        // Only the first call per view adds observers. Later calls for more pages or a time-zone
        // reload just fetch again, so each response is handled once rather than once per call.
        if (!loaded) {
            loaded = true
            meetingsViewModel.meetingsResponse.observe(
                viewLifecycleOwner, ResponseObserver(this)
            )
            meetingsViewModel.meetingsError.observe(
                viewLifecycleOwner, ScheduleObserver(this)
            )
        }
    }

    /* ---------------- radio helpers ---------------- */

    fun updateRadioButton(button: RadioButton, selected: Boolean) {
        button.isChecked = selected
        if (selected) {
            // When selected, the tick becomes the right-hand compound drawable, tinted with the
            // app colour using SRC_ATOP. When not selected, all four compound drawables are
            // removed.
            button.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_radio_tick, 0
            )
            button.compoundDrawables.forEach {
                it?.colorFilter =
                    androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        androidx.core.content.ContextCompat.getColor(contextToPass, R.color.appColor),
                        BlendModeCompat.SRC_ATOP
                    )
            }
        } else {
            button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    fun uncheckOtherRadios(group: RadioGroup, except: Int) {
        // Every RadioButton child except the one whose id is except is reset, and non-radio
        // children are skipped.
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is RadioButton && child.id != except) {
                updateRadioButton(child, false)
            }
        }
    }

    /**
     * Delivered on the main thread, so touching the adapter and views here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage?) {
        when (event?.type) {

            "CHANGE_IN_HR_FORMAT" -> {
                // The stored data does not depend on the hour format, so only a redraw is needed.
                adapter?.notifyDataSetChanged()
            }

            "CHANGE_IN_TIMEZONE_FORMAT" -> {
                // Restarts from page 1 with an emptied, redrawn list, so rows for the old zone are
                // not mixed with new ones. loadMeetings then reads the zone from prefs again.
                page = 1
                offset = 0
                schedules.clear()
                adapter?.notifyDataSetChanged()
                loadingMore = false
                endReached = false
                loadMeetings()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onStart; once the view is gone this fragment receives no
        // more events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        loaded = false
        meetingsViewModel.disposables.clear()
    }

    fun updateEmptyState() {
        // Runs through the adapter callback. An empty list hides the scroll view and shows
        // emptyLayout; any rows reverse that.
        if (schedules.size == 0) {
            fragmentMyScheduleMeetingsBinding.nestedScrollView.visibility = View.GONE
            fragmentMyScheduleMeetingsBinding.emptyLayout.visibility = View.VISIBLE
            // The tab label for "MEETINGS" comes from a BaseBindingActivity host, other hosts give
            // "", and EMPTY_SESSIONS_TITLE is formatted with it.
            val name = if (requireActivity() is BaseBindingActivity) {
                (requireActivity() as BaseBindingActivity).getTabLabel("MEETINGS")
            } else {
                ""
            }
            val emptyScreen = fragmentMyScheduleMeetingsBinding.emptyScreen
            val message = getString(R.string.EMPTY_SESSIONS_TITLE, name)
            emptyScreen.imgEmpty.setImageResource(R.drawable.ic_empty_room)
            emptyScreen.txtMessage.text = message
            emptyScreen.txtDescription.text = ""
        } else {
            fragmentMyScheduleMeetingsBinding.emptyLayout.visibility = View.GONE
            fragmentMyScheduleMeetingsBinding.nestedScrollView.visibility = View.VISIBLE
        }
    }
}
