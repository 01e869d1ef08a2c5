package app.settings

import settings.AppSettings as Current

/** The current event's settings under the name some callers use: the same class and stored id. */
class AppSettings : Current() {
    companion object : Current.Settings by Current.Companion
}
