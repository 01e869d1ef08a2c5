package app.config

/** [settings.AppSettings] under the name the rooms screen reads the event's media folder by. */
object AppSettings {
    val mediaFolder: String get() = settings.AppSettings.getFolderName()
}
