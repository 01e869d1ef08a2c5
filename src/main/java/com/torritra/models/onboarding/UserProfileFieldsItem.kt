package com.torritra.models.onboarding

/** A custom profile field ([fieldName]) and the user's value. */
class UserProfileFieldsItem : java.io.Serializable {
    var fieldName: String? = null
    var fieldValue: String? = null
    var properties: FieldProperties? = null
}
