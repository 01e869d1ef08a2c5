/*
 * Shows one scheduled meeting in a bottom sheet: the other party's name, role and picture, the
 * time span and date, a status badge, a live countdown to the start, and a join button.
 * onCreateDialog builds all of it at once from the ListSchedule given to the constructor and the
 * logged-in user id read from SecurePrefs. That id decides which party is shown and how the status
 * label is worded. Tapping join sends a request through MeetingJoinViewModel, and its joinResponse
 * is passed to ApiResponseHandler. A CountDownTimer refreshes the hour, minute and second views
 * every second, and onDismiss cancels it and clears the dim flag that onCreateDialog adds.
 */
package ui.meeting.schedule

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner

import app.base.ApiResponseHandler
import app.base.BaseBindingActivity
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingJoinRequest
import app.observer2.TextViewUtils
import app.databinding.MyScheduleMeetingBottomSheetBinding
import app.datetime.SecurePrefs
import app.datetime.UiUtils
import app.datetime.formatMillis
import app.datetime.getTimeOnlyPattern
import graphics.ShapeDrawableFactory
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.di.Store
import com.torritra.models.meeting.ListSchedule
import com.torritra.theme.views.CustomThemeTextView
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import com.torritra.wwcca.R

import java.util.Calendar
import java.util.Locale

import theme.ThemeColorHelper

/**
 * Both constructor arguments default to null. If the fragment manager recreates the sheet, it uses
 * the no-argument constructor, so schedule is then null and every view that depends on it keeps
 * its layout default or gets empty text.
 */
class MyScheduleMeetingBottomSheet(private val schedule: ListSchedule? = null, private val viewModelOwner: ViewModelStoreOwner? = null) : BaseBottomSheetFragment() {
    private var isActive = false
    private lateinit var fragmentMyScheduleMeetingBottomSheetBinding: MyScheduleMeetingBottomSheetBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var contextToPass: Context
    private lateinit var activity: Activity
    /**
     * Created only when the schedule has a start time; onDismiss cancels it so it stops writing to
     * the views after the sheet closes.
     */
    private var countDownTimer: CountDownTimer? = null
    private var selectedSchedule: ListSchedule? = null
    /**
     * Starts as the chosen picture path (thumb first, then original) and is later prefixed with
     * Store.cdnUrl and "profile/" before loading.
     */
    private var profileImageUrl = ""
    /**
     * First and last name joined with a space and trimmed, so a missing last name leaves no
     * trailing space; title exposes it.
     */
    private var fullName = ""
    private var firstName = ""
    private var lastName = ""
    private var thumbUrl = ""
    private var originalImageUrl = ""
    private var designation = ""
    private var organisationName = ""
    private var timeZone = ""
    private var dateText = ""
    private var timeText = ""
    /** The meeting being joined, its schedule entry and the other party's name, for the call screen. */
    var meetingId: String? = null
    val meetingDetailData: ListSchedule? get() = schedule
    /**
     * Empty until onCreateDialog has filled in the names.
     */
    val title: String get() = fullName

    companion object {
        val TAG:String = MyScheduleMeetingBottomSheet::class.java.simpleName
    }
    override fun onCancel(dialog: DialogInterface) {
        // Removes the dim flag that onCreateDialog added before the cancel goes on to dismissal.
        this.dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onCancel(dialog)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val window: Window? = dialog.window
        // Dims the activity behind the sheet; both onCancel and onDismiss clear this flag again.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Inflated with no parent because setContentView below attaches the root to the dialog's
        // own container.
        fragmentMyScheduleMeetingBottomSheetBinding=DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_my_schedule_meeting_bottm_sheet,
            null,
            false
        )

