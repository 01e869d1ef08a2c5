package com.torritra.models.virtualBooth

class ExhibitorListRequest {
    var exhibitorId: String? = null
    var currentPage: Int? = null
    var limit: Int? = null
}
