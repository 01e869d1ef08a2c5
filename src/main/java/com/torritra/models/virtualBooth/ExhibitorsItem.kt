package com.torritra.models.virtualBooth

/** An exhibitor's booth: its id, name and category. */
class ExhibitorsItem : java.io.Serializable {
    var id: String? = null
    var name: String? = null
    var category: String? = null
}
