/*
 * Keeps one RequestManager per application context behind a synchronized getInstance.
 */
package requests

import android.content.Context
import network.RequestManager

/** Holds the application's one Volley queue. */
class RequestHelper private constructor(val context: Context) {
    private val requestQueue = RequestManager(context)

    fun getRequestQueue(): RequestManager = requestQueue

    companion object {
        @Volatile
        private var instance: RequestHelper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): RequestHelper? {
            val app = context.applicationContext
            val current = instance
            // The stored helper is reused only if it holds this very application context. Any
            // other context builds a new helper with a new queue, which replaces the stored one.
            if (current != null && current.context === app) {
                return current
            }
            return RequestHelper(app).also { instance = it }
        }
    }
}
