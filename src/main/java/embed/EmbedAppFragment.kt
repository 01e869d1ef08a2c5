package embed

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.torritra.wwcca.R

/**
 * Home screen: an "Embed Your App" tab. Shows the organiser's embed code (HTML) in the web view
 * of its layout; scripts run when the tab allows them.
 */
class EmbedAppFragment : Fragment(R.layout.fragment_web_view) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val webView = view.findViewById<WebView>(R.id.webView)!!
        webView.settings.javaScriptEnabled = requireArguments().getBoolean(ARG_JAVASCRIPT)
        webView.loadDataWithBaseURL(null, requireArguments().getString(ARG_EMBED_CODE, ""), "text/html", "UTF-8", null)
    }

    companion object {
        const val ARG_EMBED_CODE = "embedCode"
        const val ARG_JAVASCRIPT = "javaScript"

        @JvmStatic
        fun newInstance(embedCode: String?, javaScript: Boolean) = EmbedAppFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_EMBED_CODE, embedCode ?: "")
                putBoolean(ARG_JAVASCRIPT, javaScript)
            }
        }
    }
}
