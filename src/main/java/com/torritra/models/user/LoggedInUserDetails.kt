package com.torritra.models.user

/** The login kept for one event, so that switching events keeps each login. */
class LoggedInUserDetails {
    var eventId: Int? = null
    var loggedInUserMongoId: String? = null
    var accessToken: String? = null
    var userLoggedIn: Boolean? = null
    var firstName: String? = null
    var lastName: String? = null
    var designation: String? = null
    var organisationName: String? = null
    var country: String? = null
    var profileThumb: String? = null
    var profileOriginal: String? = null
}
