/*
 * Contest reply with several optional parts: contests, entries, page count, tab counts, lookingfor
 * values and exhibitors. Any part may be null.
 */
package com.torritra.models.contest

import com.torritra.models.virtualBooth.ExhibitorsItem

class ContestResponse {
    var list: ArrayList<ContestListItem>? = null
    var responseContestList: ArrayList<ResponseContestItem>? = null
    var totalPages: Int? = null
    var nextTab: NextTab? = null
    var lookingfor: List<String>? = null
    var exhibitors: List<ExhibitorsItem>? = null
}
