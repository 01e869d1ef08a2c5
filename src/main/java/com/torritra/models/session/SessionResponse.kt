/*
 * The live agenda: a list of agenda items, each with its speakers.
 */
package com.torritra.models.session

class SessionResponse {
    var liveAgenda: List<AgendaItemItem>? = null
}
