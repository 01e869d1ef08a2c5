/*
 * Shows a paged, searchable and tag-filtered list of feed posts with a tag strip and a sponsor
 * banner, and routes card actions (like, vote, comments, options, delete or report) to view
 * models, bottom sheets and other screens. onViewCreated wires the lists and listeners and
 * registers a broadcast receiver through which other screens remove, insert or replace posts. It
 * then loads either the first online page through loadFeeds or the stored offline feeds.
 * View-model LiveData is observed at most once per view, guarded by the is*Observed flags. Filter
 * callbacks reset currentPage, feedAdapter and feedsItems before reloading, and onDestroyView
 * resets the same paging and filter state so a recreated view starts again at page 1.
 */
package app.feeds.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FeedAdapter
import app.adapters.TagsAdapter
import app.bottomsheet.CompletionResult
import app.bottomsheet.DispatchRunnable
import app.bottomsheet.LikesBottomSheetFragment
import feed.FeedLoadConsumer
import feed.FeedPageConsumer
import app.databinding.EventFeedsFragLayoutBinding
import graphics.ShapeDrawableFactory
import org.greenrobot.eventbus.EventBus
import app.extensions.setBottomReachedCallback
import app.listeners.BottomReachedCallback
import app.listeners.FeedsScrollListener
import app.models.ScrollLockEvent
import app.util.isNetworkConnected
import app.observers.FeedsListObserver
import app.refresh.SwipeRefreshListener
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.sponsor.SponsorBannerHelper
import theme.ThemeColorHelper
import app.ui.listeners.DialogClickListener
import ui.survey.SurveyNoopClickListener
import app.util.PreferenceStore
import app.datetime.UiUtils
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.Tags
import com.torritra.models.login.LoginResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.wwcca.R
import java.util.ArrayList
import java.util.Timer
import api.mapper.FeedRepository
import usecases.FeedsErrorMapper
import usecases.FeedsResultMapper
import usecases.OfflineFeedsErrorMapper
import usecases.OfflineFeedsResultMapper

/**
 * Of the bottom-sheet callbacks it implements, only onTagsLoaded and onFilterChanged do any work;
 * the others have empty bodies.
 */
