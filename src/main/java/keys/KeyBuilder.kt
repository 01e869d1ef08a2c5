package keys

import config.AppSettings

/** A per-event preference key: the prefix followed by the current event's id ("TimeZoneName_42"). */
object KeyBuilder {
    @JvmStatic
    fun build(settings: AppSettings, prefix: String): String = prefix + settings.getEventId()
}
