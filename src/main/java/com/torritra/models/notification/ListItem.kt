package com.torritra.models.notification

/**
 * A notification: the user's own ([type] "USER", e.g. a meeting request, which has [meetingId] and
 * [meetingStatus]) or the organiser's ("ORGANISER"); one about a post ("POST_CREATED", "POLL_CREATED",
 * "POST_COMMENT") names it by [feedId]; [isRead] is "YES" or "NO".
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
    var feedId: String? = null
}
