/*
 * Like reply: isLike and count arrive as strings, and the channel token and timer fields are
 * optional extras.
 */
package com.torritra.models.feeds

class FeedLikeResponse {
    var isLike: String? = null
    var count: String? = null
    var channelUserToken: String? = null
    var channelUserScreenShareToken: String? = null
    var channelUserTokenExpiryMilli: Long? = null
    var timerEndTimeMilli: Long? = null
    var slotDuration: String? = null
}
