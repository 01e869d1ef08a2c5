/*
 * The event's privacy consents: the consent options with their selection state, and labelled links
 * to its terms, privacy and cookie pages.
 */
package com.torritra.models.statecall

data class Gdpr(
    var userConsent: List<UserConsentItem>? = null,
    var termsAndConditions: consentData? = null,
    var privacyPolicy: consentData? = null,
    var cookiePolicy: consentData? = null
)

/** A consent text and the page it links to. */
data class consentData(
    var label: String? = null,
    var link: String? = null
)

/**
 * One consent option; isSelected records whether it is ticked.
 */
data class UserConsentItem(
    var id: String? = null,
    var label: String? = null,
    var isSelected: Boolean? = null
)
