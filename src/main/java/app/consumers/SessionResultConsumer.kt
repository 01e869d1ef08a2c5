package app.consumers

/**
 * The schedule's load results handed to its view model: StateConsumer kind 8 (Loading raises
 * loading; the server's answer, stored, or the kept sessions go to mySessionResponse; a failure to
 * mySessionError), under the name MySessionFragment builds it by.
 */
typealias SessionResultConsumer = app.observer.StateConsumer
