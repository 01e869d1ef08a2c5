package com.torritra.models.onboarding

/** The cover images a user may choose from (file names under the media root). */
class CoverImages {
    var images: List<String>? = null
}
