package app.models

/** A settings change posted on the EventBus; it reaches EventMessage subscribers too. */
class ChangeEvent(type: String?, value: Boolean) : EventMessage(type, value)
