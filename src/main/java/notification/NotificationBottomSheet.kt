/*
 * Shows a paged notification list inside a bottom sheet dialog. onCreateDialog inflates the
 * layout, sizes the peek height, resets the paging counters and listener flag, and starts the
 * first load. loadNotifications builds a request from currentPage, userNotCount and orgNotCount
 * and reads saved notifications when offline or fetches them remotely when online. Both paths feed
 * mapped results into the notification view model, whose LiveData is observed once per dialog
 * creation. Mark-as-read clicks run a similar pipeline on the mark-read view model, and when
 * cameFrom matches ViewAllNavigationActivity the sheet opens expanded and locked, and dismissing
 * it finishes the activity.
 */
package notification

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.notification.ListItem
import com.torritra.models.notification.NotificationRequest
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.notification.NotificationMarkReadViewModel
import com.torritra.viewmodels.notification.NotificationViewModel
import com.torritra.wwcca.R
import app.adapters.FeedFragment
import app.bottomsheet.DialogWindowHelper
import app.bottomsheet.ExpandedDialogWindowHelper
import app.callback.CallbackDispatcher
import app.databinding.FragmentNotificationListBottomSheetBinding
import app.mainactivity.observers.DisplayMetricsHelper
import app.util.isNetworkConnected
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import markread.MarkReadResultConsumer
import results.NotificationResultConsumer
import usecases.LocalNotificationsErrorMapper
import usecases.LocalNotificationsMapper
import usecases.MarkReadErrorMapper
import usecases.NotificationMarkReadRepository
import api.mapper.NotificationRepository
import usecases.RemoteNotificationsMapper
import usecases.ResultMappers
import kotlin.math.ceil

