package com.torritra.models.eventbanner

/** Asks for the banners of event [eventId]. */
class EventBannerRequest(var eventId: String? = null)
