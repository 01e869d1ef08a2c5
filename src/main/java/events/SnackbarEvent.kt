package events

/**
 * Posted on the event bus for the home screen to show its token (a message) in a snackbar: the first
 * commit's app.models.TokenHolder under the name the home screen subscribes to.
 */
typealias SnackbarEvent = app.models.TokenHolder
