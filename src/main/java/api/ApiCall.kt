package api

/** The media path segment of the current event: contest banners sit under "contest/<segment>/". */
object ApiCall {
    @JvmStatic
    fun pathSegment(): String = settings.AppSettings.getFolderName()
}
