package web

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

/** The embedded player's page client: once the page has loaded, the spinner goes and the page shows. */
open class VimeoWebViewClient(
    private val progressBar: ProgressBar?,
    private val webView: WebView?
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        progressBar?.visibility = View.GONE
        webView?.visibility = View.VISIBLE
        super.onPageFinished(view, url)
    }
}
