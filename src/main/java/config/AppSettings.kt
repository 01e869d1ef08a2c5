package config

/**
 * [settings.AppSettings] under the name the home screen's observers and adapters use, with the
 * event's organiser (set from the event's settings by the state call).
 */
object AppSettings {
    @JvmField
    val instance = this

    /** The organiser of the current event, as numeric text. */
    @JvmField
    var organiserId = "1"

    val folderId: String get() = settings.AppSettings.getFolderName()

    fun getEventId(): Int = settings.AppSettings.getEventId()

    /** The per-user preferences (24-hour clock...) are kept per event: the current event's id. */
    fun getUserId(): Int = settings.AppSettings.getEventId()
}
