package com.torritra.models.notification

/**
 * A notification: the user's own ([type] "USER", e.g. a meeting request, which has [meetingId] and
 * [meetingStatus]) or the organiser's ("ORGANISER"); [isRead] is "YES" or "NO".
 */
class ListItem : java.io.Serializable {
    var notificationId: String? = null
    var type: String? = null
    var title: String? = null
    var message: String? = null
    var createdAt: Long? = null
    var isRead: String? = null
    var meetingId: String? = null
    var meetingStatus: String? = null
}
