package utils

/** The encrypted preferences (the app-name file: token, login flags, user basics). */
typealias AppPreferences = app.datetime.SecurePrefs
