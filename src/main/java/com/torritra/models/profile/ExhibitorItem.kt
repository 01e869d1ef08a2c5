package com.torritra.models.profile

/** A bookmarked exhibitor, or an organiser notification setting. */
class ExhibitorItem : java.io.Serializable {
    var id: String? = null
    var name: String? = null
    var communityFunctionalityTypeId: Int? = null
    var isDesktop: Int? = null
    var isEmail: Int? = null
}
