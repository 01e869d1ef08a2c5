package com.torritra.models.feeds

/** A filter tag: a feed feature, or an organisation to tag. */
data class Tags(
    var name: String? = null,
    var isChecked: Boolean? = false,
    var id: String? = null,
    var attendeeName: String? = null,
    var profileImage: String? = null,
    var type: String? = null,
    var selected: Boolean? = false,
    var isDisabled: Boolean? = false
) : java.io.Serializable {
    var title: String? = null
    var featureValue: String = ""
}
