package com.torritra.models.sponsorAd

/** A sponsor ad the user acted on: its image and link, the screen it was on, and the action ("CLICK"). */
class SponsorAdAnalyticsRequest(
    var image: String? = null,
    var link: String? = null,
    var screen: String? = null,
    var action: String? = null,
)
