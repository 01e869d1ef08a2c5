package com.torritra.models.profile

/** A page of the user's briefcase files. */
class BriefcaseFileResponse {
    var list: List<BriefcaseFile>? = null
    var totalPages: Int? = null
}

/** A file in the briefcase: whether the user bookmarked it, and the user's note on it. */
class BriefcaseFile {
    var id: String? = null
    var name: String? = null
    var bookmarked: Boolean? = null
    var note: String? = null
}
