package app.observer2

import com.torritra.models.usermeeting.UserMeetingResponse

/** Hears a person's meeting slots loaded (PeopleDetailBottomSheet's MeetingResponseHandler). */
interface MeetingResponseListener {
    fun onResponse(meetingResponse: UserMeetingResponse)
}
