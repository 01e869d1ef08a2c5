package com.torritra.models.session

/** One session's details (the session screen's title). */
class SessionDetailResponse {
    var agendaInfo: AgendaInfo? = null
}
