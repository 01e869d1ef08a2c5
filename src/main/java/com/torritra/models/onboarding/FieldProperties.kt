package com.torritra.models.onboarding

/** A profile field's input rules. */
class FieldProperties {
    var isNumber: String? = null
    /** "DATE" for a date field, picked in the date picker. */
    var type: String? = null
}
