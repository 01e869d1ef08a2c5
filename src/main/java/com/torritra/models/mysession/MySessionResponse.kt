/*
 * A page of schedule agenda items, with the total number of pages.
 */
package com.torritra.models.mysession

class MySessionResponse {
    var scheduleAgenda: List<ScheduleAgendaItem>? = null
    var totalPages: Int? = null
}
