package com.torritra.models.session

class SessionDetailRequest {
    var agendaId: String? = null
}
