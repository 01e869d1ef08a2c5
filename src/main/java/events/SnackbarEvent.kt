package events

/** Posted on the event bus for the home screen to show [token] (a message) in a snackbar. */
class SnackbarEvent(val token: String?)
