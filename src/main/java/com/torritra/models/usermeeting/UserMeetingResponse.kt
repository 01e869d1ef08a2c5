package com.torritra.models.usermeeting

/** The user's meeting settings and free slots. */
class UserMeetingResponse {
    var endTimeMilli: String? = null
    val quickSlots: ArrayList<QuickSlotsItem?>? = null
}
