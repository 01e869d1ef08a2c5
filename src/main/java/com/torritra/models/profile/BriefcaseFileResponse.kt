package com.torritra.models.profile

class BriefcaseFileResponse {
    var list: List<String>? = null
    var totalPages: Int? = null
}
