package com.torritra.models.virtualBooth

/** A poll option and its votes. */
class GetOptionItem : java.io.Serializable {
    var id: String? = null
    var title: String? = null
    var count: Int? = null
}
