package com.torritra.models.session

/** The session whose details are asked for. */
class SessionDetailRequest {
    var agendaId: String? = null
}
