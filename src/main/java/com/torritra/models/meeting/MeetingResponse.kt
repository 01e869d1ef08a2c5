package com.torritra.models.meeting

import com.torritra.models.mysession.ScheduleAgendaItem

class MeetingResponse {
    var meetings: List<ListSchedule>? = null
    var scheduleAgenda: List<ScheduleAgendaItem>? = null
    var totalPages: Int? = null
}
