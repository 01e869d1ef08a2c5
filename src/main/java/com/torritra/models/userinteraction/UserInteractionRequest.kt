package com.torritra.models.userinteraction

/** The notes request: the person ([userId]) the notes are about and, to save, the [notes]. */
class UserInteractionRequest {
    var userId: String? = null
    var notes: String? = null
}
