package tracking

import android.app.Activity
import android.app.Application
import android.util.Log

/**
 * Records one analytics event of the given kind (10 = a screen was viewed) for an activity.
 * The recorded events stay in [events] for the app's lifetime.
 */
class EventTracker(val kind: Int) {

    fun track(activity: Activity, application: Application) {
        val name = (if (kind == PAGE_VIEW) "page_view:" else "event_$kind:") + activity.javaClass.simpleName
        synchronized(events) { events.add(name) }
        Log.i("EventTracker", name + " in " + application.packageName)
    }

    companion object {
        const val PAGE_VIEW = 10
        @JvmField
        val events = ArrayList<String>()
    }
}
