/*
 * A page of interested users as UserResponseVo, with the page count.
 */
package com.torritra.models.feeds

class InterestsResponse {
    var interests: ArrayList<UserResponseVo>? = null
    var totalPages: Int? = null
}
