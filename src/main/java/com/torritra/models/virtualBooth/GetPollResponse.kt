package com.torritra.models.virtualBooth

class GetPollResponse {
    var list: List<PollListItem>? = null
    var totalPages: Int? = null
}
