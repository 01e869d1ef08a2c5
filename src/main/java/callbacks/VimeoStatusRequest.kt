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
