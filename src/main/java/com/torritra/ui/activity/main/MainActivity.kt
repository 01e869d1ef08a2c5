/*
 * Runs the event home screen: a bottom bar with up to four fragment tabs and a centre button that
 * opens a bottom-sheet drawer, plus a toolbar, social links, an announcements pager and a survey
 * panel. onCreate builds each tab fragment once, maps them by section name in tabsByName, wires
 * the listeners, and starts the live-status, navigation and event-list loads. The observers it
 * hands itself to receive the results; setupBottomTabs then draws whatever bottomFragmentArray
 * holds. Every tab switch goes through openTab and addFragment, which return to an existing
 * back-stack entry with the same tag instead of adding a copy. The bottom sheet's state (hidden,
 * collapsed, expanded) decides what the back key and the centre button do. EventBus and the sync
 * socket are attached in onStart and released in onDestroy.
 */
package com.torritra.ui.activity.main

import activity.ActivityObserver
import activity.BannerLayoutListener
import activity.BaseActivity
import activity.BottomSheetListener
import activity.EventClickListener
import activity.EventListObserver
import app.mainactivity.observers.MainActivityObserver as ResponseObserver
import adapter.EventAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.animation.TranslateAnimation
import androidx.activity.viewModels
import app.ui.DelayedTaskDispatcher
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import booth.VirtualBoothFragment
import app.callback.CallbackDispatcher
import theme.ThemeColorHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.di.Store
import com.torritra.models.TabsModel
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.navigate.Profile
import com.torritra.models.statecall.EventSettings
import com.torritra.models.statecall.MemberGroupItem
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.scan_lead.ScanLeadActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import com.torritra.viewmodels.event_list.EventListViewModel
import com.torritra.viewmodels.navigation.LiveStatusViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.viewmodels.user.UserViewModel
import com.torritra.viewmodels.welcomevideo.WelcomeVideoViewModel
import com.torritra.wwcca.R
import com.pixplicity.sharp.Sharp
import common.DescriptionClickListener
import common.requestStateCall
import databinding.ActivityMainBinding
import oc.DialogClickListener
import embed.EmbedAppFragment
import engage.EngageFragment
import app.models.ScrollLockEvent
import events.SnackbarEvent
import extensions.hide
import extensions.show
import app.feeds.ui.FeedsFragment as EventFeedFragment
import fragments.AgendaFragment
import fragments.HappeningNowFragment
import fragments.LeaderboardFragment
import fragments.LoungeFragment
import fragments.PeopleFragment
import fragments.ReceptionFragment
import fragments.RoomsFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.URLDecoder
import kotlin.jvm.internal.Ref
import listener.TabSwitchListener
import listeners.EventDetailsConsumer
import listeners.HomeScrollListener
import network.NetworkUtils
import notification.NotificationBottomSheet as NotificationDialogFragment
import observer.LiveStatusErrorObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import parser.JsonHelper
import repository.CacheMappers
import repository.ErrorMappers
import repository.LiveStatusRepository
import livestatus.dataSource
import livestatus.repository
import repository.NavigationRepository
import repository.ResultMappers
import repository.StateMappers
import io.reactivex.rxkotlin.addTo
import schedule.MyScheduleFragment
import settings.AppSettings as EventInfo
import toolbar.ToolbarHelper
import tracking.EventTracker
import utils.AppPreferences
import app.datetime.DateUtils
import utils.StatusBarColorUpdateListener
import utils.ThemePreferences
import app.datetime.UiUtils
import app.observers2.ResultConsumer as StateConsumer

/**
 * Implementing View.OnClickListener lets one onClick handle most clickable views by id, so each
 * view registered with setOnClickListener(this) needs a matching branch there or its clicks fall
 * into the empty else.
 */
class MainActivity : BaseActivity<ActivityMainBinding>("MainActivity"), View.OnClickListener {

    /** The screen's binding, as the Java observers read it. */
    fun getBinding(): ActivityMainBinding = mBinding

    /** The same binding under the property name TaskDispatcher kind 19 reads. */
    @get:JvmName("mainBinding")
    val binding: ActivityMainBinding get() = mBinding

    /** TaskDispatcher kind 19's names: a tab's stored fragment shows ([addFragment]); an embed tab opens ([openTab]); MEETINGS is My Schedule. */
    fun loadFragment(fragment: Fragment?) = addFragment(fragment)
    fun openEmbedApp(model: TabsModel) = openTab(model)
    val meetingsFragment: Fragment? get() = myScheduleFragment

    /**
     * Read by hasOnSiteGroup and hasVisibleTab, where its groups are compared with member-group
     * ids; while it is null both of those methods return false.
     */
    @JvmField
    var userProfile: Profile? = null
    @JvmField
    var navigateResponse: NavigateCallResponse? = null
    @JvmField
    var tabSwitchListener: TabSwitchListener? = null
    var tabsAdapter: EventAdapter? = null
    var toolbarHelper: ToolbarHelper? = null
    @JvmField
    var selectedTabIndex = 0
    /**
     * Set to this in onCreate. The notification click casts it to FragmentActivity to reach a
     * fragment manager, so that click relies on onCreate having already run.
     */
    @JvmField
    var hostActivity: Activity? = null
    /**
     * Assigned in onCreate. hideBottomSheet, toggleBottomSheet, onBackPressed and the
     * centre-button click all read it, and any of them called before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Becomes true when the centre button darkens the status bar and opens the sheet; nothing in
     * this class resets it.
     */
    var statusBarAnimated = false
    /**
     * Height of the bottom bar in pixels, measured once by the layout listener in onCreate. The
     * ScrollLockEvent handler slides the bar down by this amount to hide it, so it moves 0 pixels
     * until the first layout pass has run.
     */
    var translationOffset = 0
    var bottomOffset: Float = 0f
    /**
     * Milliseconds between hiding the sheet and running runnableToShowBottomBar in
     * toggleBottomSheet.
     */
    var bottomBarDelay = 10L
    /**
     * Both are built in onCreate; the handler is bound to the main looper so the delayed runnable
     * runs on the UI thread.
     */
    lateinit var handlerToShowBottomBar: Handler
    lateinit var runnableToShowBottomBar: Runnable
    /**
     * These tab fragments are created once in onCreate and kept for the activity's lifetime, so
     * reopening a tab shows the same instance, along with whatever state it has kept.
     */
    var loungeFragment: LoungeFragment? = null
    var virtualBoothFragment: VirtualBoothFragment? = null
    var peopleFragment: PeopleFragment? = null
    var roomsFragment: RoomsFragment? = null
    var leaderboardFragment: LeaderboardFragment? = null
    var agendaFragment: AgendaFragment? = null
    var engageFragment: EngageFragment? = null
    var eventFeedFragment: EventFeedFragment? = null
    var receptionFragment: ReceptionFragment? = null
    var myScheduleFragment: MyScheduleFragment? = null
    var happeningNowFragment: HappeningNowFragment? = null
    /**
     * hasVisibleTab searches its webTab and mobileTab lists; while it is null every search gives
     * null and hasVisibleTab returns false.
     */
    @JvmField
    var stateCallResponse: StateCallResponse? = null
    /**
     * Only loadStateCall uses this view model; the live-status and navigation models below are
     * public because outside observers read them.
     */
    private val stateCallViewModel: StateCallViewModel by viewModels()
    val navigationCallViewModel: NavigationCallViewModel by viewModels()
    val liveStatusViewModel: LiveStatusViewModel by viewModels()
    /**
     * Holds only the subscription to navigation errors. loadEventData clears it before each new
     * subscription and onDestroy clears it again; clear, unlike dispose, leaves the container
     * usable for the next call.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Keyed by section meta name (RECEPTION, AGENDA and so on) and filled in onCreate. SCAN_LEADS
     * and "Embed Your App" are mapped to blank fragments, and openTab swaps the embed one for a
     * real EmbedAppFragment.
     */
    @JvmField
    val tabsByName = HashMap<String, TabsModel>()
    /**
     * The tabs in bar order. onClick maps firstItem, secondItem, fourthItem and fifthItem to
     * indexes 0 to 3, because thirdItem is the sheet button and holds no tab. Nothing in this
     * class adds to the list; setupBottomTabs draws whatever has been put there.
     */
    @JvmField
    val bottomFragmentArray = ArrayList<TabsModel>()
    @JvmField
    val allTabs = ArrayList<TabsModel>()
    /** The virtual booth's visible subsections and the labels of the sections' subsections, from the state call. */
    @JvmField
    var eventSubsections: ArrayList<com.torritra.models.statecall.EventSubsectionsItem>? = ArrayList()
    @JvmField
    val subsectionLabels = ArrayList<String>()

