package config

/** The current event's settings as the preference keys name them. */
object EventConfig {
    /** The current event's id, as the "..._<eventId>" preference keys append it. */
    @JvmStatic
    fun eventId(): String = settings.AppSettings.getEventId().toString()
}
