/*
 * A person's picture as a thumb reference and an orignal image reference.
 */
package com.torritra.models.virtualBooth

data class ProfilePicturesTeamMember(
    var thumb: String? = null,
    var orignal: String? = null
)
