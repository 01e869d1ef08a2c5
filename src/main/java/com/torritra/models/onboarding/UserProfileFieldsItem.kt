package com.torritra.models.onboarding

/** A custom profile field and the user's value. */
class UserProfileFieldsItem : java.io.Serializable {
    var fieldValue: String? = null
    var properties: FieldProperties? = null
}
