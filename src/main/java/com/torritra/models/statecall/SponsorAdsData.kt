/*
 * The event's sponsor ads: main ads, each an image with a link.
 */
package com.torritra.models.statecall

data class SponsorAdsData(
    var mainAd: List<SponsorAdsMain>? = null
)

data class SponsorAdsMain(
    var image: String? = null,
    var link: String? = null
)
