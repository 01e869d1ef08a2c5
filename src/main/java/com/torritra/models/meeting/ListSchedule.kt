package com.torritra.models.meeting

/** A 1:1 meeting of the user's schedule. */
class ListSchedule : java.io.Serializable {
    val message: String? = null
    val meetingStartTimeMilli: Long? = null
    val meetingEndTimeMilli: Long? = null
    val meetingStatus: String? = null
    val requestedBy: String? = null
    val target: String? = null
    val requestedUser: MeetingUser? = null
    val targetUser: MeetingUser? = null
}
