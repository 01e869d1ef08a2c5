package app.meetings.schedule

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMyScheduleMeetingListBinding
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import interfaces.MeetingInteractionCallback
import com.torritra.wwcca.R

/**
 * The user's 1:1 meetings, with each one's message and status. A meeting is answered through
 * [interactionViewModel] ([respondToMeeting]); joining one keeps its id, data and title here until
 * the server's answer (ApiResponseHandler kind 4) opens the call screen with them.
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
    }

    class ScheduleViewHolder(val binding: ItemMyScheduleMeetingListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ScheduleViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_my_schedule_meeting_list, parent, false)
    )

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        holder.binding.tvMeetingMessage.text = schedules[position].message.orEmpty()
        holder.binding.tvMeetingStatus.text = schedules[position].meetingStatus.orEmpty()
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
}
