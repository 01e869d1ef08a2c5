package com.torritra.models.statecall

import com.torritra.models.onboarding.Language

/**
 * The event's settings and configuration ("state call"), as the API sends them and as the StateCall
 * table keeps them, one row per event.
 */
data class StateCallResponse(
    var flag: String? = null,
    var leaderboardAwardText: String? = null,
    var showWebChat: String? = null,
    var isOtpLogin: String? = null,
    var eventData: List<EventDataItem>? = null,
    var otpType: String? = null,
    var communityUrl: String? = null,
    var isNewDashboard: String? = null,
    var isPhysicalMeet: String? = null,
    var features: List<FeaturesItem>? = null,
    var isLookingForMandatory: String? = null,
    var isIndustryMandatory: String? = null,
    var eventSettings: EventSettings? = null,
    var showWebNotification: String? = null,
    var showWebLeaderbard: String? = null,
    var mobileTab: List<MobileTabItem>? = null,
    var eventType: String? = null,
    var communitySetting: List<CommunitySettingItem>? = null,
    var isSsoConnected: Boolean? = null,
    var otpIdName: String? = null,
    var videoLength: String? = null,
    var memberGroup: List<MemberGroupItem>? = null,
    var isInterestMandatory: String? = null,
    var webTab: List<WebTabItem>? = null,
    var message: String? = null,
    var showSessionTabStream: String? = null,
    var gdpr: Gdpr? = null,
    var accessToken: String? = null,
    var leaderboardAwardTitle: String? = null,
    var eventId: Int? = null,
    var eventName: String? = null,
    var isWebappMultiskinSupport: String? = null,
    var communityBanner: List<CommunityBannerItem>? = null,
    var previewData: String? = null,
    var otpIdType: String? = null,
    var supportedLanguages: List<Language>? = null,
    var sponsorAdsData: SponsorAdsData? = null
)
