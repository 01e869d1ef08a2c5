/*
 * A session of the user's schedule, with its image, times and speakers.
 */
package com.torritra.models.mysession

import com.torritra.models.people.UserInfo

/** A session of the user's schedule. */
class ScheduleAgendaItem : java.io.Serializable {
    var name: String? = null
    var agendaImage: String? = null
    /**
     * Start and end times are strings here, unlike the Long times of the meeting models.
     */
    var startTimeMilli: String? = null
    var endTimeMilli: String? = null
    var speakers: List<UserInfo>? = null
}
