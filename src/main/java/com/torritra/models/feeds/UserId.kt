/*
 * Author profile of a post; Serializable because FeedsItem and CommentsItem embed it and are
 * Serializable themselves.
 */
package com.torritra.models.feeds

import com.torritra.models.contest.ProfilePictures

/** The author of a post. */
class UserId : java.io.Serializable {
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var profilePictures: ProfilePictures? = null
}
