/*
 * A page of entries as ResponseContestItem, with the total page count.
 */
package com.torritra.models.contest

class EntryContestResponse {
    var list: ArrayList<ResponseContestItem>? = null
    var totalPages: Int? = null
}
