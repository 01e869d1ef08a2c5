package hc

/** [settings.AppSettings]' current event under the name the post detail screen reads it by. */
object EventHolder {
    @JvmStatic
    fun getEventId(): Int = settings.AppSettings.getEventId()
}
