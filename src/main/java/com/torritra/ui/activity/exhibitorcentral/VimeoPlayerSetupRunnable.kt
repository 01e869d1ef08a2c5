/*
 * Builds the Vimeo player for ProductVideoActivity when run, which setupVimeoPlayer does on the UI
 * thread. It clears the activity's initialLoad flag, hides the placeholder and configures the
 * Vimeo WebView with a VimeoWebViewClient and a VimeoWebChromeClient. It then loads an HTML page
 * whose iframe plays vimeoURL with autoplay. It reads the activity's binding, so it must run after
 * onCreate has set it.
 */
package com.torritra.ui.activity.exhibitorcentral

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

import web.VimeoWebChromeClient
import web.VimeoWebViewClient

class VimeoPlayerSetupRunnable(
    private val activity: ProductVideoActivity,
    private val vimeoURL: String
) :
    Runnable {
    /**
     * Silences the lint warning about enabling JavaScript, which the page's player.js script runs
     * on.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun run() {
        // Cleared here as well, so once this has run the non-live Vimeo branch of onCreate skips
        // setup.
        activity.initialLoad = false
        activity.binding.placeholderView.visibility = View.GONE

        val progressBAr = activity.binding.webviewProgressVimeo
        val webView: WebView = activity.binding.wvVideoVimeo
        // VimeoWebViewClient receives the spinner and the WebView it serves.
        val viewClient = VimeoWebViewClient(progressBAr, webView)

        activity.binding.webviewProgressVimeo.indeterminateDrawable.setColorFilter(
            Color.WHITE,
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        activity.binding.wvVideoVimeo.webViewClient = viewClient
        // Lets playback start without a tap, which the autoplay flag in the iframe URL depends on.
        activity.binding.wvVideoVimeo.settings.setMediaPlaybackRequiresUserGesture(false)
        activity.binding.wvVideoVimeo.setBackgroundColor(activity.resources.getColor(android.R.color.black))
        activity.binding.wvVideoVimeo.webChromeClient = VimeoWebChromeClient(activity)
        activity.binding.wvVideoVimeo.settings.javaScriptEnabled = true
        // No cache, JavaScript on and zoom off, the same settings the YouTube and Youku pages get.
        activity.binding.wvVideoVimeo.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        activity.binding.wvVideoVimeo.settings.builtInZoomControls = false
        activity.binding.wvVideoVimeo.settings.setSupportZoom(false)
        activity.binding.wvVideoVimeo.settings.loadWithOverviewMode = true
        activity.binding.wvVideoVimeo.settings.setUseWideViewPort(true)
        // The embed-container box uses padding-bottom 56.25% (9 / 16) to make a 16:9 frame. The
        // URL is HTML-encoded so quotes or ampersands stay inside the src attribute, and
        // ?autoplay=1 is appended to it.
        var html = "<html>" +
                "<head><meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/>" +
                "<meta charset=\"utf-8\"/>" +
                "<meta name=\"viewport\"" +
                "content=\"user-scalable=no, " +
                "initial-scale=1.0, " +
                "maximum-scale=1.0, " +
                "minimum-scale=1.0, " +
                "width=device-width\"/>" +
                "<style>body { margin: 0; width:100%; height:100%; background-color:#000; }html { width:100%; height:100%; background-color:#000; }.container iframe, .container object, .container embed { position: absolute;top: 0; left: 0; width: 100% !important; height: 100% !important; }</style>" +
                "</head>" +
                "<body>" +
                "<script src=\"https://player.vimeo.com/api/player.js\"></script>" +
                "<style>" +
                ".embed-container {" +
                "position: relative;" +
                "padding-bottom: 56.25%;" +
                "height: 0;" +
                "overflow: hidden;" +
                "max-width: 100%;" +
                "}" +
                ".embed-container iframe," +
                " .embed-container object," +
                " .embed-container embed {" +
                "position: absolute;" +
                "top: 0;" +
                "left: 0;" +
                "width: 100%;" +
                "height: 100%;}" +
                "</style><div class=\"embed-container\"><iframe title=\"vimeo\" " +
                "width=\"100%\"" +
                " height=\"100%\"" +
                " src=\"" + TextUtils.htmlEncode(vimeoURL) + "?autoplay=1\"" +
                "frameBorder=\"0\" " +
                "allowfullscreen=\"allowfullscreen\" " +
                "mozallowfullscreen=\"mozallowfullscreen\" " +
                "msallowfullscreen=\"msallowfullscreen\" " +
                "oallowfullscreen=\"oallowfullscreen\" " +
                "webkitallowfullscreen=\"webkitallowfullscreen\"" +
                "></iframe></iframe></div></body></html>"

        // The vimeo.com base URL becomes the page's origin and the base for its relative URLs.
        activity.binding.wvVideoVimeo.loadDataWithBaseURL("https://www.vimeo.com", html, "text/html", "utf-8", null)
    }
}
