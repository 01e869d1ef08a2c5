package com.torritra.models.session

/** The agenda's filters: the sessions' tracks and tags, each once. */
class SessionFilterResponse {
    val tracks: List<String>? = null
    val tags: List<String>? = null
}
