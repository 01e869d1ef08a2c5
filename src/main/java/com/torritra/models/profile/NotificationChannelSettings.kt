/*
 * One channel's notification switches, each a nullable Boolean; WebSettings holds one of these for
 * desktop and one for email.
 */
package com.torritra.models.profile

/** Which notifications one channel (desktop or email) sends. */
class NotificationChannelSettings {
    var isDisabled: Boolean? = null
    var newChat: Boolean? = null
    var newMeeting: Boolean? = null
    var newPoll: Boolean? = null
    var newPost: Boolean? = null
    var newPostActivity: Boolean? = null
    var newProfileView: Boolean? = null
    var pushFromOrganiser: Boolean? = null
    var scheduleReminder: Boolean? = null
}
