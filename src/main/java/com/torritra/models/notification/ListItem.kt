package com.torritra.models.notification

/** A notification. */
class ListItem : java.io.Serializable {
    var id: String? = null
    var title: String? = null
    var message: String? = null
    var createdAt: String? = null
}
