package com.torritra.models.eventbanner

class EventBannerRequest {
    var eventId: String? = null
}
