package listeners

import android.util.Log
import com.android.volley.Response
import com.android.volley.VolleyError

/** Failed video-site status calls: logged; the screen keeps what it shows. */
object ErrorResponseListener : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        Log.w("ErrorResponseListener", "status request failed", error)
    }
}
