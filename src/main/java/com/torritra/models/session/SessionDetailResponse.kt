package com.torritra.models.session

class SessionDetailResponse {
    var agendaInfo: AgendaInfo? = null
}
