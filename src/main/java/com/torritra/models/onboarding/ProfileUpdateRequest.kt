package com.torritra.models.onboarding

/** A profile update: the names (the first is required), country, industry, cover image and picture. */
class ProfileUpdateRequest(
    var firstName: String? = null,
    var lastName: String? = null,
    var country: String? = null,
    var industry: String? = null,
    var coverImage: String? = null,
    var profilePic: String? = null
)
