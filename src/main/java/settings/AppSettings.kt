package settings

import android.content.Context

/**
 * The current event's id, which keys the per-event preferences and names the event's media
 * folders. The code reads it as `settings.AppSettings` and as `app.settings.AppSettings`: the
 * second extends this class and hands its companion on to this one, so both read one stored id
 * under the names their callers use.
 */
open class AppSettings {

    /** The id, for callers that reach it through an instance (`current`, `instance`, `eventInfo`). */
    @get:JvmName("currentEventId")
    val eventId: Int get() = Companion.getEventId()

    fun getCurrentId(): Int = eventId

    fun eventId(): Int = eventId

    /** What both names answer. */
    interface Settings {
        val instance: AppSettings
        val eventInfo: AppSettings
        fun getEventId(): Int
        fun setEventId(context: Context, id: Int)
        /** Suffix of the per-event preference keys. */
        val userKey: String
        val keySuffix: String
        /** The event's media folder. */
        fun getFolderName(): String
        fun feedFolder(): String
        val communityId: String
    }

    companion object : Settings {
        /** The event of a single-event build, until one is picked or restored. */
        const val DEFAULT_EVENT_ID = 1
        private const val PREFS = "TORRITRA_EVENT"
        private const val KEY = "EventId"

        private var id = DEFAULT_EVENT_ID

        @JvmField val current = AppSettings()
        override val instance get() = current
        override val eventInfo get() = current

        /** The event's image folder (a field: Java reads it as one). */
        @JvmField var imageFolder = DEFAULT_EVENT_ID.toString()

        @JvmStatic override fun getEventId() = id

        /** Makes [eventId] the current event and keeps it for the next start. */
        @JvmStatic override fun setEventId(context: Context, id: Int) {
            use(id)
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY, id).apply()
        }

        /** Brings back the event kept by [setEventId]. */
        @JvmStatic fun restore(context: Context) =
            use(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY, DEFAULT_EVENT_ID))

        private fun use(eventId: Int) {
            id = eventId
            imageFolder = eventId.toString()
        }

        override val userKey get() = id.toString()
        override val keySuffix get() = userKey
        @JvmStatic override fun getFolderName() = imageFolder
        override fun feedFolder() = imageFolder
        override val communityId get() = imageFolder
    }
}
