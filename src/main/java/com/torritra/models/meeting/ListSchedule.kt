package com.torritra.models.meeting

/** A 1:1 meeting of the user's schedule. */
class ListSchedule : java.io.Serializable {
    /** The meeting's id (answers and joins name it). */
    val id: String? = null
    val message: String? = null
    val meetingStartTimeMilli: Long? = null
    val meetingEndTimeMilli: Long? = null
    val meetingStatus: String? = null
    val requestedBy: String? = null
    val target: String? = null
    val requestedUser: MeetingUser? = null
    val targetUser: MeetingUser? = null
}
