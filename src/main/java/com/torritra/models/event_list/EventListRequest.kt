package com.torritra.models.event_list

/** A page of the organiser's events of one type (ALL, UPCOMING, ONGOING, PAST). */
class EventListRequest(var page: Int = 1, var limit: Int = 10, var type: String = "ALL")
