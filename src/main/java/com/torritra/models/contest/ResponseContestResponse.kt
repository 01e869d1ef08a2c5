/*
 * Open base of ContestCommentResponse, with the same optional parts as ContestResponse except
 * nextTab; each may be null.
 */
package com.torritra.models.contest

import com.torritra.models.virtualBooth.ExhibitorsItem

open class ResponseContestResponse {
    var list: ArrayList<ContestListItem>? = null
    var responseContestList: ArrayList<ResponseContestItem>? = null
    var totalPages: Int? = null
    var lookingfor: List<String>? = null
    var exhibitors: List<ExhibitorsItem>? = null
}
