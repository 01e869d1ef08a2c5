package com.torritra.models.navigate

/** The user's profile, exhibitor and the event's feed settings. */
class NavigateCallResponse {
    var profile: Profile? = null
    var partnerDetails: PartnerDetails? = null
    var communityFunctionality: CommunityFunctionality? = null
    /** The user's role in the event, the general survey's and the onboarding's switches (the home screen reads them). */
    var userRole: String? = null
    var isGeneralSurveyVisible: Boolean? = null
    var showOnboarding: Boolean? = null
}
