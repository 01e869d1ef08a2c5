package com.torritra.models.navigate

/** The exhibitor the user belongs to, and what the user may do for it. */
class PartnerDetails {
    var eId: Int? = null
    var eName: String? = null
    var eProfileImg: String? = null
    var isPremium: Int? = null
    var isShowAnalytics: Int? = null
    var isManageProfile: Int? = null
}