        dialog.setContentView(fragmentMyScheduleMeetingBottomSheetBinding.root)
        // Must come after setContentView: until then the root has no parent, and the cast to View
        // would fail on null.
        bottomSheetBehavior = BottomSheetBehavior.from(fragmentMyScheduleMeetingBottomSheetBinding.root.parent as View)
        // The notch strip's height is fixed to the _10dp dimension, whatever the layout declares.
        val margin = resources.getDimension(R.dimen._10dp).toInt()
        val notchLayoutParams = fragmentMyScheduleMeetingBottomSheetBinding.relNotch.layoutParams as ViewGroup.LayoutParams
        notchLayoutParams.height = margin
        fragmentMyScheduleMeetingBottomSheetBinding.relNotch.layoutParams = notchLayoutParams
        // Cached for ApiResponseHandler and the resource and colour lookups below.
        activity = requireActivity()
        contextToPass = requireContext()
        // The value is handed to formatMillis in the same argument slot where the date text passes
        // its pattern string.
        timeZone=getTimeOnlyPattern(contextToPass)
        // Create the shared preferences holder on first use
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            SecurePrefs.instance?.sharedPreferences = contextToPass.getSharedPreferences(
                "EXAMPLECO_APP_" + contextToPass.getString(io.agora.rtc.R.string.app_name) + '_' + Store.eventType,
                Context.MODE_PRIVATE
            )
        }
        // Once the block above has run, the instance exists, so a missing key gives "" rather than
        // null.
        val userId = SecurePrefs.instance?.getString("LoggedInUSerMongoId", "")

        // Two thirds of the full display height, using integer division: 2400 px gives 2400 - 800
        // = 1600, and 2401 px gives 1601.
        val screenHeight: Int =
            Resources.getSystem().displayMetrics.heightPixels -
                    Resources.getSystem().displayMetrics.heightPixels / 3

        // Peek height and minimum height are the same value, and the collapsed state opens the
        // sheet at that height instead of fully expanded.
        bottomSheetBehavior.peekHeight = screenHeight
        fragmentMyScheduleMeetingBottomSheetBinding.root.minimumHeight = screenHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        fragmentMyScheduleMeetingBottomSheetBinding.tvMessage.text = schedule?.message
        fragmentMyScheduleMeetingBottomSheetBinding.llJoin.setOnClickListener {
            // The request carries an empty MeetingJoinRequest; only meetingId identifies the
            // meeting.
            viewModel.joinMeeting(true, Request(Payload(MeetingJoinRequest())), meetingId)
        }
        // The join's answer closes the sheet and opens the call screen (ApiResponseHandler kind 9).
        viewModel.joinResponse.observe(this, ApiResponseHandler(this, activity))


        // Both ends are required. If either is null, the time and date views keep whatever the
        // layout holds.
        if (schedule?.meetingStartTimeMilli != null && schedule.meetingEndTimeMilli != null) {

            // Start and end are formatted the same way and joined with " - ", then lowercased with
            // the root locale, so any letters in the result come out lowercase regardless of
            // device language rules.
            fragmentMyScheduleMeetingBottomSheetBinding.tvTime.text = (formatMillis(
                schedule.meetingStartTimeMilli, timeZone,
                requireContext()
            ) + " - " + formatMillis(
                schedule.meetingEndTimeMilli,
                timeZone,
                requireContext()
            )).lowercase(Locale.ROOT)
            // The date uses the start time only; lowercasing also turns the month abbreviation
            // lowercase.
            fragmentMyScheduleMeetingBottomSheetBinding.tvDate.text = formatMillis(schedule.meetingStartTimeMilli, "d MMM, yyyy", requireContext()).lowercase(
                Locale.ROOT)
        }

        // When the logged-in user is not the meeting's target, the other party is the target user;
        // otherwise it is the requester. The comparison ignores case.
        if (!schedule?.target.equals(userId, ignoreCase = true)){
            firstName = schedule?.targetUser?.firstName?:""
            lastName = schedule?.targetUser?.lastName?:""
            if (schedule?.targetUser?.profilePictures != null) {
                // A picture field is copied only when it is non-null and non-empty, so an empty
                // thumb leaves thumbUrl at "".
                if (schedule.targetUser.profilePictures.thumb != null && schedule.targetUser.profilePictures.thumb.isNotEmpty()) {
                    thumbUrl = schedule.targetUser.profilePictures.thumb
                }
                if (schedule.targetUser.profilePictures.orignal != null && schedule.targetUser.profilePictures.orignal.isNotEmpty()) {
                    originalImageUrl = schedule.targetUser.profilePictures.orignal
                }
            }
            designation = schedule?.targetUser?.designation?:""
            organisationName = schedule?.targetUser?.organisationName?:""

        }
        else{
            // Same extraction as the target branch, but from requestedUser.
            firstName = schedule?.requestedUser?.firstName?:""
            lastName = schedule?.requestedUser?.lastName?:""

            if (schedule?.requestedUser?.profilePictures != null) {
                if (schedule.requestedUser.profilePictures.thumb != null && schedule.requestedUser.profilePictures.thumb.isNotEmpty()) {
                    thumbUrl = schedule.requestedUser.profilePictures.thumb
                }
                if (schedule.requestedUser.profilePictures.orignal != null && schedule.requestedUser.profilePictures.orignal.isNotEmpty()) {
                    originalImageUrl = schedule.requestedUser.profilePictures.orignal
                }
            }

            designation=schedule?.requestedUser?.designation?:""
            organisationName=schedule?.requestedUser?.organisationName?:""
        }
        fullName = "$firstName $lastName".trim()

        // The thumb is preferred. The original is used only when there is no thumb, and with
        // neither the value stays "".
        if (thumbUrl.isNotEmpty()) profileImageUrl = thumbUrl else if (originalImageUrl.isNotEmpty()) profileImageUrl = originalImageUrl

        fragmentMyScheduleMeetingBottomSheetBinding.txtUserName.text = fullName
        // With both role and organisation the line reads role, the AT string, then organisation.
        // With only one, that one is set through TextViewUtils. With neither, the text is cleared.
        if (designation.isNotEmpty() && organisationName.isNotEmpty())
        {
            fragmentMyScheduleMeetingBottomSheetBinding.tvDesignation.text="$designation ${contextToPass.resources.getString(R.string.AT)} $organisationName"
        }
        else if (organisationName.isNotEmpty())
        {
            TextViewUtils.setTextPropagation(organisationName,fragmentMyScheduleMeetingBottomSheetBinding.tvDesignation)
        }
        else if (designation.isNotEmpty())
        {
            TextViewUtils.setTextPropagation(designation,fragmentMyScheduleMeetingBottomSheetBinding.tvDesignation)
        }
        else{
            fragmentMyScheduleMeetingBottomSheetBinding.tvDesignation.text=""
        }

        val defaultImage = if (fragmentMyScheduleMeetingBottomSheetBinding.txtUserName.text.trim { it <= ' ' } != "") {
            val firstLetter = Store.cdnUrl.trim { it <= ' ' }[0] + ""
            if (firstLetter.isNotEmpty() && "[A-Za-z]".toRegex().matches(if (firstLetter.length > 1) firstLetter[0] + "" else firstLetter)) {
                UiUtils.createPlaceholder(
                    (fragmentMyScheduleMeetingBottomSheetBinding.txtUserName.text.trim { it <= ' ' }[0] + "").uppercase(Locale.ROOT),
                    Store.cdnUrl,
                    true
                )
            }
            else{
                UiUtils.createPlaceholder(Store.cdnUrl, "", false)
            }
        } else {
            UiUtils.createPlaceholder(Store.cdnUrl, "", false)
        }
        profileImageUrl = Store.cdnUrl+"profile/"+profileImageUrl

        // The placeholder shows until the remote image arrives. DiskCacheStrategy.ALL keeps both
        // the fetched data and the resized result on disk.
        Glide.with(contextToPass).load(if(profileImageUrl.isEmpty()) defaultImage else profileImageUrl)
            .placeholder(defaultImage)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(fragmentMyScheduleMeetingBottomSheetBinding.imgUserProfile)

        // A pending meeting hides the cancel button, the status container and the join button. The
        // requester sees the SENT_ label joined to PENDING, and the other party sees PENDING
        // alone.
        if (schedule?.meetingStatus == "PENDING") {
            fragmentMyScheduleMeetingBottomSheetBinding.btnCancel.visibility = View.GONE
            fragmentMyScheduleMeetingBottomSheetBinding.llStatus.visibility = View.GONE
            fragmentMyScheduleMeetingBottomSheetBinding.llJoin.visibility = View.GONE

            if (schedule.requestedBy.equals(userId, ignoreCase = true)) {
                fragmentMyScheduleMeetingBottomSheetBinding.tvStatus.text = contextToPass.resources.getString(R.string.SENT_) +
                        " - " + contextToPass.resources.getString(R.string.PENDING)
            }
            else {
                fragmentMyScheduleMeetingBottomSheetBinding.tvStatus.text = contextToPass.getString(R.string.PENDING)
            }

            // Badge background and text use the pending colour set; the accepted branch swaps in
            // its own set.
            fragmentMyScheduleMeetingBottomSheetBinding.tvStatus.background =
                ShapeDrawableFactory.create(
                    ContextCompat.getColor(contextToPass, R.color.color_20_f4be32),
                    contextToPass.resources.getDimension(R.dimen._3sdp), 0,
                    ContextCompat.getColor(contextToPass, R.color.color_20_f4be32), 0
                )
            fragmentMyScheduleMeetingBottomSheetBinding.tvStatus.setTextColor(
                ContextCompat.getColor(
                    contextToPass,
                    R.color.color_f4be32
                )
            )

            fragmentMyScheduleMeetingBottomSheetBinding.llStatus.background =
                ShapeDrawableFactory.create(
                    ContextCompat.getColor(contextToPass, R.color.color_transparent),
                    contextToPass.resources.getDimension(R.dimen._10sdp),
                    contextToPass.resources.getDimension(R.dimen._1sdp).toInt(),
                    ContextCompat.getColor(contextToPass, R.color.color_e0e0e0),
                    0
                )
        }
        else {

            // Every status other than PENDING lands here, including a null schedule, and gets the
            // accepted label and colours. Only APPROVED changes visibilities and shows the join
            // button.
            val timestamp = System.currentTimeMillis()

            if (schedule?.meetingStatus == "APPROVED") {
                fragmentMyScheduleMeetingBottomSheetBinding.btnCancel.visibility = View.GONE
                fragmentMyScheduleMeetingBottomSheetBinding.llStatus.visibility = View.GONE
                fragmentMyScheduleMeetingBottomSheetBinding.llJoin.visibility = View.VISIBLE
            }

            // Mirrors the pending wording: the requester sees SENT_ joined to ACCEPTED, and the
            // other party sees ACCEPTED only.
            if (schedule?.requestedBy.equals(userId, ignoreCase = true)) {
                fragmentMyScheduleMeetingBottomSheetBinding.tvStatus.text = contextToPass.resources.getString(R.string.SENT_) +
                        " - " + contextToPass.resources.getString(R.string.ACCEPTED)
            } else {
                fragmentMyScheduleMeetingBottomSheetBinding.tvStatus.text = contextToPass.resources.getString(R.string.ACCEPTED)
            }

            fragmentMyScheduleMeetingBottomSheetBinding.tvStatus.setTextColor(
                ContextCompat.getColor(
                    contextToPass,
                    R.color.color_6cb851
                )
            )

            fragmentMyScheduleMeetingBottomSheetBinding.tvStatus.background =
                ShapeDrawableFactory.create(
                    ContextCompat.getColor(contextToPass, R.color.color_20_6cb851),
                    contextToPass.resources.getDimension(R.dimen._3sdp),
                    0,
                    ContextCompat.getColor(contextToPass, R.color.color_20_6cb851),
                    0
                )
            // The join background is grey by default and the theme accent when the host reports
            // multi-skin support. The host activity must be a BaseBindingActivity, or the cast
            // throws.
            var bgJoinColor: Int = ContextCompat.getColor(requireContext(), R.color.color_e0e0e0)
            if ((requireActivity() as BaseBindingActivity).isMultiSkinSupported()) {
                bgJoinColor = ThemeColorHelper.getAccentColor(requireContext())
            }
            // The same colour is passed twice, and a large corner radius rounds the ends of the
            // join button.
            fragmentMyScheduleMeetingBottomSheetBinding.llJoin.background = ShapeDrawableFactory.create(
                bgJoinColor,
                contextToPass.resources.getDimension(R.dimen._100sdp),
                0,
                bgJoinColor,
                0
            )
        }



        if (schedule?.meetingStartTimeMilli != null) {

            val date = schedule.meetingStartTimeMilli
            val tvHour: CustomThemeTextView = fragmentMyScheduleMeetingBottomSheetBinding.tvHour
            val tvMin: CustomThemeTextView = fragmentMyScheduleMeetingBottomSheetBinding.tvMin
            val tvSecond: CustomThemeTextView = fragmentMyScheduleMeetingBottomSheetBinding.tvSecond
            // The duration is fixed once, as start time minus the current time when the dialog is
            // built. The timer ticks every 1000 ms and calls onFinish when it runs out.
            countDownTimer = object : CountDownTimer(date - Calendar.getInstance().time.time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The value is overwritten before use; the shown seconds come from the
                    // remainder below.
                    var second = millisUntilFinished / 1000
                    val minute: Long
                    val minToDisplay: Long
                    // Below one hour the hour view shows 00. For example, 3,725,000 ms shows
                    // 01:02:05.
                    minute = millisUntilFinished / (1000 * 60) / 60 // Finding hour first
                    minToDisplay = millisUntilFinished / (1000 * 60) % 60 // using mod to finding the reside
                    // Each part is padded to two digits by checking the string length. For
                    // example, 45,000 ms shows 00:00:45. The hour is not capped, so 360,000,000 ms
                    // shows 100 hours with three digits.
                    tvHour.text = if (minute.toString()
                            .length > 1
                    ) minute.toString() else "0$minute"
                    tvMin.text = if (minToDisplay.toString()
                            .length > 1
                    ) minToDisplay.toString() else "0$minToDisplay"
                    second = millisUntilFinished / 1000 % 60
                    tvSecond.text = if (second.toString().length > 1) second.toString() else "0$second"
                }

                // Reaching the start time closes the sheet through the normal dismiss path, which
                // also runs onDismiss.
                override fun onFinish() {
                    dismiss()
                }
            }.start()


        }

        return dialog

    }

    override fun onDismiss(dialog: DialogInterface) {
        this.dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Stops the ticking so no further onTick writes to views of a closed dialog.
        countDownTimer?.cancel()
        super.onDismiss(dialog)
    }

    /**
     * Lazily created and scoped to this fragment, since the owner producer returns this. Its first
     * use is inside onCreateDialog, after the fragment is attached, so the declaration below that
     * method is not a problem.
     */
    private val viewModel: MeetingJoinViewModel by viewModels(ownerProducer = { this })

}
