package com.torritra.models.virtualBooth

/** An exhibitor's booth. */
class ExhibitorsItem : java.io.Serializable {
    var category: String? = null
}
