package com.torritra.models.virtualBooth

class ExhibitorListRequest {
    var exhibitorId: Int? = null
    var currentPage: Int? = null
    var limit: Int? = null
}
