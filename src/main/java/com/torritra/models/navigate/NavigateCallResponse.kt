package com.torritra.models.navigate

/** The user's profile, exhibitor and the event's feed settings. */
class NavigateCallResponse {
    var profile: Profile? = null
    var partnerDetails: PartnerDetails? = null
    var communityFunctionality: CommunityFunctionality? = null
}
