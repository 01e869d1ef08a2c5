/*
 * A page of liking users as UserResponseVo, with the page count.
 */
package com.torritra.models.feeds

class LikesResponse {
    var likesList: ArrayList<UserResponseVo>? = null
    var totalPages: Int? = null
}
