package com.torritra.ui.activity.event_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import common.requestStateCall as requestEventStateCall
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingActivity
import app.databinding.ActivityEventListBinding
import callback.StateCallListener
import com.torritra.enumeration.EventListType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.statecall.StateCallResponse
import com.torritra.ui.activity.splash.SplashScreenActivity
import com.torritra.ui.adapters.event_list.AllEventsAdapter
import com.torritra.viewmodels.event_list.EventListViewModel
import com.torritra.viewmodels.user.UserViewModel
import com.torritra.models.appupdate.AppUpdateRequest
import androidx.core.widget.doAfterTextChanged
import app.observer2.ResponseObserver
import app.observer2.ResponseObserver2
import com.torritra.wwcca.R
import eventlist.EventClickTypeHandler
import eventlist.EventItemClickHandler

/**
 * Opened from the home screen's toolbar: the events of a multi-event community, a page at a time
 * from the server, with the ongoing ones in a rail above. Opening one makes it the current event,
 * asks for its state call and, once that is stored, starts the app again on it.
 */
class EventListActivity : BaseBindingActivity("EventListActivity"), StateCallListener {

    lateinit var binding: ActivityEventListBinding
    lateinit var viewModel: EventListViewModel

    var selectedEvent: EventListItem? = null
    var layoutManager: LinearLayoutManager? = null
    var allEventsAdapter: AllEventsAdapter? = null
    var ongoingEventsAdapter: AllEventsAdapter? = null
    var eventListType = EventListType.ALL
    var requestType: String = EventListType.ALL.name
    var pageNumber = 1
    var visibleItemCount = 0
    var totalItemCount = 0
    var loadingMore = false
    var hasMore = true

    /** The paging state under the names ResponseObserver2 kind 2 reads. */
    var isLoading: Boolean
        get() = loadingMore
        set(value) { loadingMore = value }
    var currentPage: Int
        get() = pageNumber
        set(value) { pageNumber = value }
    var hasMorePages: Boolean
        get() = hasMore
        set(value) { hasMore = value }

    /** Whether the chips' counts were written (once per list load). */
    var isCountsLoaded = false

    fun getEventsViewModel(): EventListViewModel = viewModel
    private var previousEventId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_list)
        viewModel = ViewModelProvider(this).get(EventListViewModel::class.java)

        layoutManager = LinearLayoutManager(this)
        allEventsAdapter = AllEventsAdapter(ArrayList(), eventListType, EventClickTypeHandler(this))
        binding.allEventRecyclerView.layoutManager = layoutManager
        binding.allEventRecyclerView.adapter = allEventsAdapter
        val openEvent = EventItemClickHandler(this)
        ongoingEventsAdapter = AllEventsAdapter(ArrayList(), EventListType.ONGOING) { event, type ->
            if (type == AllEventsAdapter.ClickType.NAVIGATE_TO_NEXT) openEvent(event) else EventClickTypeHandler(this)(event, type)
        }
        binding.ongoingEventRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.ongoingEventRecyclerView.adapter = ongoingEventsAdapter

        // Each page through ResponseObserver2 kind 2; the found events of a search through ActionDispatcher kind 25.
        viewModel.events.observe(this, ResponseObserver2(this))
        viewModel.events.observe(this) { binding.eventListProgressBar.visibility = View.GONE }
        viewModel.eventList.observe(this) { found -> showFound(found) }
        binding.edtSearch.doAfterTextChanged { viewModel.searchEvents(it.toString()) }
        for ((chip, type) in listOf(binding.chipAll to EventListType.ALL, binding.chipOngoing to EventListType.ONGOING,
                binding.chipUpcoming to EventListType.UPCOMING, binding.chipPast to EventListType.PAST)) {
            chip.setOnClickListener { showType(type) }
        }
        binding.swipeRefresh.setOnRefreshListener { loadEvents(requestType, true) }
        checkAppVersion()
        viewModel.error.observe(this) { error ->
            loadingMore = false
            binding.eventListProgressBar.visibility = View.GONE
            Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show()
        }

        // The next page loads when the list has been scrolled to its end.
        binding.contentLayout.viewTreeObserver.addOnScrollChangedListener(eventlist.EventListScrollListener(this))
        loadEvents(requestType, true)
    }

    /** Asks for a page of events of [type]; [refresh] starts again from the first page. */
    fun loadEvents(type: String, refresh: Boolean) {
        if (refresh) {
            pageNumber = 1
            hasMore = true
        }
        binding.eventListProgressBar.visibility = View.VISIBLE
        viewModel.fetchEvents(Request(Payload<Any>(EventListRequest(pageNumber, PAGE_SIZE, type))))
    }

    /** The events of [type] from the first page (a chip's choice). */
    fun showType(type: EventListType) {
        eventListType = type
        requestType = type.name
        loadEvents(requestType, true)
    }

    /** The kept events a search found (all of them for an empty search) in place of the list. */
    private fun showFound(found: List<EventListItem>) {
        val all = allEventsAdapter!!
        all.events!!.clear()
        all.events!!.addAll(found)
        all.notifyDataSetChanged()
        binding.tvNoData.visibility = if (found.isEmpty()) View.VISIBLE else View.GONE
        binding.tvNoData.setText(R.string.NO_EVENTS_HERE)
    }

    /** Asks the server whether this app version has an update (ResponseObserver kind 1 offers it). */
    private fun checkAppVersion() {
        val users = ViewModelProvider(this)[UserViewModel::class.java]
        users.appUpdateResponse.observe(this, ResponseObserver(this))
        // The version the home screen's check sends; a multi-event list names no event.
        users.login(Request(Payload<Any>(AppUpdateRequest("1.0.4", "ANDROID", null, config.AppSettings.organiserId.toIntOrNull()))))
    }

    /**
     * Makes [eventId] the current event and asks for its state call (the kept copy when not
     * [isOnline]); the answer comes to [onSuccess] or [onError].
     */
    fun requestStateCall(activity: Activity, isOnline: Boolean, eventId: Int, screenName: String) {
        previousEventId = settings.AppSettings.getEventId()
        settings.AppSettings.setEventId(activity, eventId)
        requestEventStateCall(activity, isOnline, eventId, screenName = screenName)
    }

    override fun onSuccess(response: StateCallResponse?) {
        binding.eventListProgressBar.visibility = View.GONE
        startActivity(Intent(this, SplashScreenActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    override fun onError(error: Error?) {
        // The event the app was on stays current when the picked one can't be opened.
        previousEventId?.let { settings.AppSettings.setEventId(this, it) }
        binding.eventListProgressBar.visibility = View.GONE
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
