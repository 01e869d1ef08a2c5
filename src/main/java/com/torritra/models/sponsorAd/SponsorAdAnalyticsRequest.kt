package com.torritra.models.sponsorAd

class SponsorAdAnalyticsRequest {
    var adId: String? = null
    var type: String? = null
}
