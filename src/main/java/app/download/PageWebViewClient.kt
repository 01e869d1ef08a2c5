/*
 * Relays WebView page events to the WebContentFragment it was built with. A finished load hides
 * the progress bar and reveals the content layout, and an error hides the progress bar. Each
 * navigation request first records its address in the fragment's currentUrl, then lets
 * shouldHandleUrl decide whether the WebView loads it.
 */
package app.download

import android.annotation.TargetApi
import android.os.Build
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class PageWebViewClient(private val fragment: WebContentFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        fragment.getBinding().progressBar.visibility = View.GONE

        if (fragment.getBinding().contentLayout.visibility == View.GONE) {
            fragment.getBinding().contentLayout.visibility = View.VISIBLE
        }
    }

    /**
     * This overload is reported for failing subresources as well as the main page, so any failed
     * resource stops the spinner.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        fragment.getBinding().progressBar.visibility = View.GONE
    }

    /**
     * Returning true tells the WebView not to load the URL itself; the request-based overload
     * below does the same for API 24 and later.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        fragment.currentUrl = url
        return WebContentFragment.shouldHandleUrl(fragment, view, url)
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        fragment.currentUrl = request.url.toString()
        return WebContentFragment.shouldHandleUrl(fragment, view, request.url.toString())
    }

}
