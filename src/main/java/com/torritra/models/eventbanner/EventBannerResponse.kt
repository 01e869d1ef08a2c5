package com.torritra.models.eventbanner

/** The event's banners (the reception shows them through EventBannerAdapter). */
class EventBannerResponse {
    var list: List<EventBannerItem>? = null
}
