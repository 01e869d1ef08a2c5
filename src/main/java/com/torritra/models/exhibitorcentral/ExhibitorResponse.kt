package com.torritra.models.exhibitorcentral

class ExhibitorResponse {
    var liveChat: Int? = null
    var qna: Int? = null
    var qnaModeration: Int? = null
    var livePolls: Int? = null
    var qnaAnonymous: Int? = null
}
