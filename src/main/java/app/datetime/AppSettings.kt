package app.datetime

/** [settings.AppSettings] under the name the meeting sheet keys the event's time zone by. */
object AppSettings {
    /** The time zone preferences are kept per event: the current event's id. */
    @JvmStatic
    fun appTimeZoneId(): Int = settings.AppSettings.getEventId()
}