    /**
     * Exposed through the getters below, which return these same list objects, so callers that
     * change the returned lists change the activity's state.
     */
    private var firstTabIds = ArrayList<String>()
    private var secondTabIds = ArrayList<String>()
    private var thirdTabIds = ArrayList<String>()

    //baseSocialLink
    var youtubeLink = ""
    /**
     * The six social links are filled by setEventSettings. While a link is empty its frame is
     * hidden, and openExternalLink ignores a click on it anyway.
     */
    var facebookLink = ""
    var linkedinLink = ""
    var twitterLink = ""
    var instagramLink = ""
    var websiteLink = ""
    /**
     * Holds the details of the other events the user is logged into; onCreate requests them and
     * observes the result.
     */
    private val eventListViewModel: EventListViewModel by viewModels()
    @JvmField
    val emptyNestedArray = "[[]]"
    @JvmField
    var pendingTitle: String = ""
    @JvmField
    var pendingSubtitle: String = ""
    val welcomeVideoViewModel: WelcomeVideoViewModel by viewModels()
    @JvmField
    var pendingLink: String = ""
    /**
     * onActivityResult reloads the event data only when this code comes back with RESULT_OK.
     */
    val ACTIVITY_REQUEST_CODE = 100
    val userViewModel: UserViewModel by viewModels()
    /**
     * Tracks whether the bottom bar is slid into view. It starts true and only the ScrollLockEvent
     * handler flips it, so a translation set anywhere else is not reflected here.
     */
    var isBottomBarShown = true

    /**
     * An embed tab gets a new EmbedAppFragment on every call, tagged with its tabId. Any other tab
     * reuses its stored fragment under the default class-name tag. For example, embed tabs with
     * ids 5 and 7 keep separate back-stack entries, "5" and "7", while two tabs with the same
     * fragment class share one tag. The name test is exact and case-sensitive.
     */
    fun openTab(model: TabsModel) {
        if (model.tabOrignalName == "Embed Your App") {
            addFragment(EmbedAppFragment.newInstance(model.embedCode, true), model.tabId.toString())
        } else {
            addFragment(model.tabFragment)
        }
    }

