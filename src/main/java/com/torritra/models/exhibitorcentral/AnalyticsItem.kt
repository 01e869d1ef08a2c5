package com.torritra.models.exhibitorcentral

/** A count for one day of the exhibitor analytics. */
class AnalyticsItem {
    var date: String? = null
    var count: Int? = null
}
