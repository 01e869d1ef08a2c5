package com.torritra.models.virtualBooth

/** A team member of an exhibitor, or a recommended person shown as one. */
data class MembersItem(
    var lastName: String? = null,
    var profilePictures: ProfilePicturesTeamMember? = null,
    var groups: List<String>? = null,
    var isSelected: Boolean? = null,
    var organisationName: String? = null,
    var userId: String? = null,
    var exhibitorId: String? = null,
    var accessType: String? = null,
    var firstName: String? = null,
    var email: String? = null,
    var id: String? = null,
    var country: String? = null,
    var designation: String? = null,
    var status: String? = null,
    var isBookmark: String? = null
) : java.io.Serializable
