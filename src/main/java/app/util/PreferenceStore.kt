package app.util

/** The encrypted preferences (the app-name file) under the name the feed uses. */
typealias PreferenceStore = app.datetime.SecurePrefs
