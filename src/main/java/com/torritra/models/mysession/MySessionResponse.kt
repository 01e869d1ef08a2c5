package com.torritra.models.mysession

import com.torritra.models.meeting.ListSchedule

class MySessionResponse {
    var meetings: List<ListSchedule>? = null
    var scheduleAgenda: List<ScheduleAgendaItem>? = null
    var totalPages: Int? = null
}
