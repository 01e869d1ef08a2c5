package com.torritra.models.onboarding

import com.torritra.models.contest.ProfilePictures
import com.torritra.models.virtualBooth.MembersItem

class ProfileSettingResponse {
    var firstName: String? = null
    var lastName: String? = null
    var country: String? = null
    var industry: String? = null
    var offering: String? = null
    var lookingfor: String? = null
    var profilePictures: ProfilePictures? = null
    var userProfileFields: List<UserProfileFieldsItem>? = null
    var members: List<MembersItem>? = null
    var totalPages: Int? = null
}
