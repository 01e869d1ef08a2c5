package interfaces

/** Told when the user has answered a meeting from the schedule's list. */
interface MeetingInteractionCallback {
    fun onAction()
}
