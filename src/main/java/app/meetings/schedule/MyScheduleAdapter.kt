package app.meetings.schedule

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.base.ApiResponseHandler
import app.databinding.ItemMyScheduleMeetingListBinding
import app.datetime.SecurePrefs
import app.datetime.UiUtils
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import interfaces.MeetingInteractionCallback
import com.torritra.wwcca.R
import ui.meeting.schedule.MyScheduleMeetingBottomSheet

/**
 * The user's 1:1 meetings, with each one's message and status. A request to the user (PENDING,
 * the user its target) offers Accept and Reject (the reason asked in a dialog, then
 * [MeetingRejectCallback]); the user's own pending request offers Cancel; a meeting that can be
 * joined (APPROVED, ACCEPTED, CONFIRMED) offers Join and Cancel. Answers go through
 * [interactionViewModel] ([respondToMeeting]) and the row shows the server's answer; joining keeps
 * the meeting's id, data and title here until the server's answer (ApiResponseHandler kind 4)
 * opens the call screen with them. A tap on a row opens its meeting sheet.
 */
class MyScheduleAdapter(val schedules: List<ListSchedule>) : RecyclerView.Adapter<MyScheduleAdapter.ScheduleViewHolder>() {
    var meetingId: String? = null
    var meetingDetailData: ListSchedule? = null
    var title: String? = null
    var interactionViewModel: MeetingInteractionViewModel? = null
    var activity: Activity? = null
    var joinViewModel: MeetingJoinViewModel? = null
    var lifecycleOwner: LifecycleOwner? = null
    var interactionCallback: MeetingInteractionCallback? = null
    var sourceName: String? = null
    var onListChanged: (() -> Unit)? = null

    /** The meetings' statuses as the server answered them, by meeting id. */
    val answered = HashMap<String, String>()

    /**
     * The My Schedule meetings tab's adapter: [activity] hosts the rows, the meetings are answered
     * through [interactionViewModel] and joined through [joinViewModel]; after an answer goes out
     * [interactionCallback] is told and [onListChanged] refreshes the tab's empty state.
     */
    constructor(
        schedules: List<ListSchedule>, activity: Activity, context: Context, selected: ArrayList<Any>,
        interactionViewModel: MeetingInteractionViewModel, joinViewModel: MeetingJoinViewModel,
        lifecycleOwner: LifecycleOwner, interactionCallback: MeetingInteractionCallback, sourceName: String,
        onListChanged: () -> Unit
    ) : this(schedules) {
        this.activity = activity
        this.interactionViewModel = interactionViewModel
        this.joinViewModel = joinViewModel
        this.lifecycleOwner = lifecycleOwner
        this.interactionCallback = interactionCallback
        this.sourceName = sourceName
        this.onListChanged = onListChanged
        interactionViewModel.listScheduleResponse.observe(lifecycleOwner) { answer ->
            val meeting = answer.success?.data
            if (meeting?.id != null && meeting.meetingStatus != null) answered[meeting.id] = meeting.meetingStatus
            notifyDataSetChanged()
        }
        joinViewModel.joinResponse.observe(lifecycleOwner, ApiResponseHandler(activity, this))
        joinViewModel.joinError.observe(lifecycleOwner) {
            UiUtils.showMessage(activity, it.message, activity.window.decorView as ViewGroup, 3000)
        }
    }

    class ScheduleViewHolder(val binding: ItemMyScheduleMeetingListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ScheduleViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_my_schedule_meeting_list, parent, false)
    )

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        val schedule = schedules[position]
        val binding = holder.binding
        val status = answered[schedule.id] ?: schedule.meetingStatus.orEmpty()
        binding.tvMeetingMessage.text = schedule.message.orEmpty()
        binding.tvMeetingStatus.text = status
        val context = binding.root.context
        val me = SecurePrefs.getInstance(context)?.getString("LoggedInUSerMongoId", "").orEmpty()
        val other = (if (schedule.target == me) schedule.requestedBy else schedule.target).orEmpty()
        val id = schedule.id.orEmpty()
        val joinable = status in JOINABLE
        val askedOfMe = status == "PENDING" && schedule.target == me
        binding.btnAccept.visibility = if (askedOfMe) View.VISIBLE else View.GONE
        binding.btnReject.visibility = if (askedOfMe) View.VISIBLE else View.GONE
        binding.btnCancelMeeting.visibility = if (joinable || (status == "PENDING" && schedule.requestedBy == me)) View.VISIBLE else View.GONE
        binding.btnJoinMeeting.visibility = if (joinable) View.VISIBLE else View.GONE
        binding.btnAccept.setOnClickListener {
            respondToMeeting(binding, activity, id, "ACCEPTED", "YES", other, null, holder.bindingAdapterPosition)
        }
        binding.btnReject.setOnClickListener { askReason(context, MeetingRejectCallback(this, holder, id, other, holder.bindingAdapterPosition)) }
        binding.btnCancelMeeting.setOnClickListener {
            respondToMeeting(binding, activity, id, "CANCELLED", "NO", other, null, holder.bindingAdapterPosition)
        }
        binding.btnJoinMeeting.setOnClickListener {
            val party = if (schedule.target == me) schedule.requestedUser else schedule.targetUser
            selectMeeting(id, schedule, "${party?.firstName.orEmpty()} ${party?.lastName.orEmpty()}".trim())
            joinViewModel?.joinMeeting(true, Request(Payload(MeetingJoinRequest())), id)
        }
        binding.root.setOnClickListener {
            val host = activity as? FragmentActivity ?: return@setOnClickListener
            MyScheduleMeetingBottomSheet(schedule, lifecycleOwner as? ViewModelStoreOwner ?: host).apply { meetingId = id }
                .show(host.supportFragmentManager, MyScheduleMeetingBottomSheet.TAG)
        }
    }

    /** Asks why the request is turned down; Reject hands the reason (none when blank) to [callback]. */
    private fun askReason(context: Context, callback: callback.RejectCallback) {
        val reason = EditText(context).apply { setHint(R.string.REJECT_REASON_HINT) }
        AlertDialog.Builder(context).setView(reason)
            .setPositiveButton(R.string.REJECT) { _, _ -> callback.onReject(reason.text.toString().ifBlank { null }) }
            .setNegativeButton(R.string.CANCEL, null)
            .show()
    }

    override fun getItemCount() = schedules.size

    /** Remembers the meeting being joined. */
    fun selectMeeting(id: String?, schedule: ListSchedule, meetingTitle: String?) {
        meetingId = id
        meetingDetailData = schedule
        title = meetingTitle
    }

    /**
     * Answers meeting [meetingId] of the row at [position] with [status] ("YES"/"NO", and the
     * [reason] when declining); the row shows [updateStatusOnSuccess] while the answer goes out.
     * [userId] is the other party; [activity] the screen the row is on.
     */
    fun respondToMeeting(
        binding: ItemMyScheduleMeetingListBinding, activity: Activity?, meetingId: String,
        updateStatusOnSuccess: String, status: String, userId: String, reason: String?, position: Int
    ) {
        val request = MeetingInteractionRequest()
        request.meetingId = meetingId
        request.status = status
        request.reason = reason
        binding.tvMeetingStatus.text = updateStatusOnSuccess
        interactionViewModel?.updateMeetingStatus(false, meetingId, updateStatusOnSuccess, Request(Payload(request)))
        interactionCallback?.onAction()
        onListChanged?.invoke()
    }

    companion object {
        /** The statuses of a meeting that can be joined. */
        val JOINABLE = setOf("APPROVED", "ACCEPTED", "CONFIRMED")
    }
}
