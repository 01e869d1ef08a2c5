/*
 * A page of meetings, with schedule agenda items and the total page count.
 */
package com.torritra.models.meeting

import com.torritra.models.mysession.ScheduleAgendaItem

class MeetingResponse {
    var meetings: MeetingsList? = null
    var scheduleAgenda: List<ScheduleAgendaItem>? = null
    var totalPages: Int? = null
}
