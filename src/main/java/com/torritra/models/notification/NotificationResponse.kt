package com.torritra.models.notification

class NotificationResponse {
    var list: List<ListItem>? = null
    var totalPages: Int? = null
    var userNotCount: Int? = null
    var orgNotCount: Int? = null
}
