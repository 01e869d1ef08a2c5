package com.torritra.models.onboarding

/** A country and its states. */
class CountryStateItem {
    var countryName: String? = null
}
