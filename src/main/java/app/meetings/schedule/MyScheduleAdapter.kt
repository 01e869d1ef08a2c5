package app.meetings.schedule

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.meeting.ListSchedule

/**
 * The user's 1:1 meetings. Joining one keeps its id, data and title here until the server's answer
 * (ApiResponseHandler kind 4) opens the call screen with them.
 */
class MyScheduleAdapter(val schedules: List<ListSchedule>) : RecyclerView.Adapter<MyScheduleAdapter.ScheduleViewHolder>() {
    var meetingId: String? = null
    var meetingDetailData: ListSchedule? = null
    var title: String? = null

    class ScheduleViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ScheduleViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        holder.text.text = schedules[position].message.orEmpty()
    }

    override fun getItemCount() = schedules.size

    /** Remembers the meeting being joined. */
    fun selectMeeting(id: String?, schedule: ListSchedule, meetingTitle: String?) {
        meetingId = id
        meetingDetailData = schedule
        title = meetingTitle
    }
}
