package com.torritra.models.profile

class BookmarkListRequest {
    var type: String? = null
    var page: Int? = null
    var limit: Int? = null
}
