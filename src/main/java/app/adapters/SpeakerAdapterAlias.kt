package app.adapters

/** The speakers adapter, under the name the agenda's cards call it by. */
typealias SpeakerAdapter = adapters.SpeakerAdapter
