package app.datetime

/** The encrypted preferences (the app-name file) under the name the login handlers use. */
typealias PreferenceStore = SecurePrefs
