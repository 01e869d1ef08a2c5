/*
 * Rejection callback that answers a meeting as rejected through the adapter, passing on whatever
 * reason it receives, which may be null.
 */
package app.meetings.schedule

import callback.RejectCallback

class MeetingRejectCallback(
    private val adapter: MyScheduleAdapter, private val sessionInfo: MyScheduleAdapter.ScheduleViewHolder, private val meetingId: String,
    private val userId: String, private val position: Int
) : RejectCallback {

    override fun onReject(reason: String?) {
        // Clears the interaction view model's disposables, when both exist, before the reject
        // response is sent.
        adapter.interactionViewModel?.disposables?.clear()
        adapter.respondToMeeting(sessionInfo.binding,adapter.activity,meetingId, "REJECTED","NO",userId,reason,position)
    }
}
