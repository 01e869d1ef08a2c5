/*
 * The event's settings as nested in the state call: social links, branding, login and display
 * switches, and the event's time zone. Most flags are strings, but isSingleDeviceLogin,
 * isShowTorritraFooterBranding and isPoweredBy are Ints, so check each flag's type before
 * comparing it.
 */
package com.torritra.models.statecall

/**
 * Start and end times are strings here, unlike the Long times of the meeting models.
 */
data class EventSettings(
    var fbHandle: String? = null,
    var timezone: Timezone? = null,
    var twitterUrl: String? = null,
    var welcomeVideo: String? = null,
    var description: String? = null,
    var endTimeMilli: String? = null,
    var isNewDashboard: String? = null,
    var isProductTour: String? = null,
    var websiteUrl: String? = null,
    var isSingleDeviceLogin: Int? = null,
    var fbUrl: String? = null,
    var youtubeLink: String? = null,
    var isShowTorritraFooterBranding: Int? = null,
    var id: String? = null,
    var isOtp: String? = null,
    var webappThemeSettingId: String? = null,
    var videoLength: String? = null,
    var isZoomPopup: String? = null,
    var twitterHashtag: String? = null,
    var linkedUrl: String? = null,
    var communityLoginBanner: String? = null,
    var communityColorId: String? = null,
    var isSystem: String? = null,
    var startTimeMilli: String? = null,
    var organiserId: String? = null,
    var isPoweredBy: Int? = null,
    var name: String? = null,
    var instagramUrl: String? = null,
    var isOpenSessionInNewTab: String? = null,
    var isShowEventDate: String? = null
)

/**
 * A time zone with its country, name, description and id; its minutes value is a string too.
 * Timezones lists these for the event.
 */
data class Timezone(
    var country: String? = null,
    var minutes: String? = null,
    var name: String? = null,
    var description: String? = null,
    var id: String? = null
)
