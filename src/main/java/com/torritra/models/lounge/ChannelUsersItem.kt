/*
 * A seated user's channel, token and profile data, Serializable for Java serialization. The token
 * expiry, channel start and channel expiry times arrive as Strings, so they must be parsed before
 * comparison.
 */
package com.torritra.models.lounge

import com.torritra.models.contest.ProfilePictures

/** A user seated at a lounge table, or in a room. */
class ChannelUsersItem : java.io.Serializable {
    var userId: String? = null
    var loungeTableId: String? = null
    var loungeChannelId: String? = null
    var loungeChannelUserId: String? = null
    /**
     * An Int here, while LoungeJoinResponse holds seatNumber as a String.
     */
    var seatNumber: Int? = null
    var channelUserToken: String? = null
    var channelUserTokenExpiryMilli: String? = null
    var agoraJoinId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var designation: String? = null
    var organisationName: String? = null
    var profilePictures: ProfilePictures? = null
    var isScreenShare: String? = null
    var channelStartMilli: String? = null
    var channelExipryMilli: String? = null
    var channelUserExhibitorId: String? = null
}
