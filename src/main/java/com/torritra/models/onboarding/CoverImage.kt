/*
 * Pairs a cover image with a profile picture, both as nullable strings.
 */
package com.torritra.models.onboarding

data class CoverImage(
    var coverImage: String? = null,
    var profilePic: String? = null
)
