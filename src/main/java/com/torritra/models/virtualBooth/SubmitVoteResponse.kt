package com.torritra.models.virtualBooth

class SubmitVoteResponse {
    var id: String? = null
}
