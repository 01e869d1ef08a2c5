/*
 * What is shown of a recommended person: name, job, organisation and profile pictures.
 */
package com.torritra.models.people

import com.torritra.models.contest.ProfilePictures

class RecommendationUser {
    var firstName: String? = null
    var lastName: String? = null
    var designation: String? = null
    var organisationName: String? = null
    var profilePictures: ProfilePictures? = null
}
