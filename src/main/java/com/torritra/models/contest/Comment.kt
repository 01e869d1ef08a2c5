package com.torritra.models.contest

/** A response entry of a response contest, as created by the app. */
class Comment : java.io.Serializable {
    var id: String? = null
    var feedId: String? = null
    var comment: String? = null
    var likes: Int? = null
    var localCreatedAt: String? = null
    var createdAt: String? = null
    var isDeleted: String? = null
    var isApproved: String? = null
    var position: Int? = null
}
