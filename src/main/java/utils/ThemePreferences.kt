package utils

/** The plain preferences of the theme file (time zone, language) under the home screen's name. */
typealias ThemePreferences = app.datetime.AppPrefs
