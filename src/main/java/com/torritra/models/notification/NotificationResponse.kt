package com.torritra.models.notification

/** A page of the user's notifications, with how many there are in all and how many are unread. */
class NotificationResponse {
    var notificationList: ArrayList<ListItem>? = null
    var totalNotifications: Int? = null
    var unreadCount: Int? = null
}
