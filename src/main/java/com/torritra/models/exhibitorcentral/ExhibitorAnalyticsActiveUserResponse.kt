package com.torritra.models.exhibitorcentral

class ExhibitorAnalyticsActiveUserResponse {
    var list: List<AnalyticsItem>? = null
    var totalPages: Int? = null
}
