package com.torritra.models.people

/** A person the event recommends to the user. */
class RecommendationItem {
    var id: String? = null
    var userId: String? = null
    var accessType: String? = null
    var isBookmark: String? = null
    var groups: List<String>? = null
    var user: RecommendationUser? = null
}
