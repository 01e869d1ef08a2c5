package com.torritra.models.contest

/** An entry of a contest (a response, or an entry post), with its likes and comments. */
class ResponseContestItem : java.io.Serializable {
    var id: String? = null
    var contestId: String? = null
    var feedId: String? = null
    var comment: String? = null
    var user: UserData? = null
    var likes: Int? = null
    var commentCount: Int? = null
    var isLiked: String? = null
    var localCreatedAt: String? = null
    var createdAt: String? = null
    var isDeleted: String? = null
    var isApproved: String? = null
    var position: Int? = null
    /** An entry's media: PHOTO ([imageUrl]) or VIDEO ([video]); none for a text entry. */
    var feedType: String? = null
    var imageUrl: String? = null
    var video: String? = null
}
