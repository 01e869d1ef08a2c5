/*
 * One gender option; as a data class, two options are equal when their names are.
 */
package com.torritra.models.onboarding

data class Gender(
    var name: String? = null
)
