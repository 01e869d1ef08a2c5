package com.torritra.models.onboarding

/** A profile field's input rules. */
class FieldProperties {
    var isNumber: String? = null
}
