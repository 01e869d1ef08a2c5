package app.util

import settings.AppSettings as Current

/** [settings.AppSettings] under the name the profile settings screen keys the language by. */
object AppSettings {
    @JvmField
    val settings = Keys()

    class Keys {
        /** The language preferences are kept per event: the current event's id. */
        fun language(): String = Current.getEventId().toString()
    }
}
