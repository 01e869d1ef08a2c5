package com.torritra.models.eventbanner

class EventBannerResponse {
    var list: List<EventBannerItem>? = null
}
