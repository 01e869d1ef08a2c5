/*
 * Tokens for joining a meeting and sharing its screen, with the token expiry and timer end in
 * milliseconds.
 */
package com.torritra.models.meeting

class MeetingJoinResponse {
    var channelUserToken: String? = null
    var channelUserScreenShareToken: String? = null
    var channelUserTokenExpiryMilli: Long? = null
    var timerEndTimeMilli: Long? = null
    var slotDuration: String? = null
}
