package com.torritra.models.navigate

/** The logged-in user's profile, as the navigate call returns it. */
class Profile : java.io.Serializable {
    var exhibitorId: Int? = null
    var host_id: Int? = null
    var speaker_id: Int? = null
    var industry: String? = null
    var offer: Offer? = null
    var look: Look? = null
    var intrests: List<String>? = null
    var timeZone: String? = null
    var timeFormat: Int? = null
    var onboardingDone: String? = null
    var qrCodeHash: String? = null
    var groups: List<String>? = null
    /** Per group, what this user may do with its members (see UiUtils.getGroupPermission). */
    var groupPermissions: List<GroupPermission>? = null
}
