package com.torritra.models.virtualBooth

/** A page of the exhibitors ([currentPage] from 0), of [category] and with [search] in the name when given. */
class ExhibitorListRequest {
    var exhibitorId: Int? = null
    var currentPage: Int? = null
    var limit: Int? = null
    var category: String? = null
    var search: String? = null
}
