package network

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

/** The app's Volley queue (calls to video sites). */
class RequestManager(context: Context) {
    val queue: RequestQueue = Volley.newRequestQueue(context.applicationContext)

    fun <T> addToRequestQueue(request: Request<T>) {
        queue.add(request)
    }

    /** Drops the queued or running requests tagged [tag]. */
    fun cancelPendingRequests(tag: Any) {
        queue.cancelAll(tag)
    }

    fun start() {
        queue.start()
    }
}
