package com.torritra.models.virtualBooth

/**
 * An exhibitor's booth: its id, name, category and size ("LARGE", "MEDIUM" or else small); the
 * booth list gives each row the [viewType] of its size (1, 2, 3).
 */
class ExhibitorsItem : java.io.Serializable {
    var id: String? = null
    var name: String? = null
    var category: String? = null
    var boothSize: String? = null
    var viewType: Int = 3
}
