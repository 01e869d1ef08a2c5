/*
 * Notification paging: the current page and limit, plus the user and organiser counts.
 */
package com.torritra.models.notification

class NotificationRequest {
    var currentPage: Int? = null
    var userNotCount: Int? = null
    var orgNotCount: Int? = null
    var limit: Int? = null
}
