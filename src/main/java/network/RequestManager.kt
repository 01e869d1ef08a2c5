package network

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import java.io.File

/**
 * The app's Volley queue (calls to video sites), over HttpURLConnection, its cache in the app's
 * cache folder; started on creation.
 */
class RequestManager(context: Context) {
    val queue: RequestQueue = RequestQueue(
        DiskBasedCache(File(context.applicationContext.cacheDir, "volley")),
        BasicNetwork(HurlStack())
    ).also { it.start() }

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
