package com.torritra.models.onboarding

/** A language the event supports. */
data class Language(
    var id: String? = null,
    var name: String? = null,
    var nativeName: String? = null,
    var shortCode: String? = null,
    var type: String? = null,
    var isBase: String? = null,
    var isSelected: Boolean? = null
)
