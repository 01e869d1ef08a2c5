package com.torritra.models.people

class FilterRequest {
    var page: Int? = null
    var limit: Int? = null
    var input: String? = null
}
