package com.torritra.models.userinteraction

/**
 * The notes request: the person ([userId]) the notes are about and, to save, the [notes]; or the
 * session ([agendaId]) put in or taken out of My Schedule.
 */
class UserInteractionRequest {
    var userId: String? = null
    var notes: String? = null
    var agendaId: String? = null
}
