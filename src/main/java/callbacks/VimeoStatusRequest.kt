package callbacks

import android.content.Context
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.torritra.wwcca.R

/**
 * The status call of a live video event (GET, the answer as text). Calls to the video site go to
 * the site the settings name: the `video_site_url` string, overridable by the system property
 * `torritra.videoSiteUrl` (the tests point it at the stand-in server).
 */
class VimeoStatusRequest(
    private val context: Context,
    url: String,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener?
) : StringRequest(Method.GET, siteUrl(context, url), asStringListener(listener), errorListener) {

    /** A product video's status call failed: its player shows all the same (ProductVideoShowRunnable kind 1). */
    override fun deliverError(error: com.android.volley.VolleyError?) {
        (context as? com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity)
            ?.runOnUiThread(ui.callbacks.ProductVideoShowRunnable(context, 1))
        super.deliverError(error)
    }

    companion object {
        const val SITE_URL_PROPERTY = "torritra.videoSiteUrl"
        private const val VIDEO_SITE = "https://vimeo.com/"
        private val LIVE_EVENT = Regex("vimeo\\.com/(?:live_)?event/(\\d+)")

        /** The id of the live event that the Vimeo [link] names, or null. */
        @JvmStatic
        fun liveEventId(link: String): String? = LIVE_EVENT.find(link)?.groupValues?.get(1)

        /** Asks the status of live event [eventId] (it names the clip playing now) for [listener]. */
        @JvmStatic
        fun ask(context: Context, eventId: String, listener: Response.Listener<*>) {
            val status = VimeoStatusRequest(context, "${VIDEO_SITE}live_event/$eventId/status", listener, listeners.ErrorResponseListener)
            requests.RequestHelper.getInstance(context)?.getRequestQueue()?.addToRequestQueue(status)
        }

        /** [url] with the video site's address replaced by the one the settings name. */
        @JvmStatic
        fun siteUrl(context: Context, url: String): String {
            val site = System.getProperty(SITE_URL_PROPERTY, context.getString(R.string.video_site_url))
            return if (url.startsWith(VIDEO_SITE)) site + url.substring(VIDEO_SITE.length) else url
        }

        @Suppress("UNCHECKED_CAST")
        private fun asStringListener(listener: Response.Listener<*>) = listener as Response.Listener<String>
    }
}
