/*
 * A page of liking users as UserResponseVo, with the total page count.
 */
package com.torritra.models.contest

import com.torritra.models.feeds.UserResponseVo

class ContestFeedLikesResponse {
    var likesList: ArrayList<UserResponseVo>? = null
    var totalPages: Int? = null
}
