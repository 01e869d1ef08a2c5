package com.torritra.models.statecall

/** The state call's body: the event whose settings are asked. */
class StateCallRequest(var eventId: Int? = null)
