/*
 * Event list reply: a main list, an ongoing list, page and total counts, and counts for each
 * status. Every field is nullable.
 */
package com.torritra.models.event_list

class EventListResponse {
    var eventList: List<EventListItem>? = null
    var ongoingEventList: List<EventListItem>? = null
    var totalPage: Int? = null
    var totalCount: Int? = null
    var upcomingCount: Int? = null
    var ongoingCount: Int? = null
    var endedcount: Int? = null
}
