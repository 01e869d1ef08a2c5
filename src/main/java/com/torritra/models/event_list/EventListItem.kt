package com.torritra.models.event_list

/** An event of the organiser's event list. */
class EventListItem : java.io.Serializable {
    var id: String? = null
    var name: String? = null
    var startTimeMilli: Long? = null
    var endTimeMilli: Long? = null
}
