package com.torritra.models.virtualBooth

/** A page of a booth's polls. */
class GetPollResponse {
    var list: List<PollListItem>? = null
    var totalPages: Int? = null
}
