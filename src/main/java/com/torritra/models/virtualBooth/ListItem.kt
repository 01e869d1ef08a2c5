package com.torritra.models.virtualBooth

/** A Q&A question. */
class ListItem : java.io.Serializable {
    var id: String? = null
    var question: String? = null
    var userId: String? = null
}
