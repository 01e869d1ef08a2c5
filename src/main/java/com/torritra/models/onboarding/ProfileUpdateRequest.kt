package com.torritra.models.onboarding

class ProfileUpdateRequest {
    var firstName: String? = null
    var lastName: String? = null
}
