package hc

/** [settings.AppSettings] under the name the contest sheet names the event's media folder by. */
object AppSettings {
    @JvmStatic
    fun getClientDbName(): String = settings.AppSettings.getFolderName()
}