class FeedsFragment : BaseFragment(), FeedsScrollListener,
    CompletionResult.CategoryListener, CompletionResult.TagListener,
    CompletionResult.OnFilterResetListener,CompletionResult.OnDateSelectedListener {
    /**
     * Vertical manager for feedsList, created in onViewCreated.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Filter resets and onDestroyView set this to null, so every use here null-checks it first
     * (removeFeedAt, the receiver, showFeedOptions, vote).
     */
    @JvmField var feedAdapter: FeedAdapter? = null
    /**
     * Cleared on every filter reset and dropped to null in onDestroyView.
     */
    @JvmField var feedsItems: ArrayList<FeedsItem>? = null
    @JvmField var navigateResponse: NavigateCallResponse? = null
    var isLoadingMore = false
    var hasMorePages = true
    /**
     * Sent as FeedRequest.currentPage by loadFeeds and put back to 1 whenever the filters change
     * or the view is destroyed.
     */
    @JvmField var currentPage = 1
    private var visibleCount = 0
    private var tagsAdapter: TagsAdapter? = null
    private var isNavigateObserved = false
    /**
     * Starts at DEFAULT_FLAG, which is 0.
     */
    var pageLimit = DEFAULT_FLAG
    @JvmField var loginResponse: LoginResponse? = null
    /**
     * With isStateObserved and isLikeObserved, this makes each LiveData get one observer per view;
     * onDestroyView clears these three, so a recreated view observes again with its new
     * viewLifecycleOwner.
     */
    private var isFeedsObserved = false
    private var isStateObserved = false
    var isLikeObserved = false
    private var retryCount: Int = 0

    var activityContext: Context? = null
    private var refreshTimer: Timer? = null

    lateinit var fragmentLayoutBinding: EventFeedsFragLayoutBinding
    /**
     * The view models are scoped to this fragment through viewModels(), so they outlive view
     * recreation but not the fragment.
     */
    private val feedViewModel by viewModels<FeedViewModel>()
    private val stateViewModel by viewModels<StateCallViewModel>()
    private val navigationViewModel by viewModels<NavigationCallViewModel>()

    var isLiking = false
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    val handler = Handler()
    private var hasPendingAction = false
    @JvmField var lastLoadTime = 0L
    val refreshRunnable = DispatchRunnable(this)
    /**
     * A delay in milliseconds, 1000 by default.
     */
    @JvmField var delayMillis: Long = 1000
    private var pendingCount: Int = 0
    private var isRefreshing = false

    /**
     * When it is non-empty, loadFeeds parses it with toInt, so it must hold digits (for example
     * "2" sends sorting 2); toInt throws NumberFormatException on any other text, and the empty
     * string sends no sorting.
     */
    var sortingValue = ""
    /**
     * loadFeeds sends these as the feature filter unless the first entry is "ALL".
     */
    @JvmField var selectedTags = ArrayList<String>()
    @JvmField var searchInput = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Kept so that onViewCreated and openComments can tell which host activity type this
        // fragment lives in.
        activityContext = activity
        // New timer per view, handed to the sponsor banner. onDestroyView cancels it.
        refreshTimer = Timer()
        // Inflated with a null parent and attachToRoot false; the fragment manager attaches the
        // returned root, and without a parent the root view's layout_ attributes are not resolved
        // against a container.
        fragmentLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.event_feeds_frag_layout,
            null,
            false
        )
        return fragmentLayoutBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registerReceiver call in onViewCreated, which runs once for each view.
        if (feedReceiver != null) {
            activity?.unregisterReceiver(feedReceiver)
        }
        // Disposes in-flight feed requests so that their consumers stop pushing results into the
        // view model once the view is gone.
        feedViewModel.disposables.clear()
        refreshTimer?.cancel()
        isFeedsObserved = false
        isStateObserved = false
        isLikeObserved = false
        // Resets paging, search, tags and sorting, so the next view's first load asks for page 1
        // with no filters.
        currentPage = 1
        searchInput = ""
        selectedTags = ArrayList<String>()
        feedAdapter = null
        feedsItems = null
        sortingValue = ""
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The intent action the receiver listens for; other screens must broadcast with this exact
     * action to update the list.
     */
    private val feedAction = "com.example.ACTION_SOMETHING"
    private var feedReceiver: FeedBroadcastReceiver? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        // The number of fragments in the host's fragment manager right now; the receiver uses size
        // - 1 as an index, so it finds this fragment only while it is the last one added (for
        // example, with 3 fragments it reads index 2). For any other host type the value stays 0.
        var size = 0
        if (activityContext is MainActivity) {
            val fragmentManager: FragmentManager = (activityContext as MainActivity).getSupportFragmentManager()
            size = fragmentManager.getFragments().size
        } else if (activityContext is ViewAllNavigationActivity) {
            val fragmentManager: FragmentManager =
                (activityContext as ViewAllNavigationActivity).getSupportFragmentManager()
            size = fragmentManager.getFragments().size
        }

        val receiver = FeedBroadcastReceiver(requireActivity(), size)
        feedReceiver = receiver
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
        ContextCompat.registerReceiver(
            requireActivity(),
            receiver,
            IntentFilter(feedAction),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Sets up the banner pager for the "EVENT_FEED" placement and passes it refreshTimer,
        // which onDestroyView cancels.
        SponsorBannerHelper().setupBanner(
            viewLifecycleOwner,
            stateViewModel,
            requireActivity(),
            requireContext(),
            "EVENT_FEED",
            fragmentLayoutBinding.sponsorAdBanner.viewpagersponsoredBanner,
            refreshTimer
        )
        // Asks for the navigation data; the observer on the next line receives it with mode 1,
        // while the feed-list observers below use 0.
        navigationViewModel.navigate()

        navigationViewModel.navigateResponse.observe(viewLifecycleOwner, FeedsResponseObserver(this, 1))
        // A click on the search field goes to a no-op listener; typed text is handled by
        // SearchTextWatcher, added further down.
        fragmentLayoutBinding.clFeedSearchLayout.etFeedSearch.setOnClickListener(SurveyNoopClickListener.INSTANCE)
        fragmentLayoutBinding.clFeedSearchLayout.tvFeedFilter.setOnClickListener {
            // Shown with childFragmentManager, so the sheet belongs to this fragment rather than
            // to the activity.
            app.bottomsheet.TagsBottomSheetFragment().show(childFragmentManager, app.bottomsheet.TagsBottomSheetFragment.TAG)
        }
        fragmentLayoutBinding.clFeedSearchLayout.clAnnouncementParent.setOnClickListener(
            app.listeners.ClickDispatcher2(this)
        )

        // Tints the search field's background with the theme's primary color; only ShapeDrawable,
        // GradientDrawable and ColorDrawable backgrounds are handled, and any other type keeps its
        // color.
        val color = ThemeColorHelper.getThemeColor(requireActivity(), requireActivity().getString(R.string.PRIMARY_COLOR))
        val view: View? = fragmentLayoutBinding.clFeedSearchLayout.etFeedSearch
        val drawable = view?.background
        if (drawable is ShapeDrawable) {
            drawable.paint.color = color
        } else if (drawable is GradientDrawable) {
            drawable.setColor(color)
        } else if (drawable is ColorDrawable) {
            drawable.color = color
        }

        val tagsLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // The strip starts empty; onTagsLoaded fills tagsList and refreshes it.
        tagsAdapter = TagsAdapter(
            requireActivity(),
            ArrayList(),
            true,
            this,
            isRadio = false,
            isCategory = false,
            isSort = false,
            ""
        )
        fragmentLayoutBinding.rvTags.layoutManager = tagsLayoutManager
        fragmentLayoutBinding.rvTags.adapter = tagsAdapter

        fragmentLayoutBinding.feedsList.layoutManager = layoutManager
        val decorator = androidx.recyclerview.widget.DividerItemDecoration(requireActivity(), RecyclerView.VERTICAL)
        val dividerDrawable: Drawable? = ContextCompat.getDrawable(requireActivity(), R.drawable.recyclerview_item_drawable_space)
        // The !! throws if the spacing drawable cannot be loaded.
        decorator.setDrawable(dividerDrawable!!)
        fragmentLayoutBinding.feedsList.addItemDecoration(decorator)
        fragmentLayoutBinding.feedsList.setDemoLayoutReference(R.layout.shimar_feed)
        fragmentLayoutBinding.srlFeeds.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.appColor))
        // Pull-to-refresh goes to SwipeRefreshListener and scroll events go to
        // ExpandLayoutListener, both holding this fragment.
        fragmentLayoutBinding.srlFeeds.setOnRefreshListener(SwipeRefreshListener(this))
        fragmentLayoutBinding.feedsList.addOnScrollListener(ExpandLayoutListener(this))

        val preferencesContext: Context = requireActivity()
        // Created lazily on first use. The file name is the prefix, the app name and
        // Store.eventType, opened with mode 0 (private). likeFeed builds the same name, so both
        // read one store.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            PreferenceStore.instance?.preferences = preferencesContext.getSharedPreferences(
                "TORRITRA_APP_" + preferencesContext.getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType,
                0
            )
        }
        // The logged-in user is stored as JSON under "LoggedInUserData"; when nothing is stored,
        // Gson returns null for the empty default, so loginResponse can be null and the owner
        // checks in showDeletePopup and showFeedOptions allow for that.
        val loginData = PreferenceStore.instance?.getString("LoggedInUserData", "")
        loginResponse = Gson().fromJson(loginData, LoginResponse::class.java)
        fragmentLayoutBinding.clFeedSearchLayout.etFeedSearch.addTextChangedListener(SearchTextWatcher(this@FeedsFragment))
        // Online, the first page comes from the server through loadFeeds; offline, the stored
        // feeds are loaded instead.
        if (isNetworkConnected(requireContext())) {
            loadFeeds(searchInput, selectedTags, false)
        } else {
            // Load the feeds kept for offline use
            val repository = feedViewModel.feedUseCase
            // Emits Loading first, then the mapped result, with any error turned into a state by
            // OfflineFeedsErrorMapper rather than ending the stream; the work runs on the io
            // scheduler and is delivered on the main thread to FeedLoadConsumer, which writes into
            // the view model.
            feedViewModel.disposables.add(
                repository.api.getOfflineFeeds().toObservable()
                    .map(OfflineFeedsResultMapper.INSTANCE)
                    .onErrorReturn(OfflineFeedsErrorMapper.INSTANCE)
                    .startWith(FeedRepository.FeedListState.Loading)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FeedLoadConsumer(feedViewModel, false))
            )
            feedViewModel.feedsItems.observe(viewLifecycleOwner, FeedsResponseObserver(this@FeedsFragment, 0))
        }

        fragmentLayoutBinding.cvAnnouncement.setOnClickListener(app.listeners.ClickDispatcher(this))
        // Bottom-reached events on the list are routed to ScrollStateListener.
        fragmentLayoutBinding.feedsList.setBottomReachedCallback(ScrollStateListener())
    }

    /**
     * Turns the list's scroll state into a ScrollLockEvent on the default EventBus: locked is
     * false while the list scrolls and true once it is idle, so subscribers can tell the two
     * states apart.
     */
    class ScrollStateListener : BottomReachedCallback {
        override fun onScrollStateChanged(isScrolling: Boolean) {
            if (isScrolling) {
                println("Scroll state scrolling")
                val scrollLockEvent = ScrollLockEvent()
                scrollLockEvent.locked = false
                EventBus.getDefault().post(scrollLockEvent)
            } else if (!isScrolling) {
                println("Scroll state idel")
                val scrollLockEvent = ScrollLockEvent()
                scrollLockEvent.locked = true
                EventBus.getDefault().post(scrollLockEvent)
            }
        }
    }

    /**
     * Applies post changes from other screens to the visible list. The extras are checked in this
     * order: DeleteFeedPosition, ModeratorDataFeed, LikeFeedPosition, FeedCommentData, and an
     * intent that carries several of these keys only reaches the first matching branch. Each
     * branch looks up the fragment at index fragmentCount - 1 of the host's fragment manager and
     * acts only if that fragment is a FeedsFragment; hosts other than the two activity types are
     * ignored.
     */
    class FeedBroadcastReceiver(private val hostActivity: Activity, private val fragmentCount: Int) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.extras?.containsKey("DeleteFeedPosition")!!) {
                // If the extra is missing, getIntExtra falls back to position 0.
                val position = intent!!.getIntExtra("DeleteFeedPosition", 0)
                if (hostActivity is MainActivity) {
                    val fragment = hostActivity.supportFragmentManager.fragments[fragmentCount - 1]
                    if (fragment is FeedsFragment) {
                        fragment.removeFeedAt(position)
                    }
                } else if (hostActivity is ViewAllNavigationActivity) {
                    val fragment = hostActivity.supportFragmentManager.fragments[fragmentCount - 1]
                    if (fragment is FeedsFragment) {
                        fragment.removeFeedAt(position)
                    }
                }
                // The optional FeedMessage extra is shown after the removal.
                if (intent.extras != null && intent.extras!!.containsKey("FeedMessage")) {
                    UiUtils.showMessage(hostActivity, null, intent.extras?.getString("FeedMessage").toString())
                }
            } else if (intent!!.extras?.containsKey("ModeratorDataFeed")!!) {
                // A true ModeratorDataFeed only shows ModeratorMessage, and only when that message
                // is present; false inserts the created post.
                if (intent.extras?.getBoolean("ModeratorDataFeed")!!) {
                    val moderatorMessage = intent.extras?.getString("ModeratorMessage")
                    if (moderatorMessage != null) {
                        UiUtils.showMessage(hostActivity, null, moderatorMessage)
                    }
                } else {
                    val feedData = intent.extras!!.getSerializable("CreateFeedData")
                    if (hostActivity is MainActivity) {
                        val fragment = hostActivity.supportFragmentManager.fragments[fragmentCount - 1]
                        if (fragment is FeedsFragment) {
                            if (fragment.feedAdapter != null) {
                                // Inserts the new post at index 1, after the first entry; for
                                // example, [first, a, b] becomes [first, new, a, b], followed by a
                                // full refresh.
                                fragment.feedAdapter!!.feeds.add(1, feedData as FeedsItem)
                                fragment.feedAdapter!!.notifyDataSetChanged()
                            }
                        }
                    } else if (hostActivity is ViewAllNavigationActivity) {
                        val fragment = hostActivity.supportFragmentManager.fragments[fragmentCount - 1]
                        if (fragment is FeedsFragment) {
                            if (fragment.feedAdapter != null) {
                                fragment.feedAdapter!!.feeds.add(1, feedData as FeedsItem)
                                fragment.feedAdapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                    if (intent.extras != null && intent.extras!!.containsKey("FeedMessage")) {
                        UiUtils.showMessage(hostActivity, null, intent.extras?.getString("FeedMessage").toString())
                    }
                }
            } else if (intent.extras?.containsKey("LikeFeedPosition")!!) {
                // The updated post carries its own list position, which must be non-null; the item
                // at that index is replaced and only that row is rebound.
                val feedDataDir = intent.extras!!.getSerializable("LikeFeedPosition") as FeedsItem
                if (hostActivity is MainActivity) {
                    val fragment = hostActivity.supportFragmentManager.fragments[fragmentCount - 1]
                    if (fragment is FeedsFragment) {
                        if (fragment.feedAdapter != null) {
                            fragment.feedAdapter!!.feeds[feedDataDir.position!!] = feedDataDir
                            fragment.feedAdapter!!.notifyItemChanged(feedDataDir.position!!)
                        }
                    }
                } else if (hostActivity is ViewAllNavigationActivity) {
                    val fragment = hostActivity.supportFragmentManager.fragments[fragmentCount - 1]
                    if (fragment is FeedsFragment) {
                        if (fragment.feedAdapter != null) {
                            fragment.feedAdapter!!.feeds[feedDataDir.position!!] = feedDataDir
                            fragment.feedAdapter!!.notifyItemChanged(feedDataDir.position!!)
                        }
                    }
                }
            } else if (intent.extras?.containsKey("FeedCommentData")!!) {
                val feedDataDir = intent.extras!!.getSerializable("FeedCommentData") as FeedsItem
                if (hostActivity is MainActivity) {
                    val fragment = hostActivity.supportFragmentManager.fragments[fragmentCount - 1]
                    if (fragment is FeedsFragment && fragment.feedAdapter != null) {
                        fragment.feedAdapter!!.feeds[feedDataDir.position!!] = feedDataDir
                        fragment.feedAdapter!!.notifyItemChanged(feedDataDir.position!!)
                        // After a comment change, the rows from the post's position to the end of
                        // the list are rebound as well.
                        fragment.feedAdapter!!.notifyItemRangeChanged(feedDataDir.position!!, fragment.feedAdapter!!.feeds.size)
                    }
                } else if (hostActivity is ViewAllNavigationActivity) {
                    val fragment = hostActivity.supportFragmentManager.fragments[fragmentCount - 1]
                    if (fragment is FeedsFragment && fragment.feedAdapter != null) {
                        fragment.feedAdapter!!.feeds[feedDataDir.position!!] = feedDataDir
                        fragment.feedAdapter!!.notifyItemChanged(feedDataDir.position!!)
                        fragment.feedAdapter!!.notifyItemRangeChanged(feedDataDir.position!!, fragment.feedAdapter!!.feeds.size)
                    }
                }
            }
        }
    }

    /**
     * Removes one post and keeps the adapter's positions consistent. For example, removing index 2
     * from 5 items leaves 4 items, and rows from index 2 onward rebind with their shifted
     * positions. A position outside the list makes removeAt throw IndexOutOfBoundsException.
     */
    fun removeFeedAt(position: Int) {
        val adapter = feedAdapter
        if (adapter != null) {
            adapter.feeds.removeAt(position)
            adapter.notifyItemRangeRemoved(position, 1)
            adapter.notifyItemRangeChanged(position, adapter.itemCount, null)
        }
    }

    /**
     * Builds a request for page currentPage with a limit of 10 and the given search text,
     * subscribes it into the view model, and attaches the list observers the first time it runs.
     * The selectedTags parameter shadows the field of the same name.
     */
    fun loadFeeds(searchValue: String, selectedTags: ArrayList<String>?,isRefreshing: Boolean) {
        val feedRequest = FeedRequest()
        feedRequest.currentPage = currentPage
        feedRequest.input = searchValue
        feedRequest.limit = 10
        // The tag list becomes the feature filter only when it is non-empty and does not start
        // with "ALL"; for example, ["ALL", "x"] sends no filter, while ["x"] sends ["x"].
        if (selectedTags != null && !selectedTags.isEmpty()) {
            if (selectedTags[0] != "ALL") {
                feedRequest.feature = selectedTags
            }
        }
        if (sortingValue.isNotEmpty()) {
            feedRequest.sorting = sortingValue.toInt()
        }

        val payload = Payload(feedRequest)
        val request = Request(payload)
        isNetworkConnected(requireContext())
        val repository = feedViewModel.feedUseCase
        // Same stream shape as the offline load: Loading first, then the result or the mapped
        // error as a state, with the work on io and delivery on the main thread to
        // FeedStateConsumer.
        feedViewModel.disposables.add(
            repository.api.getFeeds(request).toObservable()
                .map(FeedsResultMapper.INSTANCE)
                .onErrorReturn(FeedsErrorMapper.INSTANCE)
                .startWith(FeedRepository.FeedsState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feed.FeedStateConsumer(feedViewModel, 0))
        )
        // The isAdded check guards viewLifecycleOwner, which is only available while the fragment
        // has a view; feeds go to FeedsListObserver and feedsItems go to FeedsResponseObserver.
        if (!isFeedsObserved && isAdded) {
            isFeedsObserved = true
            feedViewModel.feeds.observe(viewLifecycleOwner, FeedsListObserver(this@FeedsFragment))
        }
        if (!isStateObserved) {
            isStateObserved = true
            feedViewModel.feedsItems.observe(viewLifecycleOwner, FeedsResponseObserver(this@FeedsFragment, 0))
        }
    }

    /**
     * Sends a like or an unlike for one post. Taps that arrive while isLiking is true are dropped,
     * and this method only ever sets the flag, never clears it.
     */
    fun likeFeed(feedItem: FeedsItem) {
        if (!isLiking) {
            isLiking = true
            FeedsItem().position = feedItem.position

            val context1 = app.base.FragmentContextHelper.getRequiredContext(this, "requireContext()", null)
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                PreferenceStore.instance?.preferences = context1.getSharedPreferences(
                    "TORRITRA_APP_" + context1.getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType,
                    0
                )
            }
            // Writes the post's position under "itemPosition", with 0 when the position is null;
            // vote writes the same key.
            PreferenceStore.instance?.putInt("itemPosition", feedItem.position ?: 0)

            val feedRequest = FeedRequest()
            feedRequest.feedId = feedItem.id
            // A post that is liked sends "NO"; a false or null isLiked sends "YES".
            if (feedItem.isLiked == true) {
                feedRequest.like = "NO"
            } else {
                feedRequest.like = "YES"
            }
            val payload = Payload(feedRequest)
            val request = Request(payload)
            isNetworkConnected(requireContext())
            feedViewModel.likeFeed(request)
            // Observed only once per view, so the LikeResponseObserver keeps the feedItem from the
            // first like made after the view was created.
            if (!isLikeObserved) {
                isLikeObserved = true
                feedViewModel.feedLike.observe(viewLifecycleOwner, LikeResponseObserver(this@FeedsFragment, feedItem, 0))
            }
        }
    }

    /**
     * Opens the likes sheet on the host activity's fragment manager; for any other host type
     * nothing is shown. feedItem.id must be non-null because of the !!.
     */
    fun openComments(feedItem: FeedsItem) {
        val bottomSheet = LikesBottomSheetFragment.newInstance(feedItem.id!!, false, navigateResponse)

        // Show bottom sheet appropriately based on activity context
        when (activityContext) {
            is MainActivity -> {
                (activityContext as MainActivity).supportFragmentManager.let { fragmentManager ->
                    bottomSheet.show(fragmentManager, LikesBottomSheetFragment.TAG)
                }
            }
            is ViewAllNavigationActivity -> {
                (activityContext as ViewAllNavigationActivity).supportFragmentManager.let { fragmentManager ->
                    bottomSheet.show(fragmentManager, LikesBottomSheetFragment.TAG)
                }
            }
        }
    }

    /**
     * Shows a small Delete or Report popup anchored to the card's option view. The popup is
     * focusable and touchable outside, so a tap elsewhere dismisses it. Its size is -2 in both
     * directions, which is WRAP_CONTENT, and its background is a transparent ColorDrawable.
     */
    fun showDeletePopup(LlOptionView: View, position1: Int, feedItem: FeedsItem) {
        val popup = PopupWindow(context)
        val deletePopupLayout = LayoutInflater.from(context).inflate(R.layout.comment_delete_popup_layout, null)
        popup.isFocusable = true
        popup.setBackgroundDrawable(ColorDrawable(0))
        popup.isOutsideTouchable = true
        popup.width = -2
        popup.height = -2
        popup.contentView = deletePopupLayout
        popup.elevation = 20.0f
        val location = IntArray(2)
        LlOptionView.getLocationInWindow(location)
        // Despite its name, xAsis holds location[1], the anchor's y position in the window.
        val xAsis = location[1]

        val displaymetrics = requireActivity().resources.displayMetrics
        val isTabletDevice = requireActivity().resources.getBoolean(R.bool.isTablet)
        // The threshold is 2.4/3 of the screen height on tablets and 2.2/3 on phones; for example,
        // a 1920 px phone gives (1920 * 2.2 / 3).toInt() = 1408.
        val threeFourthHeight: Int = if (isTabletDevice) {
            (displaymetrics.heightPixels * 2.4 / 3).toInt()
        } else {
            (displaymetrics.heightPixels * 2.2 / 3).toInt()
        }

        val diff = LlOptionView.height - 20
        if (!popup.isShowing) {
            // When the anchor's bottom edge falls below the threshold, the popup is lifted with a
            // fixed negative offset (-115 on tablets, -150 on phones); otherwise it is shifted by
            // diff / 2 - 25, so a 100 px anchor gives 80 / 2 - 25 = 15.
            if (LlOptionView.height + xAsis > threeFourthHeight) {
                if (isTabletDevice) {
                    popup.showAsDropDown(LlOptionView, 0, -115)
                } else {
                    popup.showAsDropDown(LlOptionView, 0, -150)
                }
            } else {
                popup.showAsDropDown(LlOptionView, 0, diff / 2 - 25)
            }
        }

        // The window root is found only after showAsDropDown has attached the popup; on API levels
        // above 22 the content sits two levels below it, and one level below it before that.
        val container: View
        if (Build.VERSION.SDK_INT > 22) {
            container = popup.contentView.parent.parent as View
        } else {
            container = popup.contentView.parent as View
        }

        val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val layoutParams = container.layoutParams as WindowManager.LayoutParams
        // Adds FLAG_DIM_BEHIND with a dimAmount of 0 and applies the change through
        // updateViewLayout on the popup's window.
        layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        layoutParams.dimAmount = 0.0f

        windowManager.updateViewLayout(container, layoutParams)
        val popupView = popup.contentView.findViewById<TextView>(R.id.tvDelete)!!
        val ivDeleteActionIcon = popup.contentView.findViewById<ImageView>(R.id.ivDelete)!!
        val clDeleteCommentParent = popup.contentView.findViewById<ConstraintLayout>(R.id.clDeleteCommentParent)!!
        popupView.movementMethod = ScrollingMovementMethod()
        // The label is DELETE when the user's id matches the post author's id, ignoring case, and
        // REPORT otherwise; with no loginResponse the layout's own text and icon stay.
        if (loginResponse != null) {
            if (loginResponse?.id.equals(feedItem.userId?.id, true)) {
                popupView.text = getString(R.string.DELETE)
                ivDeleteActionIcon.setImageResource(R.drawable.ic_delete)
            } else {
                popupView.text = getString(R.string.REPORT)
                ivDeleteActionIcon.setImageResource(R.drawable.ic_report)
            }
        }

        // The click is handed to DialogClickListener together with the popup, its label, the post
        // and its position.
        clDeleteCommentParent.setOnClickListener(DialogClickListener(popup, popupView, this@FeedsFragment, feedItem, position1))
    }

    override fun onTagsSelected(tagSelectedList: ArrayList<String>) {

    }

    /**
     * Replaces the tag strip's contents with the loaded tags and hides the strip, rebuilds
     * selectedTags from each tag's featureValue, resets the paging, and reloads from page 1. The
     * count badge is shown only when at least one tag was loaded.
     */
    override fun onTagsLoaded(tagList: ArrayList<Tags>) {
        selectedTags.clear()
        fragmentLayoutBinding.rvTags.setVisibility(View.GONE)
        if (tagsAdapter != null) {
            tagsAdapter!!.tagsList.clear()
            tagsAdapter!!.tagsList.addAll(tagList)
            tagsAdapter!!.notifyDataSetChanged()
        }
        if (!tagList.isEmpty()) {
            for (i in tagList.indices) {
                selectedTags.add(tagList[i].featureValue)
            }
        }
        currentPage = 1
        feedAdapter = null
        feedsItems?.clear()
        loadFeeds(searchInput, selectedTags, false)
        if (tagList.size > 0) {
            fragmentLayoutBinding.clFeedSearchLayout.llTagCounts.visibility = View.VISIBLE
            fragmentLayoutBinding.clFeedSearchLayout.llTagCounts.setBackground(
                ShapeDrawableFactory.create(ThemeColorHelper.getThemeColor(requireContext(), getString(R.string.PRIMARY_COLOR)),
                    resources.getDimension(R.dimen._500sdp),
                    0,
                    ContextCompat.getColor(requireContext(), R.color.color_20_black),1))
            fragmentLayoutBinding.clFeedSearchLayout.tvTagCounts.setText("1")
        } else {
            fragmentLayoutBinding.clFeedSearchLayout.llTagCounts.visibility = View.GONE
        }
    }

    /**
     * Only a reset does anything: it clears paging and sorting and reloads with an empty tag list,
     * while the selectedTags field keeps its entries.
     */
    override fun onFilterChanged(isReset: Boolean) {
        if (isReset) {
            currentPage = 1
            feedAdapter = null
            feedsItems?.clear()
            sortingValue = ""
            loadFeeds(searchInput, ArrayList(), false)
        }
    }

    override fun onCategoriesSelected(categorySelectedList: ArrayList<String>) {
    }

    override fun onSelectionCleared() {
    }

    /** The feed tab's views (the list, the search field, the empty state). */
    fun getBinding() = fragmentLayoutBinding

    /** The list's "create post" header: the post composer. */
    fun openCreatePost() {
        startActivity(Intent(requireActivity(), FeedCreateActivity::class.java))
    }

    /** A post's detail screen (its comments, likes and poll). */
    fun openFeedDetail(feedItem: FeedsItem) {
        // The post travels as the "FeedsItem" extra, so FeedsItem must be Serializable or
        // Parcelable; the result comes back under REQUEST_CODE.
        val intent = Intent(requireActivity(), FeedDetailActivity::class.java)
        intent.putExtra("FeedsItem", feedItem)
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * A card's option icon: the post menu under it (PostAdapter.showOptions): Pin or Unpin and Hide,
     * which [postActions] carries out, and Delete (own post) or Report, the card's popup.
     */
    fun showFeedOptions(binding: ViewDataBinding?, position: Int, feedItem: FeedsItem) {
        // Returns without doing anything when there is no binding, no adapter, or when the card is
        // not inside a PostViewHolder of feedsList.
        val card = binding?.root ?: return
        val adapter = feedAdapter ?: return
        val holder = fragmentLayoutBinding.feedsList.findContainingViewHolder(card) as? app.adapters.PostAdapter.PostViewHolder ?: return
        // The adapter's callback is set again on every call to the single FeedPostActions
        // instance.
        adapter.callback = postActions()
        val own = loginResponse != null && loginResponse?.id.equals(feedItem.userId?.id, true)
        // The menu is anchored to the card's ivOption view, or to the card itself if that view is
        // missing; its last entry leads to showDeletePopup.
        adapter.showOptions(holder, card.findViewById(R.id.ivOption) ?: card, getString(if (own) R.string.DELETE else R.string.REPORT)) {
            showDeletePopup(card, position, feedItem)
        }
    }

    /** The post menu's target, made on the first menu. */
    fun postActions(): FeedPostActions {
        (childFragmentManager.findFragmentByTag(FeedPostActions.TAG) as FeedPostActions?)?.let { return it }
        return FeedPostActions().also { childFragmentManager.beginTransaction().add(it, FeedPostActions.TAG).commitNow() }
    }

    /** A card's like count: the people who liked the post. */
    fun showLikedBy(feedItem: FeedsItem) {
        openComments(feedItem)
    }

    /**
     * An introduction post's interest button: on the user's own post, who is interested
     * (InterestedUsersSheet); else the post's detail, where interest is shown and sent.
     */
    fun toggleInterest(binding: ViewDataBinding?, feedItem: FeedsItem) {
        // The interested-users sheet opens only on the user's own post, with a known user id and a
        // non-empty interested list; every other case opens the post's detail screen.
        if (loginResponse?.id != null && loginResponse?.id == feedItem.userId?.id && !feedItem.interested.isNullOrEmpty()) {
            val sheet = app.bottomsheet.InterestedUsersSheet()
            sheet.navigateCallResponse = navigateResponse
            sheet.arguments = Bundle().apply { putString("feedId", feedItem.id) }
            sheet.show(parentFragmentManager, app.bottomsheet.InterestedUsersSheet.TAG)
            return
        }
        openFeedDetail(feedItem)
    }

    /** A poll card's option [optionIndex]: sends the vote; VoteLikeObserver puts the tally on the card. */
    fun vote(position: Int, optionIndex: Int) {
        // getOrNull makes an out-of-range post or option index return silently; for example,
        // option index 3 on a post with 2 options sends nothing.
        val feedItem = feedAdapter?.feeds?.getOrNull(position) ?: return
        val option = feedItem.option?.getOrNull(optionIndex) ?: return
        PreferenceStore.instance?.putInt("itemPosition", position)
        feedViewModel.loadVote(Request(Payload(mapOf("feedId" to feedItem.id, "optionId" to option.id))))
        if (!isVoteObserved) {
            isVoteObserved = true
            // Observed only once per view, so the VoteLikeObserver keeps the position from the
            // first vote.
            feedViewModel.vote.observe(viewLifecycleOwner, VoteLikeObserver(this, position, 0))
        }
    }

    /**
     * Set by vote and not reset in onDestroyView, unlike the other observe-once flags.
     */
    private var isVoteObserved = false

    companion object {
        /**
         * The starting value of pageLimit.
         */
        const val DEFAULT_FLAG = 0

        /** The post detail screen's request code. */
        const val REQUEST_CODE = 1011
    }

}
