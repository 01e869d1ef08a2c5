package com.torritra.models.exhibitorcentral

/** An entry of the exhibitor analytics list: a day and the booth's visits on it. */
class AnalyticsItem {
    var date: String? = null
    var count: Int? = null
}
