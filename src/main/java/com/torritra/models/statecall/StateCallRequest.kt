package com.torritra.models.statecall

class StateCallRequest {
    var eventId: String? = null
}
