package com.torritra.models.session

class SessionResponse {
    var agenda: List<AgendaItemItem>? = null
    var liveAgenda: List<AgendaItemItem?>? = null
    var totalPages: Int? = null
}