    /**
     * Goes through the user's group ids in order and returns true at the first one that has
     * exactly one on-site item in the list. For example, with groups [g1, g2] and one on-site item
     * for g2, it returns true on the second pass. If the list holds two on-site items for g1 and
     * none for g2, it returns false. A null profile, empty groups, or a null or empty list also
     * give false.
     */
    fun hasOnSiteGroup(list: List<MemberGroupItem?>?): Boolean {
        if (userProfile != null) {
            if (!userProfile?.groups.isNullOrEmpty() && !list.isNullOrEmpty()) {
                val groups = userProfile?.groups ?: emptyList()
                for (index in groups.indices) {
                    // Only a single on-site item for the group counts as a match
                    val onSiteItem = list.singleOrNull {
                        (it?.id ?: "") == groups[index] &&
                            (it?.attendanceType ?: "").equals("on_site", true)
                    }
                    if (onSiteItem != null) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Setting the state lets the behaviour animate the sheet away, and the BottomSheetListener
     * added in onCreate hears the change through its callback.
     */
    fun hideBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Icons arrive URL-encoded, so the text is decoded as UTF-8 before Sharp parses it; a "+" in
     * the input turns into a space. A null input, bad percent-encoding or SVG that does not parse
     * all throw, are caught here, and give null, which setupBottomTabs then passes to Glide as the
     * model.
     */
    fun loadSvgDrawable(svg: String?): Drawable? {
        var drawable: Drawable? = null
        try {
            val decodedSvg = URLDecoder.decode(svg, "UTF-8")
            drawable = Sharp.loadString(decodedSvg).drawable
        } catch (e: Exception) {
        }
        return drawable
    }

    fun getThirdTabIds(): ArrayList<String> {
        return thirdTabIds
    }

    fun getSecondTabIds(): ArrayList<String> {
        return secondTabIds
    }

    fun getFirstTabIds(): ArrayList<String> {
        return firstTabIds
    }

    /**
     * Reads entry 0, the oldest back-stack entry rather than the top one, and looks up its
     * fragment by the entry's name. This works because addFragment uses the same string as both
     * the fragment tag and the back-stack name. It returns null for an empty stack or when no
     * fragment carries that tag.
     */
    fun getCurrentFragment(): Fragment? {
        val fragmentManager = supportFragmentManager
        return if (fragmentManager.backStackEntryCount == 0) {
            null
        } else {
            val backEntry = fragmentManager.getBackStackEntryAt(0)
            fragmentManager.findFragmentByTag(backEntry.name)
        }
    }

    /**
     * The preferences singleton is created here only if nothing created it first. The same block
     * appears in onCreate, onClick and onStart, and whichever runs first picks the file, named
     * from the app name and Store.eventType. onCreate calls this after it has set the logo and
     * title INVISIBLE, so the show or hide done here is what stays.
     */
    fun updateBrandingVisibility() {
        if (AppPreferences.instance == null) {
            AppPreferences.instance = AppPreferences()
            AppPreferences.instance?.preferences = getSharedPreferences(
                "TORRITRA_APP_" + getString(R.string.app_name) + "_" + Store.eventType, 0
            )
        }
        // A missing key reads as false, so branding counts as off until the flag is stored as
        // true.
        val isTorritraBrandingOn = AppPreferences.instance?.getBoolean("IS_TORRITRA_BRANDING_ON", false) == true

        if (isTorritraBrandingOn) {
            mBinding.imgLogo.show()
            mBinding.toolBarTitle.show()
            mBinding.ivNavigationAnchor.setImageResource(R.drawable.ic_arrow_right)
        }
        else {
            mBinding.imgLogo.hide()
            mBinding.toolBarTitle.hide()
            mBinding.ivNavigationAnchor.setImageResource(R.drawable.ic_u_exit)
        }
    }

    /**
     * Looks up AGENDA, ROOMS and LOUNGE in either the web or the mobile tab list. A section counts
     * only if exactly one visible item (isVisible "1") carries that meta name and isVisibleTo
     * accepts it for the current profile; duplicates make singleOrNull return null. For example,
     * if the mobile list has a visible AGENDA item that isVisibleTo rejects and a ROOMS item it
     * accepts, the result is true.
     */
    fun hasVisibleTab(
        isWeb: Boolean
    ): Boolean {

        var writeRoomsTab = false
        var writeAgendaTab = false
        var writeLoungeTab = false

        if (isWeb) {

            val agendaItem = stateCallResponse?.webTab?.singleOrNull {
                it?.eventSectionMetaName == "AGENDA" && it.isVisible == "1"
            }
            if (agendaItem != null) {
                writeAgendaTab = isVisibleTo(agendaItem.visibleTo, userProfile)
            }

            val roomsItem = stateCallResponse?.webTab?.singleOrNull {
                it?.eventSectionMetaName == "ROOMS" && it.isVisible == "1"
            }
            if (roomsItem != null) {
                writeRoomsTab = isVisibleTo(roomsItem.visibleTo, userProfile)

            }

            val loungeItem = stateCallResponse?.webTab?.singleOrNull {
                it?.eventSectionMetaName == "LOUNGE" && it.isVisible == "1"
            }
            if (loungeItem != null) {
                writeLoungeTab = isVisibleTo(loungeItem.visibleTo, userProfile)

            }
        }
        else {

            val agendaItem = stateCallResponse?.mobileTab?.singleOrNull {
                it?.eventSectionMetaName == "AGENDA" && it.isVisible == "1"
            }
            if (agendaItem != null) {
                writeAgendaTab = isVisibleTo(agendaItem.visibleTo, userProfile)
            }

            val roomsItem = stateCallResponse?.mobileTab?.singleOrNull {
                it?.eventSectionMetaName == "ROOMS" && it.isVisible == "1"
            }
            if (roomsItem != null) {
                writeRoomsTab = isVisibleTo(roomsItem.visibleTo, userProfile)

            }

            val loungeItem = stateCallResponse?.mobileTab?.singleOrNull {
                it?.eventSectionMetaName == "LOUNGE" && it.isVisible == "1"
            }
            if (loungeItem != null) {
                writeLoungeTab = isVisibleTo(loungeItem.visibleTo, userProfile)

            }
        }

        // By De Morgan's law this equals writeAgendaTab || writeRoomsTab || writeLoungeTab: true
        // as soon as any one of the three sections is visible to the user.
        return !(!writeAgendaTab && !writeRoomsTab && !writeLoungeTab)
    }

    /**
     * Sends an empty-payload state request for the event id held by EventInfo. The response goes
     * to ResponseObserver with the caller's dispatch flag and kind 0, and errors go to
     * ActivityObserver; both stop at this activity's destruction because they are bound to its
     * lifecycle.
     */
    fun loadStateCall(dispatch: Boolean) {
        val request = Request<StateCallRequest>()
        request.payload = Payload<StateCallRequest>()
        stateCallViewModel.fetchState(false, EventInfo.getEventId(), request)
        stateCallViewModel.response.observe(this, ResponseObserver(this, dispatch, 0))
        stateCallViewModel.error.observe(this, ActivityObserver(this, 0))
    }

    /**
     * Starts two loads: live status and navigation. Both use source "COMMUNITY", run on the io
     * scheduler and deliver on the main thread to StateConsumer. Each stream emits Loading first,
     * then the mapped result. onErrorReturn turns a failure into a state value, so the stream does
     * not end with onError. The subscriptions are kept in each view model's own disposables, not
     * in compositeDisposable.
     */
    fun loadEventData(dispatch: Boolean) {
        val navigateRequest = NavigateCallRequest()
        navigateRequest.source = "COMMUNITY"
        val navigateCallRequest = Request(Payload(navigateRequest))
        val liveStatusRequest = LiveStatusCallRequest()
        liveStatusRequest.source = "COMMUNITY"
        val liveStatusCallRequest = Request(Payload(liveStatusRequest))

        val liveStatusModel = liveStatusViewModel
        NetworkUtils.isNetworkAvailable(this)
        val liveStatusRepository = liveStatusModel.repository
        val liveStatusObservable = liveStatusRepository.dataSource.getLiveStatus(liveStatusCallRequest)
            .toObservable()
            .map(StateMappers.liveStatusMapper)
            .onErrorReturn(ResultMappers.liveStatusErrorMapper)
            .startWith(LiveStatusRepository.State.Loading)
        liveStatusObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(StateConsumer(liveStatusModel))
            .addTo(liveStatusModel.disposables)

        // Old observers are removed before new ones are added, so a reload, such as the one from
        // onActivityResult, leaves exactly one observer of each kind on these LiveData.
        liveStatusViewModel.liveStatusResponse.removeObservers(this)
        liveStatusViewModel.error.removeObservers(this)
        liveStatusViewModel.liveStatusResponse.observe(this, ActivityObserver(this, 1))
        liveStatusViewModel.error.observe(this, LiveStatusErrorObserver(this))

        val navigationModel = navigationCallViewModel
        val isOnline = NetworkUtils.isNetworkAvailable(this)
        val navigationRepository = navigationModel.navigationCallUseCase
        // Offline the cached navigation is used, online the API is called
        val navigationObservable = if (!isOnline) {
            navigationRepository.repository.latest()
                .toObservable()
                .map(CacheMappers.cachedNavigationMapper)
                .onErrorReturn(StateMappers.cachedNavigationErrorMapper)
                .startWith(NavigationRepository.State.Loading)
        } else {
            // clearNavigateCall is invoked here, while the online pipeline is being built on the
            // calling thread, before the API request is subscribed.
            navigationRepository.repository.clearNavigateCall()
            navigationRepository.api.navigationCall()
                .toObservable()
                .map(ResultMappers.navigationMapper)
                .onErrorReturn(ErrorMappers.navigationErrorMapper)
                .startWith(NavigationRepository.State.Loading)
        }
        navigationObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(StateConsumer(navigationModel))
            .addTo(navigationModel.disposables)

        // Same removal as above for the navigation response. The dispatch flag reaches
        // ResponseObserver as given: onCreate passes false and onActivityResult passes true.
        navigationCallViewModel.navigateResponse.removeObservers(this)
        navigationCallViewModel.navigateResponse.observe(this, ResponseObserver(this, dispatch, 1))

        // Clearing first drops the previous error subscription, so after any number of reloads
        // only one CallbackDispatcher receives navigation errors.
        compositeDisposable.clear()
        navigationCallViewModel.error
            .asObservable()
            .subscribe(CallbackDispatcher(this))
            .addTo(compositeDisposable)

    }

    /**
     * The default tag is the fragment's class name; for a null fragment a blank Fragment is
     * created just to supply that name. A null tag becomes "". If a back-stack entry with the tag
     * exists, popBackStackImmediate removes everything above it and nothing new is added. For
     * example, a stack of [Reception, Agenda] becomes [Reception] when Reception is opened.
     * Otherwise, if no fragment with the tag is attached, the container's content is replaced with
     * a fade and a new entry named by the tag is pushed.
     */
    fun addFragment(fragment: Fragment?, tag: String? = (fragment ?: Fragment()).javaClass.name) {
        val tagValue = tag ?: ""
        val fragmentManager = supportFragmentManager

        if (!fragmentManager.popBackStackImmediate(tagValue, 0) &&
            fragmentManager.findFragmentByTag(tagValue) == null) {

            fragmentManager.beginTransaction().apply {
                replace(R.id.layout_inflate, fragment ?: Fragment(), tagValue)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                addToBackStack(tagValue)
            }.commit()
        }
    }

    /**
     * Resets all four tab icons and labels to the colour named by PRIMARY_FONT_COLOR, or to the
     * helper's fallback. Callers then paint one slot in the accent colour, as onBackPressed does
     * for the first slot.
     */
    fun applyTabBarColors() {
        mBinding.tabLayout.imgFirst.setColorFilter(
            ThemeColorHelper.resolveColorOrDefault(
                this, resources.getString(R.string.PRIMARY_FONT_COLOR),
            ),
        )
        mBinding.tabLayout.tvFirst.setTextColor(
            ThemeColorHelper.resolveColorOrDefault(
                this, resources.getString(R.string.PRIMARY_FONT_COLOR),
            ),
        )

        mBinding.tabLayout.imgSecond.setColorFilter(
            ThemeColorHelper.resolveColorOrDefault(
                this, resources.getString(R.string.PRIMARY_FONT_COLOR),
            ),
        )
        mBinding.tabLayout.tvSecond.setTextColor(
            ThemeColorHelper.resolveColorOrDefault(
                this, resources.getString(R.string.PRIMARY_FONT_COLOR),
            ),
        )

        mBinding.tabLayout.imgThird.setColorFilter(
            ThemeColorHelper.resolveColorOrDefault(
                this, resources.getString(R.string.PRIMARY_FONT_COLOR),
            ),
        )
        mBinding.tabLayout.tvThird.setTextColor(
            ThemeColorHelper.resolveColorOrDefault(
                this, resources.getString(R.string.PRIMARY_FONT_COLOR),
            ),
        )

        mBinding.tabLayout.imgFourth.setColorFilter(
            ThemeColorHelper.resolveColorOrDefault(
                this, resources.getString(R.string.PRIMARY_FONT_COLOR),
            ),
        )
        mBinding.tabLayout.tvFourth.setTextColor(
            ThemeColorHelper.resolveColorOrDefault(
                this, resources.getString(R.string.PRIMARY_FONT_COLOR),
            ),
        )
    }

    /**
     * Expanded: slides the bar back to translation 0 over 700 ms at full opacity, posts a reset
     * for the home scroller, then collapses the sheet. Collapsed: hides the sheet and schedules
     * runnableToShowBottomBar after bottomBarDelay ms (10 by default). In any other state,
     * including hidden, dragging or settling, nothing happens.
     */
    fun toggleBottomSheet() {
        val state = bottomSheetBehavior.state
        if (state == BottomSheetBehavior.STATE_EXPANDED) {
            mBinding.tabLayout.viewDrawerBottom.clearAnimation()
            mBinding.tabLayout.viewDrawerBottom.animate().translationY(0f).setDuration(700)
            mBinding.tabLayout.viewDrawerBottom.alpha = 1f
            // post defers the scroller reset until after the current layout pass, rather than
            // running it in the middle of this state change.
            mBinding.scrollerHome.post(HomeScrollResetRunnable(this))
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        else if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            handlerToShowBottomBar.postDelayed(runnableToShowBottomBar, bottomBarDelay)
        }
    }

    /**
     * Reloads with dispatch set to true, so the observers are told to act on the fresh navigation
     * result; any other request code or a cancelled result changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            loadEventData(true)
        }
    }

    /**
     * An open sheet takes the back key first, through toggleBottomSheet: expanded becomes
     * collapsed and collapsed becomes hidden. With the sheet hidden and more than one entry, it
     * jumps straight to the oldest entry. For example, [Reception, People, Agenda] goes to
     * [Reception] in one step and the first slot is highlighted again. With exactly one entry it
     * asks before closing the task, and with none the default back runs.
     */
    override fun onBackPressed() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            if (supportFragmentManager.backStackEntryCount > 1 && getCurrentFragment() != null) {
                addFragment(getCurrentFragment())
                applyTabBarColors()
                // Highlighting the first slot matches setupBottomTabs, which opens
                // bottomFragmentArray[0] first, so the oldest entry is normally the first tab.
                mBinding.tabLayout.imgFirst.setColorFilter(ThemeColorHelper.getAccentColor(this))
                mBinding.tabLayout.tvFirst.setTextColor(ThemeColorHelper.getAccentColor(this))
                return
            }
            if (supportFragmentManager.backStackEntryCount == 1) {
                UiUtils.showAlertDialog(this, this, getString(R.string.EXIT_APP_TITLE),
                    getString(R.string.EXIT_APP_MESSAGE), getString(R.string.YES),
                    getString(R.string.CANCEL), object : DialogClickListener {
                        override fun onPositiveClick() {
                            finishAffinity()
                        }

                        override fun onNegativeClick() {

                        }
                    })
                return
            }
            super.onBackPressed()
            return
        }
        toggleBottomSheet()
    }

    /**
     * Each tab branch first checks the list size, so a slot without a tab ignores clicks. A switch
     * notifies tabSwitchListener, hides the sheet, opens the tab, resets the menu icon, paints the
     * chosen slot in the accent colour and the other three in the primary font colour. The same
     * sequence is repeated per slot, so a change to it has to be made in all four branches.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.firstItem -> {
                if (bottomFragmentArray.size >= 1) {
                    tabSwitchListener?.onTabSwitched()
                    hideBottomSheet()
                    openTab(bottomFragmentArray[0])
                    mBinding.tabLayout.imgMenu.setImageResource(R.drawable.ic_u_nav_drawer_menu)
                    mBinding.tabLayout.imgFirst.setColorFilter(ThemeColorHelper.getAccentColor(this))
                    mBinding.tabLayout.tvFirst.setTextColor(ThemeColorHelper.getAccentColor(this))

                    mBinding.tabLayout.imgSecond.setColorFilter(ThemeColorHelper.resolveColorOrDefault(
                            this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                        ),
                    )
                    mBinding.tabLayout.tvSecond.setTextColor(ThemeColorHelper.resolveColorOrDefault(
                            this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                        ),
                    )

                    mBinding.tabLayout.imgThird.setColorFilter(ThemeColorHelper.resolveColorOrDefault(
                            this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                        ),
                    )
                    mBinding.tabLayout.tvThird.setTextColor(ThemeColorHelper.resolveColorOrDefault(
                            this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                        ),
                    )

                    mBinding.tabLayout.imgFourth.setColorFilter(ThemeColorHelper.resolveColorOrDefault(
                            this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                        ),
                    )
                    mBinding.tabLayout.tvFourth.setTextColor(ThemeColorHelper.resolveColorOrDefault(
                            this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                        ),
                    )
                }
            }
            R.id.secondItem -> {
                if (bottomFragmentArray.size >= 2) {
                    tabSwitchListener?.onTabSwitched()
                    hideBottomSheet()
                    openTab(bottomFragmentArray[1])
                    mBinding.tabLayout.imgMenu.setImageResource(R.drawable.ic_u_nav_drawer_menu)

                    mBinding.tabLayout.imgFirst.setColorFilter(ThemeColorHelper.resolveColorOrDefault(
                            this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                        ),
                    )
                    mBinding.tabLayout.tvFirst.setTextColor(ThemeColorHelper.resolveColorOrDefault(
                            this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                        ),
                    )

                    mBinding.tabLayout.imgSecond.setColorFilter(ThemeColorHelper.getAccentColor(this))
                    mBinding.tabLayout.tvSecond.setTextColor(ThemeColorHelper.getAccentColor(this))

                    mBinding.tabLayout.imgThird.setColorFilter(ThemeColorHelper.resolveColorOrDefault(
                            this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                        ),
                    )
                    mBinding.tabLayout.tvThird.setTextColor(ThemeColorHelper.resolveColorOrDefault(
                            this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                        ),
                    )

                    mBinding.tabLayout.imgFourth.setColorFilter(ThemeColorHelper.resolveColorOrDefault(
                            this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                        ),
                    )
                    mBinding.tabLayout.tvFourth.setTextColor(ThemeColorHelper.resolveColorOrDefault(
                            this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                        ),
                    )
                }
            }
            // Acts only from the hidden state, and the state is still hidden when it is read again
            // just below. So it posts "loadReception" on EventBus, fades the status bar to half
            // brightness over 150 ms, and collapses the sheet to its 90% peek height. From any
            // other state the sheet is simply hidden.
            R.id.thirdItem -> {
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                    EventBus.getDefault().post("loadReception")
                    val state = bottomSheetBehavior.state
                    if (state == BottomSheetBehavior.STATE_EXPANDED && state != BottomSheetBehavior.STATE_HIDDEN) {
                        toggleBottomSheet()
                    } else if (state != BottomSheetBehavior.STATE_COLLAPSED) {
                        statusBarAnimated = true
                        val window = window
                        val fromColor = ThemeColorHelper.getPrimaryColor(this)
                        val primaryColor = ThemeColorHelper.getPrimaryColor(this)
                        // Status bar fades to the primary color at half brightness
                        val darkerColor = Color.argb(
                            Color.alpha(primaryColor),
                            maxOf((Color.red(primaryColor) * 0.5f).toInt(), 0),
                            maxOf((Color.green(primaryColor) * 0.5f).toInt(), 0),
                            maxOf((Color.blue(primaryColor) * 0.5f).toInt(), 0)
                        )
                        val animator = ValueAnimator.ofFloat(0f, 1f)
                        // The listener receives the start colour, the darker end colour and the
                        // window, and is driven by the animator's 0 to 1 fraction.
                        animator.addUpdateListener(StatusBarColorUpdateListener(fromColor, darkerColor, window, null))
                        animator.setDuration(150).start()
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                } else {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
            // fourthItem is the third tab: it opens index 2 and paints imgThird and tvThird,
            // because the middle thirdItem slot has no tab. fifthItem below likewise opens index 3
            // and paints the fourth slot.
            R.id.fourthItem -> {
                if (bottomFragmentArray.size >= 3) {
                    tabSwitchListener?.onTabSwitched()
                    hideBottomSheet()
                    openTab(bottomFragmentArray[2])
                    mBinding.tabLayout.imgMenu.setImageResource(R.drawable.ic_u_nav_drawer_menu)
                    mBinding.tabLayout.imgFirst.setColorFilter(ThemeColorHelper.resolveColorOrDefault(
                            this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                        ),
                    )
                    mBinding.tabLayout.tvFirst.setTextColor(ThemeColorHelper.resolveColorOrDefault(
                            this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                        ),
                    )

                    mBinding.tabLayout.imgSecond.setColorFilter(ThemeColorHelper.resolveColorOrDefault(
                            this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                        ),
                    )
                    mBinding.tabLayout.tvSecond.setTextColor(ThemeColorHelper.resolveColorOrDefault(
                            this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                        ),
                    )

                    mBinding.tabLayout.imgThird.setColorFilter(ThemeColorHelper.getAccentColor(this))
                    mBinding.tabLayout.tvThird.setTextColor(ThemeColorHelper.getAccentColor(this))

                    mBinding.tabLayout.imgFourth.setColorFilter(ThemeColorHelper.resolveColorOrDefault(
                            this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                        ),
                    )
                    mBinding.tabLayout.tvFourth.setTextColor(ThemeColorHelper.resolveColorOrDefault(
                            this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                        ),
                    )

                }
            }
            R.id.fifthItem -> {
                if (bottomFragmentArray.size >= 4) {
                    tabSwitchListener?.onTabSwitched()
                    hideBottomSheet()
                    openTab(bottomFragmentArray[3])
                    mBinding.tabLayout.imgMenu.setImageResource(R.drawable.ic_u_nav_drawer_menu)
                    mBinding.tabLayout.imgFirst.setColorFilter(ThemeColorHelper.resolveColorOrDefault(
                            this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                        ),
                    )
                    mBinding.tabLayout.tvFirst.setTextColor(ThemeColorHelper.resolveColorOrDefault(
                            this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                        ),
                    )

                    mBinding.tabLayout.imgSecond.setColorFilter(ThemeColorHelper.resolveColorOrDefault(
                            this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                        ),
                    )
                    mBinding.tabLayout.tvSecond.setTextColor(ThemeColorHelper.resolveColorOrDefault(
                            this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                        ),
                    )

                    mBinding.tabLayout.imgThird.setColorFilter(ThemeColorHelper.resolveColorOrDefault(
                            this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                        ),
                    )
                    mBinding.tabLayout.tvThird.setTextColor(ThemeColorHelper.resolveColorOrDefault(
                            this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                        ),
                    )

                    mBinding.tabLayout.imgFourth.setColorFilter(ThemeColorHelper.getAccentColor(this))
                    mBinding.tabLayout.tvFourth.setTextColor(ThemeColorHelper.getAccentColor(this))
                }
            }

            // A stored "IsLoggedIn" of true opens the profile. Otherwise the login screen starts
            // and finishAffinity closes this task's activities, so back from login does not return
            // here.
            R.id.imgUserProfile -> {
                if (AppPreferences.instance == null) {
                    AppPreferences.instance = AppPreferences()
                    AppPreferences.instance?.preferences = getSharedPreferences(
                        "TORRITRA_APP_" + getString(R.string.app_name) + "_" + Store.eventType, 0
                    )
                }

                if (AppPreferences.instance?.getBoolean("IsLoggedIn", false) == true) {
                    startActivity(
                        Intent(
                            this@MainActivity,
                            ProfileActivity::class.java
                        )
                    )
                } else {
                    val intent = Intent(applicationContext, LoginActivity::class.java)
                    startActivity(intent)
                    finishAffinity()
                }
            }

            // All six social frames go through openExternalLink; setEventSettings registers their
            // listeners only after it has stored the links.
            R.id.frmFacebook -> {
                openExternalLink(facebookLink)
            }
            R.id.frmWebsite -> {
                openExternalLink(websiteLink)
            }
            R.id.frmTwitter -> {
                openExternalLink(twitterLink)
            }
            R.id.frmInstagram -> {
                openExternalLink(instagramLink)
            }
            R.id.frmLinkedin -> {
                openExternalLink(linkedinLink)
            }
            R.id.frmyoutube -> {
                openExternalLink(youtubeLink)
            }

            // The pager limits a requested index to its own range, so previous on the first page
            // and next on the last page do nothing. Without an adapter the click is ignored.
            R.id.imgPrevious -> {
                if (mBinding.layoutAnnouncements.adapter != null) {
                    mBinding.layoutAnnouncements.setCurrentItem(
                        mBinding.layoutAnnouncements.currentItem - 1,
                        true
                    )
                }
            }
            R.id.imgNext -> {
                if (mBinding.layoutAnnouncements.adapter != null) {
                    mBinding.layoutAnnouncements.setCurrentItem(
                        mBinding.layoutAnnouncements.currentItem + 1,
                        true
                    )
                }
            }

            // The new-chat dot is cleared as soon as the chat list is opened, whatever happens in
            // that screen.
            R.id.imgChat -> {
                mBinding.viewNewChat.visibility = View.GONE
                startActivity(
                    Intent(
                        this@MainActivity,
                        MessageListActivity::class.java
                    )
                )
            }
            // The notification sheet is shown through hostActivity's fragment manager and receives
            // this class's simple name. The "" fallback only matters for a class without a simple
            // name.
            R.id.imgNotification -> {
                mBinding.viewNewNoti.visibility = View.GONE
                NotificationDialogFragment(MainActivity::class.simpleName ?: "").show(
                    (hostActivity as FragmentActivity).supportFragmentManager,
                    NotificationDialogFragment.TAG
                )
            }
            // Unlike the tab slots, this opens My Schedule without hiding the sheet, notifying
            // tabSwitchListener or recolouring the tabs.
            R.id.imgMyMeetings -> {

                mBinding.tabLayout.imgMenu.setImageResource(R.drawable.ic_u_nav_drawer_menu)
                addFragment(myScheduleFragment)
            }

            R.id.imgScanLead -> {
                startActivity(Intent(this, ScanLeadActivity::class.java))
            }

            // onCreate registers these three views only for multi-event apps. In other modes the
            // anchor is hidden and the logo and title do not report clicks here.
            R.id.imgLogo, R.id.toolBarTitle, R.id.ivNavigationAnchor -> {
                mBinding.drawerLayout.openDrawer(GravityCompat.START)

            }

            R.id.tvExitToEventList -> {
                startActivity(Intent(this, EventListActivity::class.java))
            }

            // The panel's visibility is the toggle. When it is gone, the module view slides in
            // from half its width over 700 ms, the panel is shown and the arrow points at 0°.
            // Otherwise the panel slides by half its width over 500 ms, is set GONE and the arrow
            // turns to 180°.
            R.id.ivGeneralSurvey -> {

                if (mBinding.surveysView.visibility == View.GONE) {

                    // open surveyView
                    val animate: TranslateAnimation = TranslateAnimation(
                        mBinding.llModuleView.width.toFloat() / 2, 0f, 0f, 0f
                    )
                    animate.duration = 700
                    mBinding.llModuleView.startAnimation(animate)

                    mBinding.surveysView.visibility = View.VISIBLE
                    mBinding.ivGeneralSurvey.rotation = 0f
                } else {

                    // close surveyView
                    val animate: TranslateAnimation = TranslateAnimation(
                        0f, mBinding.surveysView.width.toFloat() / 2, 0f, 0f
                    )
                    animate.duration = 500
                    mBinding.surveysView.startAnimation(animate)

                    mBinding.surveysView.visibility = View.GONE
                    mBinding.ivGeneralSurvey.rotation = 180f
                }
            }

            R.id.tvTakeSurvey ->{
                startActivity(Intent(this, GeneralSurveyActivity::class.java))
            }

            else -> {}
        }
    }

    private fun openExternalLink(link: String) {
        link.let {
            if (it.isNotEmpty()) {
                val url = when {
                    it.startsWith("http://") || it.startsWith("https://") -> it
                    else -> "http://$it"
                }
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The status bar is coloured first, and its icon style is then chosen from that colour's
        // luminance.
        super.onCreate(savedInstanceState)

        //statusBar color
        window.statusBarColor = ThemeColorHelper.getPrimaryColor(this)
        val statusBarColor = window.statusBarColor
        // Luminance runs from 0 (black) to 1 (white). Below 0.5 the light-status flag is cleared
        // so the icons are drawn light; from 0.5 up it is set so they are drawn dark.
        val isColorDark = ColorUtils.calculateLuminance(statusBarColor) < 0.5 // Compare luminance

        val decorView = this.window.decorView
        var systemUiVisibilityFlags = decorView.systemUiVisibility
        // The light-status flag exists from API 23. Below that, the flags are written back
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            systemUiVisibilityFlags = if (isColorDark) {
                systemUiVisibilityFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() // Clear the flag
            } else {
                systemUiVisibilityFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // Set the flag
            }
        }
        decorView.systemUiVisibility = systemUiVisibilityFlags

        // The platform accepts window features only before content is placed in the window, which
        // is why this call comes before bindData and every use of mBinding.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Set before any listener is wired, so the notification click always finds it.
        hostActivity = this

        bindData(R.layout.activity_main)

        //init bottom tab fragment
        peopleFragment = PeopleFragment()
        loungeFragment = LoungeFragment.newInstance(1, MainActivity::class.simpleName ?: "")
        roomsFragment = RoomsFragment()
        virtualBoothFragment = VirtualBoothFragment()
        leaderboardFragment = LeaderboardFragment()
        agendaFragment = AgendaFragment()
        eventFeedFragment = EventFeedFragment()
        receptionFragment = ReceptionFragment()
        myScheduleFragment = MyScheduleFragment()
        happeningNowFragment = HappeningNowFragment()
        engageFragment = EngageFragment()

        // The keys are section meta names. The first constructor argument is the display name,
        // which can differ from the key: AGENDA shows as "Session" and ENGAGE as "Contest".
        tabsByName["RECEPTION"] = TabsModel("Reception", receptionFragment,)
        tabsByName["EVENT_FEED"] = TabsModel("Feed", eventFeedFragment,)
        tabsByName["PEOPLE"] = TabsModel("People", peopleFragment)
        tabsByName["AGENDA"] = TabsModel("Session", agendaFragment)
        tabsByName["VIRTUAL_BOOTH"] = TabsModel("Virtual Booth", virtualBoothFragment)
        tabsByName["LOUNGE"] = TabsModel("Lounge", loungeFragment)
        tabsByName["HAPPENING_NOW"] = TabsModel("HAPPENING NOW", happeningNowFragment)
        tabsByName["LEADERBOARD"] = TabsModel("Leader Board", leaderboardFragment)
        tabsByName["ROOMS"] =  TabsModel("Room", roomsFragment)
        tabsByName["ENGAGE"] = TabsModel("Contest", engageFragment)
        tabsByName["MEETINGS"] = TabsModel("My Schedule", myScheduleFragment)
        tabsByName["SCAN_LEADS"] = TabsModel("Scan Leads", Fragment(),)
        tabsByName["Embed Your App"] = TabsModel( "Embed Your App", Fragment(),)

        // The listener removes itself on its first call, so the bar height is measured once, after
        // the first layout gives it a real size. Until then translationOffset stays 0.
        mBinding.tabLayout.viewDrawerBottom.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBinding.tabLayout.viewDrawerBottom.viewTreeObserver.removeOnGlobalLayoutListener(this)
                translationOffset = mBinding.tabLayout.viewDrawerBottom.height
            }
        })

        //call api
        loadEventData(false)

        // The main-looper handler and the DelayedTaskDispatcher runnable are what
        // toggleBottomSheet schedules when it hides a collapsed sheet.
        handlerToShowBottomBar = Handler(Looper.getMainLooper())
        runnableToShowBottomBar = DelayedTaskDispatcher(this)

        bottomSheetBehavior = app.bottomsheet.BottomSheetUtils.getBehavior(mBinding.bottomSheetDrawer, "from(mBinding.bottomSheetDrawer)", null)
        // The notch strip at the top of the sheet gets the _10dp height, and the same value is
        // passed to the sheet listener below.
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        val relNotch = mBinding.relNotch
        val notchParams = relNotch.layoutParams as ViewGroup.LayoutParams
        notchParams.height = notchHeight
        relNotch.layoutParams = notchParams
        // Whole-display height minus a tenth, using integer division: 2340 px gives 2340 − 234 =
        // 2106 px. This is both the sheet's minimum height and its peek height, so a collapsed
        // sheet covers about 90% of the screen.
        val sheetHeight = Resources.getSystem().displayMetrics.heightPixels -
            Resources.getSystem().displayMetrics.heightPixels / 10
        mBinding.bottomSheetDrawer.minimumHeight = sheetHeight
        bottomSheetBehavior.peekHeight = sheetHeight
        // The sheet starts hidden, which is the state that onBackPressed and the centre button
        // treat as "no sheet open".
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        // Shared between the banner layout listener and the scroll listener
        val bannerValue = Ref.IntRef()
        mBinding.imgUserBanner.viewTreeObserver.addOnGlobalLayoutListener(BannerLayoutListener(this, bannerValue))
        mBinding.scrollerHome.setOnScrollChangeListener(HomeScrollListener(bannerValue, this))

        // State changes, including those set in code by hideBottomSheet and toggleBottomSheet,
        // reach this listener once it is added to the behaviour.
        val bottomSheetListener = BottomSheetListener(this, notchHeight)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetListener)

        // The menu group and the chat card use their own listener objects rather than this class's
        // onClick.
        mBinding.groupMenu.setOnClickListener(
            MenuClickListener(
                this,
            ),
        )

        mBinding.cardChat.setOnClickListener(
            app.listeners.ClickDispatcher(
                this,
            ),
        )

        // INVISIBLE keeps the logo's and title's space in the toolbar; updateBrandingVisibility,
        // called later in onCreate, sets their final state.
        if (AppPreferences.instance == null) {
            AppPreferences.instance = AppPreferences()
            AppPreferences.instance?.preferences = getSharedPreferences(
                "TORRITRA_APP_" + getString(R.string.app_name) + "_" + Store.eventType, 0
            )
        }
        if (AppPreferences.instance?.getBoolean("IS_TORRITRA_BRANDING_ON", false) == true) {
            mBinding.imgLogo.visibility = View.VISIBLE
            mBinding.toolBarTitle.visibility = View.VISIBLE
        }
        else {
            mBinding.imgLogo.visibility = View.INVISIBLE
            mBinding.toolBarTitle.visibility = View.INVISIBLE
        }

        // On click listener of different views
        mBinding.imgUserProfile.setOnClickListener(this)
        mBinding.imgChat.setOnClickListener(this)
        mBinding.imgNotification.setOnClickListener(this)
        mBinding.tabLayout.firstItem.setOnClickListener(this)
        mBinding.tabLayout.secondItem.setOnClickListener(this)
        mBinding.tabLayout.thirdItem.setOnClickListener(this)
        mBinding.tabLayout.fourthItem.setOnClickListener(this)
        mBinding.tabLayout.fifthItem.setOnClickListener(this)
        mBinding.imgScanLead.setOnClickListener(this)
        mBinding.imgMyMeetings.setOnClickListener(this)
        mBinding.tvExitToEventList.setOnClickListener(this)

        // In multi-event mode the logo, title and anchor all open the start drawer through
        // onClick; in other modes the anchor is hidden and none of the three is registered.
        val eventType = Store.eventType
        if (eventType == Store.EventType.MULTI.name)  {
            mBinding.imgLogo.setOnClickListener(this)
            mBinding.toolBarTitle.setOnClickListener(this)
            mBinding.ivNavigationAnchor.setOnClickListener(this)
        }
        else {
            mBinding.ivNavigationAnchor.hide()
        }

        // This block only runs if the preferences singleton is still missing; its '_' character
        // makes the same file name as the "_" string used elsewhere.
        if (AppPreferences.instance == null) {
            AppPreferences.instance = AppPreferences()
            AppPreferences.instance?.preferences = getSharedPreferences(
                "TORRITRA_APP_" + getString(R.string.app_name) + '_' + eventType, 0
            )
        }
        // The stored JSON map's keys are sent as the event ids for the event-list request; when
        // the parse gives null, no request is made and the adapter's click listener receives null.
        val data = AppPreferences.instance?.getString("MultiEventLoggedInUsersData", "")
        @Suppress("UNCHECKED_CAST")
        val keyList = JsonHelper.fromJson(data, UiUtils.MapTypeToken().type) as HashMap<String, Any?>?

        tabsAdapter = EventAdapter(
            this,
            EventInfo.getEventId(),
            EventClickListener(this, keyList)
        )

        // The adapter is created with the current event id and lists the events in a vertical
        // list.
        mBinding.rvTabs.adapter = tabsAdapter
        mBinding.rvTabs.layoutManager = LinearLayoutManager(/* context = */ this, /* orientation = */ LinearLayoutManager.VERTICAL, /* reverseLayout = */ false)

        // The observers are attached before the request below, so the first result or error is not
        // missed.
        eventListViewModel.events.observe(this@MainActivity, EventListObserver(this, 0))
        eventListViewModel.error.observe(this@MainActivity, app.observer2.ResponseObserver2(this@MainActivity))

        // Sends {"eventIds": [...]} built from the map's keys. Success goes to
        // EventDetailsConsumer. An error is converted by httpError and set on the error LiveData,
        // which ResponseObserver2 observes. The subscription is kept in the view model's
        // disposables.
        if (keyList != null) {
            val ids = ArrayList(keyList.keys)
            val eventListModel = eventListViewModel
            eventListModel.useCase.api.getEvents(Request(Payload<Any>(mapOf("eventIds" to ids))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EventDetailsConsumer(eventListModel)) { eventListModel.error.value = resultobserver.ResultConsumer.httpError(it) }
                .addTo(eventListModel.disposables)
        }

        // With multi-skin support the fragment container takes the theme's background colour.
        if (isMultiSkinSupported()) {
            mBinding.layoutInflate.setBackgroundColor(ThemeColorHelper.getBackgroundColor(this))
        }

        updateBrandingVisibility()
        // The bar is made visible here, independent of its translation, which the scroll and lock
        // events control.
        setBottomBarVisible(true)

        val pageViewEvent = EventTracker(10)
        pageViewEvent.track(this, application)

        requestStateCall(this, eventId = EventInfo.getEventId(), screenName = "MainActivity")
    }

    /**
     * The error subscription, the socket connected in onStart and the EventBus registration are
     * all released here. Because there is no matching onStop, the EventBus registration lasts from
     * the first onStart until destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
        getSyncManager().socket.disconnect()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread. Only a locked event while the bar is hidden brings it back,
     * sliding to translation 0 over 200 ms. Any other event that arrives while the bar is shown,
     * locked or not, slides it down by translationOffset. With the bar hidden and no lock, nothing
     * changes. Example: with a 168 px bar, hiding moves it to translationY 168.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ScrollLockEvent?) {
        if (event != null && event.locked && !isBottomBarShown) {

            // Show bottom bar
            mBinding.tabLayout.viewDrawerBottom.clearAnimation()
            mBinding.tabLayout.viewDrawerBottom.animate()
                .translationY(0f)
                .setDuration(200)
            isBottomBarShown = true
        } else if (isBottomBarShown) {

            // Hide bottom bar
            mBinding.tabLayout.viewDrawerBottom.clearAnimation()
            mBinding.tabLayout.viewDrawerBottom.animate()
                .translationY(translationOffset.toFloat())
                .setDuration(200)
            isBottomBarShown = false
        }
    }

    /**
     * Reloads the avatar on every resume, so a profile change made in another screen shows up on
     * return. The name parts default to "", so a missing last name gives "Ada " for a first name
     * of Ada before getInitials runs.
     */
    override fun onResume() {
        super.onResume()

        val firstName = if (AppPreferences.getInstance(this)?.getString("LoggedInUserFirstName", "")?.isNotEmpty() == true) {
            AppPreferences.getInstance(this)?.getString("LoggedInUserFirstName", "") ?: ""
        } else {
            ""
        }

        val lastName = if (AppPreferences.getInstance(this)?.getString("LoggedInUserLastName", "")?.isNotEmpty() == true) {
            AppPreferences.getInstance(this)?.getString("LoggedInUserLastName", "") ?: ""
        } else {
            ""
        }

        var profileThumb = ""
        if (AppPreferences.getInstance(this)?.getString("LoggedInUserProfileThumb", "")?.isNotEmpty() == true) {
            val preferences = AppPreferences.getInstance(this)
            if (preferences != null) {
                profileThumb = preferences.getString("LoggedInUserProfileThumb", "") ?: ""
            }
        }

        val name = "$firstName $lastName"
        val initials = UiUtils.getInitials(name)
        // The picture URL is the image base URL plus "profile/" plus the stored thumbnail name. If
        // the load fails, Glide shows the initials drawable instead, and results are kept in its
        // disk cache.
        val ivProfilePicUrl = "${Store.imageBaseUrl}profile/$profileThumb"

        Glide.with(applicationContext)
            .asBitmap()
            .load(ivProfilePicUrl)
            .error(initials)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(mBinding.imgUserProfile)
        mBinding.imgUserProfile.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    /**
     * The socket connects only when a non-empty access token is stored. EventBus registration is
     * guarded, so repeated onStart calls register once.
     */
    override fun onStart() {
        super.onStart()
        if (AppPreferences.instance == null) {
            AppPreferences.instance = AppPreferences()
            AppPreferences.instance?.preferences = getSharedPreferences(
                "TORRITRA_APP_" + getString(R.string.app_name) + "_" + Store.eventType, 0
            )
        }
        if (AppPreferences.instance?.getString("AccessToken", "")?.isNotEmpty() == true) {
            getSyncManager().socket.connect()
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    /**
     * Opens the first tab at once, then fills up to four slots from the list in order: icon from
     * the decoded SVG, label, and colour (accent for the first, primary font for the rest). Slots
     * past the list's size keep their earlier icon and text. The centre slot's background is
     * rebuilt on every call, even when the list is empty.
     */
    fun setupBottomTabs() {
        if (bottomFragmentArray.isNotEmpty()) {
            // Select first tab
            openTab(bottomFragmentArray[0])

            // For First tab
            if (bottomFragmentArray.size >= 1) {
                val firstTab = loadSvgDrawable(bottomFragmentArray[0].iconSvg)

                Glide.with(this).load(firstTab).into(mBinding.tabLayout.imgFirst)

                mBinding.tabLayout.tvFirst.text = bottomFragmentArray[0].tabName

                mBinding.tabLayout.imgFirst.setColorFilter(ThemeColorHelper.getAccentColor(this))

                mBinding.tabLayout.tvFirst.setTextColor(ThemeColorHelper.getAccentColor(this))
            }

            // For Second tab
            if (bottomFragmentArray.size >= 2) {
                val secondTab = loadSvgDrawable(bottomFragmentArray[1].iconSvg)
                Glide.with(this).load(secondTab).into(mBinding.tabLayout.imgSecond)
                mBinding.tabLayout.tvSecond.text = bottomFragmentArray[1].tabName

                mBinding.tabLayout.imgSecond.setColorFilter(
                    ThemeColorHelper.resolveColorOrDefault(
                        this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                    ),
                )
                mBinding.tabLayout.tvSecond.setTextColor(
                    ThemeColorHelper.resolveColorOrDefault(
                        this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                    ),
                )
            }

            // For Third tab
            if (bottomFragmentArray.size >= 3) {
                val thirdTab = loadSvgDrawable(bottomFragmentArray[2].iconSvg)
                Glide.with(this).load(thirdTab).into(mBinding.tabLayout.imgThird)
                mBinding.tabLayout.tvThird.text = bottomFragmentArray[2].tabName

                mBinding.tabLayout.imgThird.setColorFilter(ThemeColorHelper.resolveColorOrDefault(
                        this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                    ),
                )
                mBinding.tabLayout.tvThird.setTextColor(ThemeColorHelper.resolveColorOrDefault(
                        this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                    ),
                )
            }

            // For Fourth tab
            if (bottomFragmentArray.size >= 4) {
                val fourthTab = loadSvgDrawable(bottomFragmentArray[3].iconSvg)
                Glide.with(this).load(fourthTab).into(mBinding.tabLayout.imgFourth)
                mBinding.tabLayout.tvFourth.text = bottomFragmentArray[3].tabName

                mBinding.tabLayout.imgFourth.setColorFilter(ThemeColorHelper.resolveColorOrDefault(
                        this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                    ),
                )
                mBinding.tabLayout.tvFourth.setTextColor(ThemeColorHelper.resolveColorOrDefault(
                        this, resources.getString(R.string.PRIMARY_FONT_COLOR),
                    ),
                )
            }

        }

        // circle_tabbar has to be a layer list whose gradient_color and center_color layers are
        // GradientDrawables; otherwise these casts throw ClassCastException.
        val drawable = ContextCompat.getDrawable(this, R.drawable.circle_tabbar) as LayerDrawable
        val gradientDrawable = drawable.findDrawableByLayerId(R.id.gradient_color) as GradientDrawable

        gradientDrawable.colors = intArrayOf(
            ColorUtils.setAlphaComponent(ThemeColorHelper.getAccentColor(this), 220), // 86% opacity
            ColorUtils.setAlphaComponent(ThemeColorHelper.getAccentColor(this), 180), // 70% opacity
            ColorUtils.setAlphaComponent(ThemeColorHelper.getAccentColor(this), 120)  // 47% opacity
        )

        val centerColorDrawable = drawable.findDrawableByLayerId(R.id.center_color) as GradientDrawable
        centerColorDrawable.setColor(ThemeColorHelper.getAccentColor(this))

        mBinding.tabLayout.thirdItem.background = drawable

    }

    /**
     * Fills the event header from the settings. The time zone name and description are stored per
     * event id only when missing, so the first stored value is kept on later calls. Without a
     * settings time zone, the zone id from DateUtils fills both keys. An empty social URL hides
     * its frame but leaves the earlier link value in place.
     */
    fun setEventSettings(settings: EventSettings?) {
        val binding = mBinding
        if (!settings?.name.isNullOrEmpty()) {
            binding.tvEventTitle.text = settings?.name
            binding.tvEventName.text = settings?.name
        }

        var eventDate = ""
        if (!settings?.timezone?.name.isNullOrEmpty()) {
            if ((ThemePreferences.getInstance(this)?.getString("TimeZoneName_" + EventInfo.getEventId(), "") ?: "").isEmpty()) {
                ThemePreferences.getInstance(this)?.putString(
                    "TimeZoneName_" + EventInfo.getEventId(), settings?.timezone?.name
                )
                ThemePreferences.getInstance(this)?.putString(
                    "TimeZoneDesc_" + EventInfo.getEventId(), settings?.timezone?.description
                )
            }
            if ((ThemePreferences.getInstance(this)?.getString("TimeZoneDesc_" + EventInfo.getEventId(), "") ?: "").isEmpty()) {
                ThemePreferences.getInstance(this)?.putString(
                    "TimeZoneDesc_" + EventInfo.getEventId(), settings?.timezone?.description
                )
            }
        } else {
            if ((ThemePreferences.getInstance(this)?.getString("TimeZoneName_" + EventInfo.getEventId(), "") ?: "").isEmpty()) {
                ThemePreferences.getInstance(this)?.putString(
                    "TimeZoneName_" + EventInfo.getEventId(), DateUtils.getTimeZone(applicationContext).id
                )
                ThemePreferences.getInstance(this)?.putString(
                    "TimeZoneDesc_" + EventInfo.getEventId(), DateUtils.getTimeZone(applicationContext).id
                )
                ThemePreferences.getInstance(this)?.putString(
                    "TimeZoneDesc_" + EventInfo.getEventId(), DateUtils.getTimeZone(applicationContext).id
                )
            }
        }

        if (ThemePreferences.instance == null) {
            ThemePreferences.instance = ThemePreferences()
            ThemePreferences.instance?.preferences = getSharedPreferences(
                "TORRITRA_APP_" + getString(R.string.TORRITRA_THEME) + "_" + Store.eventType, 0
            )
        }
        println("Time zone name1 - " + ThemePreferences.instance?.getString("TimeZoneName_" + EventInfo.getEventId(), ""))

        // Times arrive as strings: empty or missing gives 0, and a non-numeric value makes toLong
        // throw NumberFormatException.
        val startTimeMilli = if (!settings?.startTimeMilli.isNullOrEmpty()) {
            settings?.startTimeMilli?.toLong() ?: 0L
        } else {
            0L
        }
        val endTimeMilli = if (!settings?.endTimeMilli.isNullOrEmpty()) {
            settings?.endTimeMilli?.toLong() ?: 0L
        } else {
            0L
        }

        if (!settings?.fbUrl.isNullOrEmpty()) {
            facebookLink = settings?.fbUrl ?: ""
            binding.frmFacebook.visibility = View.VISIBLE
        } else {
            binding.frmFacebook.visibility = View.GONE
        }
        if (!settings?.websiteUrl.isNullOrEmpty()) {
            websiteLink = settings?.websiteUrl ?: ""
            binding.frmWebsite.visibility = View.VISIBLE
        } else {
            binding.frmWebsite.visibility = View.GONE
        }
        if (!settings?.twitterUrl.isNullOrEmpty()) {
            twitterLink = settings?.twitterUrl ?: ""
            binding.frmTwitter.visibility = View.VISIBLE
        } else {
            binding.frmTwitter.visibility = View.GONE
        }
        if (!settings?.linkedUrl.isNullOrEmpty()) {
            linkedinLink = settings?.linkedUrl ?: ""
            binding.frmLinkedin.visibility = View.VISIBLE
        } else {
            binding.frmLinkedin.visibility = View.GONE
        }
        if (!settings?.instagramUrl.isNullOrEmpty()) {
            instagramLink = settings?.instagramUrl ?: ""
            binding.frmInstagram.visibility = View.VISIBLE
        } else {
            binding.frmInstagram.visibility = View.GONE
        }
        if (!settings?.youtubeLink.isNullOrEmpty()) {
            youtubeLink = settings?.youtubeLink ?: ""
            binding.frmyoutube.visibility = View.VISIBLE
        } else {
            binding.frmyoutube.visibility = View.GONE
        }

        val tvEventDate = binding.tvEventDate
        // With only one time set, both ends use it. Each date splits into day, month name and
        // year, and parts the two ends share are written once. Different years: "d1 m1 y1 - d2 m2
        // y2". Same year only: "d1 m1 - d2 m2 y". Same month: "d1 - d2 m y". Same day: "d m y".
        // With both times 0 the label is empty.
        if (startTimeMilli > 0L || endTimeMilli > 0L) {
            val startParts = DateUtils.formatDate(if (startTimeMilli > 0L) startTimeMilli else endTimeMilli, "dd-MMMM-yyyy", applicationContext).split("-")
            val endParts = DateUtils.formatDate(if (endTimeMilli > 0L) endTimeMilli else startTimeMilli, "dd-MMMM-yyyy", applicationContext).split("-")
            // Parts are day, month and year; shared parts are written once
            eventDate = if (startParts[2] != endParts[2]) {
                startParts[0] + " " + startParts[1] + " " + startParts[2] + " - " +
                    endParts[0] + " " + endParts[1] + " " + endParts[2]
            } else if (startParts[1] != endParts[1]) {
                val startDate = startParts[0] + " " + startParts[1]
                val endDate = endParts[0] + " " + endParts[1]
                startDate + " - " + endDate + " " + startParts[2]
            } else if (startParts[0] != endParts[0]) {
                startParts[0] + " - " + endParts[0] + " " + startParts[1] + " " + startParts[2]
            } else {
                startParts[0] + " " + startParts[1] + " " + startParts[2]
            }
        }
        tvEventDate.text = eventDate

        // The frames are registered on every call, so links updated by a later call reach onClick.
        binding.frmFacebook.setOnClickListener(this)
        binding.frmWebsite.setOnClickListener(this)
        binding.frmTwitter.setOnClickListener(this)
        binding.frmInstagram.setOnClickListener(this)
        binding.frmLinkedin.setOnClickListener(this)
        binding.frmyoutube.setOnClickListener(this)

        if (!settings?.description.isNullOrEmpty()) {
            mBinding.viewEventDescription.visibility = View.VISIBLE
            // The description click handler receives the binding and this call's settings object.
            mBinding.viewEventDescription.setOnClickListener(DescriptionClickListener(this, binding, settings))
        } else {
            mBinding.viewEventDescription.visibility = View.GONE
        }
    }

    /**
     * GONE takes the bar out of the layout entirely, unlike the translation used by the
     * scroll-lock handler, which only slides it off screen.
     */
    fun setBottomBarVisible(visible: Boolean) {
        if (visible) {
            mBinding.tabLayout.viewDrawerBottom.visibility = View.VISIBLE
        } else {
            mBinding.tabLayout.viewDrawerBottom.visibility = View.GONE
        }
    }

    /**
     * An event with a null or empty token shows nothing. Otherwise the snackbar is attached to the
     * window's decor view, with 3000 passed as its duration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SnackbarEvent) {
        if (!event.token.isNullOrEmpty())
            UiUtils.showSnackbar(
                this,
                event.token,
                window.decorView as ViewGroup,
                3000
            )
    }

    /**
     * Preview mode: the state call's previewData, the theme's colours by name each with its shades
     * ({"PrimaryColor": {"Color1": "#172DE3"}, ...}), become the stored theme colours the themed
     * views read ("PrimaryColorColor1", ...). Text that is not such JSON changes nothing.
     */
    fun applyThemeJson(json: String, context: android.content.Context) {
        val theme = try {
            org.json.JSONObject(json)
        } catch (e: org.json.JSONException) {
            return
        }
        // If the preferences instance is not available, nothing is stored.
        val prefs = ThemePreferences.getInstance(context) ?: return
        for (name in theme.keys()) {
            // A top-level value that is not a JSON object, such as a plain string, is skipped.
            // optString writes every shade as text, so a number 5 is stored as "5".
            val shades = theme.optJSONObject(name) ?: continue
            for (shade in shades.keys()) prefs.putString(name + shade, shades.optString(shade))
        }
    }

    /** Brings the bottom tab bar back once a tab's list has loaded (scrolling may have hidden it). */
    fun refreshTabs() = setBottomBarVisible(true)

    /** Hides the screen's progress layer (a tab's list has loaded). */
    fun hideLoader() = hideProgress()
}