class NotificationBottomSheet(var cameFrom: String) :
    BaseBottomSheetFragment(), View.OnClickListener {

    companion object {
        val DEFAULT_SHEET: NotificationBottomSheet? = null
        val TAG: String = NotificationBottomSheet::class.java.simpleName
    }

    /**
     * A fragment needs a no-argument constructor for recreation, and cameFrom is then an empty
     * string.
     */
    constructor() : this("")

    /**
     * Written by MeetingStatusListener with the row position of the changed meeting.
     */
    var position: Int = 0
    /**
     * Set by MeetingStatusListener and not reset in onCreateDialog, unlike listenerRegistered.
     */
    var observerAttached: Boolean = false

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var binding: FragmentNotificationListBottomSheetBinding

    private val notificationViewModel: NotificationViewModel by viewModels()

    var notifications = ArrayList<ListItem>()

    /**
     * Paging state sent with every notification request, all reset to zero or false each time the
     * dialog is created.
     */
    var currentPage = 0
    var totalItems = 0
    var isLoading = false
    var hasMore = false
    var userNotCount = 0
    var orgNotCount = 0

    var listener: FeedFragment? = null
    private var listenerRegistered = false
    /**
     * Never reset, so the mark-read observers attach at most once per fragment instance, even
     * across dialog recreations.
     */
    private var markReadObserved = false

    private val notificationMarkReadViewModel: NotificationMarkReadViewModel by viewModels()

    val meetingInteractionViewModel: MeetingInteractionViewModel by viewModels()

    val feedViewModel: FeedViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class returns a BottomSheetDialog and throws
        // ClassCastException otherwise.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        DialogWindowHelper.setFlags(bottomSheet, WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_notification_list_bottom_sheet,
                null,
                false
        )
        bottomSheet.setContentView(binding.root)

        // After setContentView the root's parent is the sheet container, so
        // BottomSheetBehavior.from must run after that call.
        val parent = binding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)

        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        val notchParams = binding.relNotch.layoutParams
        notchParams.height = notchHeight

        // Peek height is the height from DisplayMetricsHelper minus one sixth of the system screen
        // height, with integer division. For example, 2400 and 2400 give 2400 - 400 = 2000 px.
        val peekHeight = DisplayMetricsHelper.getMetrics(binding.relNotch, notchParams).heightPixels -
                Resources.getSystem().displayMetrics.heightPixels / 6
        bottomSheetBehavior.peekHeight = peekHeight
        // Matching the minimum height keeps the content at least as tall as the collapsed sheet.
        binding.root.minimumHeight = peekHeight

        binding.txtReadTitle.visibility = View.GONE

        binding.frmCancel.setOnClickListener(this)

        binding.txtMarkAsRead.setOnClickListener(this)
        binding.txtReadTitle.setOnClickListener(this)

        // The shimmer placeholder shows while the first page loads, and the empty view stays
        // hidden until results arrive.
        binding.shimmerRecyclerView.let {
            it.setDemoLayoutReference(R.layout.item_chat_messages_list_shimmer)
            it.showShimmerAdapter()

            binding.emptyView.visibility = View.GONE

            it.addItemDecoration(
                    DividerItemDecoration(
                            context,
                            DividerItemDecoration.VERTICAL
                    )
            )
        }

        requireContext()

        binding.searchBar.let {

            it.loader.visibility = View.GONE

            it.etSearch.let {
                it.setOnClickListener(this)
                it.setText("")
                it.isFocusable = true
                it.isFocusableInTouchMode = true
                it.isEnabled = true
                it.isClickable = true
            }
        }


        // Resetting here makes a recreated dialog start again from page 0 and lets
        // loadNotifications attach its observers again.
        currentPage = 0
        totalItems = 0
        isLoading = false
        hasMore = false
        userNotCount = 0
        orgNotCount = 0
        listenerRegistered = false

        binding.scrollView.setOnScrollChangeListener(
                CallbackDispatcher(this)
        )

        loadNotifications()


        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            // Expanded applies the expanded window flags and every other state applies the normal
            // ones. A hidden state dismisses the fragment.
            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == newState)
                    ExpandedDialogWindowHelper.setFlagsExpanded(bottomSheet, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                else {
                    DialogWindowHelper.setFlags(bottomSheet, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }

                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // ceil(0.0) is 0 and ceil(1.0) is 1, so this branch covers offsets from collapsed
                // (0) to expanded (1). For example, at 0.25 with a 30 px notch, the background
                // alpha is 0.25, the content alpha is 0.75, and the notch is 22 px, because 22.5
                // is truncated by toInt.
                if (ceil(0.0) <= slideOffset && slideOffset.toDouble() <= ceil(1.0)) {
                    binding.bgView.alpha = slideOffset
                    binding.contentLayout.alpha = 1 - slideOffset

                    binding.relNotch.layoutParams = binding.relNotch.layoutParams.apply {
                        this.height = (notchHeight * (1 - slideOffset)).toInt()
                    }
                }

                // Offsets between collapsed (0) and hidden (-1) give a content alpha of 2 +
                // offset. For example, -0.5 gives 1.5, and -1 gives 1.
                if (slideOffset < 0)
                    binding.contentLayout.alpha = 2 + slideOffset
            }
        }

        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        // This applies the same values onSlide would set at offset 1: background alpha 1, content
        // alpha 0 and notch height 0. Dragging is turned off so the sheet stays expanded.
        if (cameFrom == ViewAllNavigationActivity::class.simpleName) {
            binding.ivBack.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_toolbar))
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.isDraggable = false
            ExpandedDialogWindowHelper.setFlagsExpanded(bottomSheet, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            binding.bgView.alpha = 1f
            binding.contentLayout.alpha = 1 - 1f
            binding.relNotch.layoutParams = binding.relNotch.layoutParams.apply {
                this.height = (notchHeight * (1 - 1f)).toInt()
            }
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        return bottomSheet
    }

    override fun onDismiss(dialog: DialogInterface) {
        // In this case, closing the sheet also closes the hosting activity.
        if (cameFrom == ViewAllNavigationActivity::class.simpleName) {
            requireActivity().finish()
        }
        super.onDismiss(dialog)
    }

    fun loadNotifications() {
        // Each request asks for a page of 10 items at the current page and counters.
        val request = Request(Payload(
                NotificationRequest().apply {
                    this.currentPage = this@NotificationBottomSheet.currentPage
                    this.userNotCount = this@NotificationBottomSheet.userNotCount
                    this.orgNotCount = this@NotificationBottomSheet.orgNotCount
                    this.limit = 10
                }
        ))
        val viewModel = notificationViewModel
        val isConnected = isNetworkConnected(requireContext())
        val repository = viewModel.repository
        // The source of the notifications depends on the connectivity.
        val results = if (!isConnected) {
            // Both branches emit Loading first via startWith and then one mapped result.
            // onErrorReturn turns a failure into a result item, so the stream does not end in an
            // error.
            repository.dataSource.getSavedNotifications().toObservable()
                    .map(LocalNotificationsMapper.INSTANCE)
                    .onErrorReturn(LocalNotificationsErrorMapper.INSTANCE)
                    .startWith(NotificationRepository.Result.Loading)
        } else {
            repository.dataSource.resetNotifications()
            repository.dataSource.getNotifications(request).toObservable()
                    .map(RemoteNotificationsMapper.INSTANCE)
                    .onErrorReturn(ResultMappers.NOTIFICATIONS_ERROR)
                    .startWith(NotificationRepository.Result.Loading)
        }
        // The subscription is kept in the view model's disposables. Work runs on the IO scheduler,
        // and results reach the consumer on the main thread.
        viewModel.disposables.add(
                results.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(NotificationResultConsumer(viewModel))
        )
        // The response and error observers are added once per dialog creation, because
        // listenerRegistered is reset in onCreateDialog.
        if (!listenerRegistered) {
            listenerRegistered = true
            notificationViewModel.notificationResponse.observe(this, WebFragment(this, 1))
            notificationViewModel.error.observe(this, ProfileScreen(this, 1))
        }
    }

    private fun markAllAsRead() {
        Request<Any>().payload = Payload()
        val viewModel = notificationMarkReadViewModel
        val request = Request<Any>()
        val repository = viewModel.repository
        // This follows the same shape as the notification load: Loading first, errors mapped to a
        // result, work on IO and delivery on the main thread.
        viewModel.disposables.add(
                repository.dataSource.markAllNotificationsRead(request).toObservable()
                        .map(ResultMappers.MARK_READ_RESULT)
                        .onErrorReturn(MarkReadErrorMapper.INSTANCE)
                        .startWith(NotificationMarkReadRepository.Result.Loading)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(MarkReadResultConsumer(viewModel))
        )
        if (!markReadObserved) {
            markReadObserved = true
            notificationMarkReadViewModel.markReadResponse.observe(this, WebFragment(this, 0))
            notificationMarkReadViewModel.error.observe(this, ProfileScreen(this, 0))
        }
    }

    override fun onClick(view: View?) {
        // Both the mark-as-read text and the read title call markAllAsRead. The search field also
        // registers this listener but has no branch here, so its clicks do nothing in this method.
        when (view?.id) {
            R.id.frmCancel -> {
                dismiss()
            }
            R.id.txtMarkAsRead -> {
                markAllAsRead()
            }
            R.id.txtReadTitle -> {
                markAllAsRead()
            }
        }
    }
}
