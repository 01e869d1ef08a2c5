/*
 * People in a room as ChannelUsersItem; totalPages is a String here, not an Int.
 */
package com.torritra.models.joinroom

import com.torritra.models.lounge.ChannelUsersItem

class JoinRoomResponse {
    var liveUserData: List<ChannelUsersItem>? = null
    var totalPages: String? = null
}
