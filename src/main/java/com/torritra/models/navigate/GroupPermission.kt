package com.torritra.models.navigate

/**
 * What the logged-in user may do with members of one group ("YES"/"NO"): chat with them, view
 * their profile, ask them for a meeting. A value left out allows it.
 */
class GroupPermission : java.io.Serializable {
    var group: String? = null
    var chat: String? = null
    var profile: String? = null
    var meeting: String? = null
}
