package analytics

import android.app.Application
import android.content.Context
import android.os.Bundle
import api.ApiService
import org.json.JSONObject

/**
 * Two roles stand under this name in the app: the API holder the live-status API calls through
 * ([apiService]), and the screens' analytics logger, made with a number and called with [logEvent].
 */
class AnalyticsEventBuilder private constructor(private val api: ApiService?, val kind: Int) {

    /** The API holder. */
    constructor(apiService: ApiService) : this(apiService, 0)

    /** The analytics logger. */
    constructor(kind: Int) : this(null, kind)

    val apiService: ApiService
        get() = api ?: throw IllegalStateException("This AnalyticsEventBuilder is a logger, not an API holder")

    /** The application the logger was set up for (the stand-in service needs no other setup). */
    var application: Application? = null
        private set

    /** Sets the logger up for [application] before the first event of [context]. */
    fun initialize(context: Context, application: Application) {
        this.application = application
    }

    /**
     * Sends event [eventName] to the analytics service [mode] names, with the screen it happened
     * on and the properties of [bundle] and [properties] (a property in both takes [properties]').
     */
    fun logEvent(context: Context, mode: String, eventName: String, screen: String?, bundle: Bundle?, properties: JSONObject?) {
        val all = LinkedHashMap<String, Any>()
        all["screen"] = screen ?: context.javaClass.simpleName
        bundle?.keySet()?.forEach { key -> bundle.get(key)?.let { all[key] = it } }
        properties?.keys()?.forEach { key -> properties.opt(key)?.let { if (it != JSONObject.NULL) all[key] = it } }
        AnalyticsService.send(mode, eventName, all)
    }
}
