package com.torritra.models.onboarding

/** The countries list the app ships in its assets. */
class CountryState {
    var countryState: List<CountryStateItem>? = null
}
