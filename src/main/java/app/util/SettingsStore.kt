package app.util

/**
 * Named settings, each held as an [Entry]; `app.base.ValueLookupHelper` reads one by its name
 * (null when the store has none under that name).
 */
class SettingsStore(private val entries: Map<String, Entry>) {
    class Entry(@JvmField val value: Any?)

    operator fun get(name: String): Entry? = entries[name]
}
