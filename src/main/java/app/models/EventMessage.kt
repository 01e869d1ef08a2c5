package app.models

/**
 * An app-wide EventBus message, such as "CHANGE_IN_HR_FORMAT" with the new switch value.
 * Subscribers read the message name as either type or action.
 */
open class EventMessage(val type: String?, val value: Boolean) {
    val action: String?
        get() = type
}
