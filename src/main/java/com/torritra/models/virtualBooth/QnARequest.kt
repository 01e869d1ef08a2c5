package com.torritra.models.virtualBooth

class QnARequest {
    var page: Int? = null
    var limit: Int? = null
    var id: String? = null
}
