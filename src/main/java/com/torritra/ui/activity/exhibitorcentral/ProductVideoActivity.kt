/*
 * Plays a YouTube, Youku or Vimeo video inside a WebView and drives a custom overlay made of a
 * play/pause button, a seek bar and time labels. onCreate reads the video type and the id or URL
 * from the intent extras and narrows the id with regular expressions. It then loads an HTML player
 * page for the matching provider; a Vimeo live event first goes through a status request. The
 * YouTube page reports player events as embed-scheme URLs. VideoWebViewClient parses these into
 * duration, position and playback codes and passes them to the PlayerController methods, which
 * this activity implements to update the spinner, icon, seek bar and labels. playerController,
 * handler and hideControlsRunnable are set in onCreate, so the callbacks and toggleControls depend
 * on it having run.
 */
package com.torritra.ui.activity.exhibitorcentral

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.base.BaseBindingActivity
import ui.callbacks.ProductVideoAnimateRunnable
import callbacks.SeekBarChangeHandler
import callbacks.VimeoStatusRequest
import colors.ColorHelper
import app.listeners.ClickDispatcher
import app.listeners.ClickDispatcher2
import com.torritra.ui.activity.WelcomeVideoActivity
import com.torritra.wwcca.R
import androidx.core.content.ContextCompat
import databinding.ActivityProductVideoBinding
import databinding.ProductVideoBinding
import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import app.callback2.CallbackDispatcher
import listeners.ErrorResponseListener
import network.RequestManager
import player.PlayerController
import player.YoukuWebChromeClient
import requests.RequestHelper
import template.HtmlTemplateBuilder
import theme.ThemeColorHelper
import web.VimeoWebChromeClient

/*
* This is the class for showing the youtube, vimeo, youku, via web view
* */
class ProductVideoActivity : BaseBindingActivity("ProductVideoActivity"),
    View.OnClickListener, PlayerController {

    //Videoplay layout elements
    var sessionVideoType: String? = null;
    /**
     * Holds the raw extra at first. onCreate replaces it with the extracted YouTube or Youku id,
     * or keeps the whole URL for other types. An empty value means no player is shown.
     */
    var sessionVideoId: String? = null
    lateinit var binding: ActivityProductVideoBinding
    lateinit var contextToPass: Context;
    var requestQueue: RequestManager? = null;
    /**
     * Last playback position in seconds as reported by the page. The value 0 (DEFAULT_INT) also
     * means "no position yet or reset", and playback codes 0 and 3 check for it before showing the
     * buffering state.
     */
    internal var currentPosition = 0f
    /**
     * Last code passed to onPlaybackStateChanged: 1 means playing, 3 means buffering, and any
     * other value is shown as stopped.
     */
    var playbackState = 0
    var showAnimation: Animation? = null
    @JvmField var hideAnimation: Animation? = null
    /**
     * Set to this activity in onCreate. The WebView client sends player events through it.
     */
    private var playerController: PlayerController? = null
    /**
     * Set when the page reports failed=false or an onReady event.
     */
    var playerReady = false
    /**
     * Whole seconds from the last duration report, used by the end-of-video check for playback
     * code 0.
     */
    var videoDuration: Int = 0

    //for controls
    var handler: Handler? = null
    /**
     * Posted on handler 3 seconds after the controls are shown. toggleControls removes it first,
     * so only one hide is pending at a time.
     */
    var hideControlsRunnable: Runnable? = null

    /**
     * duration is rounded to whole seconds, so "12.5" is accepted: null throws NullPointerException,
     * and non-numeric text throws NumberFormatException. The stored value feeds the end-of-video
     * check in the WebViewClient.
     */
    override fun onDurationReceived(duration: String?) {
        videoDuration = formatTwoDigits(duration!!)!!.toInt()
        val timeInSeconds = videoDuration
        val totalTime = findViewById<TextView>(R.id.totalTime)
        showTimeText(timeInSeconds, totalTime)
    }

    /**
     * Keeps the spinner visible only while buffering (3). It shows the pause icon while playing or
     * buffering and the play icon for any other code, such as the 2 sent when an ended video is
     * reset.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        this.playbackState = playbackState
        when (playbackState) {
            // playing
            1 -> {
                if (binding.webviewProgress.visibility == View.VISIBLE) {
                    binding.webviewProgress.visibility = View.GONE
                }
                binding.playPauseButton.setImageDrawable(
                    resources.getDrawable(
                        android.R.drawable.ic_media_pause,
                        this@ProductVideoActivity.theme
                    )
                )
            }
            // buffering
            3 -> {
                if (binding.webviewProgress.visibility == View.GONE) {
                    binding.webviewProgress.visibility = View.VISIBLE
                }
                binding.playPauseButton.setImageDrawable(
                    resources.getDrawable(
                        android.R.drawable.ic_media_pause,
                        this@ProductVideoActivity.theme
                    )
                )
            }
            else -> {
                if (binding.webviewProgress.visibility == View.VISIBLE) {
                    binding.webviewProgress.visibility = View.GONE
                }
                binding.playPauseButton.setImageDrawable(
                    resources.getDrawable(
                        android.R.drawable.ic_media_play,
                        this@ProductVideoActivity.theme
                    )
                )
            }
        }
    }

    /**
     * Sets the seek bar to the position as a percentage of the duration, with both rounded to
     * whole seconds first. For example, position 30 of duration 120 gives 30 * 100 / 120 = 25. A
     * null position makes the let block yield null, so the !! throws.
     */
    override fun onSeekProgress(duration: String?, seekSeconds: String?) {
        val progress = formatTwoDigits(seekSeconds)?.let {
            it.toFloat() * 100 / formatTwoDigits(duration.toString())!!.toFloat()
        }
        binding.seekBar.progress = progress!!.toInt()
    }

    /**
     * Only the back button is registered with this listener here, and it closes the screen.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.frmBack -> {
                finish()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        } else {
            if (this@ProductVideoActivity.theme.resolveAttribute(R.attr.actionBarSize, actionBarSizeValue, true)) {
                val actionBarHeight =
                    TypedValue.complexToDimensionPixelSize(actionBarSizeValue.data, resources.displayMetrics)
            }
        }
        // Android requires this super call; without it the framework throws
        // SuperNotCalledException.
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Serves the YouTube page. It swaps the player stylesheet for a bundled one and turns
     * embed-scheme URLs from the page into PlayerController calls and control updates.
     */
    inner class VideoWebViewClient(
        private val progressBar: ProgressBar?,
        private val webView: WebView?
    ) : WebViewClient() {

        //get mime type from url extentions
        private fun getMimeType(url: String): String? {
            // Returns fixed types for script and font extensions and the platform MIME table's
            // answer for anything else. The result is null when the URL has no extension the table
            // knows.
            var type: String? = null
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            if (extension != null) {
                when (extension) {
                    "js" -> type = "text/javascript"
                    "woff" -> type = "application/font-woff"
                    "woff2" -> type = "application/font-woff2"
                    "ttf" -> type = "application/x-font-ttf"
                    "eot" -> type = "application/vnd.ms-fontobject"
                    "svg" -> type = "image/svg+xml"
                    else -> type =
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                }
            }
            return type
        }

        //Calls after the loading finishes
        override fun onPageFinished(view: WebView, url: String) {
            // Runs when the HTML has loaded. It hides the spinner and shows the page, then clicks
            // the play/pause button so its click listener runs without a user tap.
            progressBar?.visibility = View.GONE
            webView?.visibility = View.VISIBLE
            binding.playPauseButton.performClick()
            super.onPageFinished(view, url)
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            // Only CSS requests whose URL contains www-player are answered from the bundled
            // youtubeplayer-mode.css asset, typed by getMimeType. If the asset can't be opened,
            // and for every other request, the WebView loads the resource normally.
            if (request.url != null) {
                val url = request.url.toString()

                val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                if (extension == "css")
                    if (url.contains("www-player")) {
                        try {
                            val mimeType: String? = getMimeType(url)
                            return WebResourceResponse(
                                mimeType,
                                "UTF-8",
                                assets.open("youtubeplayer-mode.css")
                            )
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
            }
            return super.shouldInterceptRequest(view, request)
        }

        //Handle the play pause seek controls interaction
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            //Player events arrive as URLs with the embed scheme
            if (url.isNotEmpty() && Uri.parse(url).scheme.equals("embed", true)) {

                 //seek
                if (Uri.parse(url).getQueryParameter("duration") != null) {
                    // Each report carrying a duration is forwarded to onDurationReceived. A
                    // position in the same URL then updates the seek bar and the elapsed label
                    // unless seeks are pending.
                    val duration = Uri.parse(url).getQueryParameter("duration")
                    playerController?.onDurationReceived(duration)
                    if (Uri.parse(url).getQueryParameter("position") != null) {
                        // While pendingSeekCount is positive, each position report is dropped and
                        // the count goes down by one. A count of 2 skips the next two reports,
                        // after which currentPosition follows the page again.
                        if (pendingSeekCount > 0) {
                            pendingSeekCount = if (pendingSeekCount > 1) pendingSeekCount - 1 else 0
                        } else {
                            // Stored unrounded, e.g. 119.6, for the end check, while the label
                            // shows the rounded 120.
                            currentPosition = Uri.parse(url).getQueryParameter("position")!!.toFloat()
                            playerController?.onSeekProgress(duration, Uri.parse(url).getQueryParameter("position"))
                            val value = formatTwoDigits(Uri.parse(url).getQueryParameter("position")!!)!!.toInt()
                            showTimeText(value, findViewById(R.id.seekTime))
                        }
                    }
                }

                //play pause
                if (Uri.parse(url).getQueryParameter("playback") != null)
                    // Codes 1 and 2 pass straight through, 0 is checked against the end of the
                    // video, and 3 or any other number shows buffering. A non-numeric value throws
                    // NumberFormatException.
                    when (Uri.parse(url).getQueryParameter("playback")!!.toInt()) {
                        // ended
                        0 -> {
                            // Counts as finished when the last position is within one second of
                            // the end. With videoDuration 120, a position of 119.5 resets the
                            // position and seek bar to 0 and shows the play icon. An earlier end
                            // report with a nonzero position shows buffering instead.
                            if (currentPosition > videoDuration - 1) {
                                currentPosition = DEFAULT_INT.toFloat()
                                playerController!!.onSeekProgress("$videoDuration", "$currentPosition")
                                playerController!!.onPlaybackStateChanged(2)
                            } else {
                                if (currentPosition != DEFAULT_INT.toFloat()) {
                                    playerController!!.onPlaybackStateChanged(3)
                                }
                            }
                        }
                        1 -> playerController!!.onPlaybackStateChanged(1)
                        2 -> playerController!!.onPlaybackStateChanged(2)
                        3 ->
                            if (currentPosition != DEFAULT_INT.toFloat()) {
                                playerController!!.onPlaybackStateChanged(3)
                            }
                        else -> playerController!!.onPlaybackStateChanged(3)
                    }
                if (Uri.parse(url).getQueryParameter("failed") != null && Uri.parse(url).getQueryParameter("failed").equals("false", true)) {
                    playerReady = true
                }
                if (Uri.parse(url).host != null && Uri.parse(url).host.equals("onReady", true)) {
                    playerReady = true
                    binding.playPauseButton.performClick()
                }
                // Returning true stops the WebView from navigating to the embed URL; other URLs
                // load as usual.
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    //convert to two digit
    fun formatTwoDigits(number: String?): String? {
        // Rounds to a whole number of at least two digits using DecimalFormat pattern 00 in the US
        // locale with half-even rounding: 5 gives 05, 125.7 gives 126 and 12.5 gives 12.
        // Unparsable text comes back unchanged and null returns null, because parseDouble throws
        // and the exception is swallowed.
        var out = number
        try {
            val formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            val desiredResult = "00"
            formatter.applyPattern(desiredResult)
            val value = java.lang.Double.parseDouble(number)
            out = formatter.format(value)
        } catch (e: Exception) {
        }

        return out
    }

    //convert to two digit
    fun formatTwoDigitsChecked(number1: String): String {
        // Same rounding as formatTwoDigits but for a non-null string, so callers get a String
        // without needing !!.
        var out = number1
        try {
            val formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            val desiredResult = "00"
            formatter.applyPattern(desiredResult)
            val value = number1.toDouble()
            out = formatter.format(value)
        } catch (e: Exception) {
        }
        return out
    }

    //Show time in mm:ss format, with hours in front when present
    fun showTimeText(seek: Int, seekTime: TextView?) {
        // Splits seconds into parts. For example, 3725 gives hour 1, min 2, sec 5 and the text
        // 01:02:05; 65 gives 01:05 with no hour field; 0 gives 00:00.
        var remainTimeinSec = seek
        val hour = remainTimeinSec / 3600  // for hour(3600 sec  = 1 hr)
        remainTimeinSec %= 3600
        val min = remainTimeinSec / 60    // for minute(60 sec  = 1 min)
        remainTimeinSec %= 60
        val sec = remainTimeinSec % 60    // for sec
        var hourText = ""
        if (hour > 0) {
            hourText += "${formatTwoDigitsChecked(hour.toString())}:"
        }

        if (min > 0) {
            hourText += if (sec > 0) {
                "${formatTwoDigitsChecked(min.toString())}:${formatTwoDigitsChecked(sec.toString())}"
            } else {
                "${formatTwoDigitsChecked(min.toString())}:00"
            }
        } else {
            hourText += if (sec > 0) {
                "00:${formatTwoDigitsChecked(sec.toString())}"
            } else {
                "00:00"
            }
        }

        // The text is set through runOnUiThread so callers need not be on the main thread; on the
        // main thread it runs at once.
        runOnUiThread {
            seekTime?.text = hourText
        }
    }

    //for enabling disabling the custom controller
    fun toggleControls() {
        // Any pending auto-hide is cancelled first. handler and hideControlsRunnable must already
        // be set by onCreate, or the !! throws.
        handler!!.removeCallbacks(hideControlsRunnable!!)
        if (binding.controlsLayout.visibility == View.VISIBLE) { // if controls are showing
            binding.controlsLayout.visibility = View.GONE // hides these controls
            binding.controlsLayout.startAnimation(hideAnimation)
        } else if (binding.controlsLayout.visibility == View.GONE) { // if controls are not showing
            binding.controlsLayout.startAnimation(showAnimation)
            binding.controlsLayout.visibility = View.VISIBLE // show these controls
            // Showing the controls schedules the auto-hide 3000 ms later on handler.
            hideControlsRunnable?.let { handler?.postDelayed(it, 3000L) }
        }
    }

    //for loading vimeo player
    fun setupVimeoPlayer(vimeoURL: String) {
        // Posts the WebView setup to the UI thread; from the main thread it runs at once.
        runOnUiThread(VimeoPlayerSetupRunnable(this, vimeoURL))
    }

    /**
     * Cleared by the first Vimeo setup, so the non-live Vimeo branch of onCreate builds the player
     * only once.
     */
    var initialLoad = true

    /** The screen's binding as the ui.callbacks runnables read it (a field, for Java). */
    @JvmField var binding2: ProductVideoBinding? = null

    /** A live event's status answer loads its next clip once (CallbackDispatcher kind 14). */
    @JvmField var shouldLoadLiveClip = true

    /** Plays the live event's clip at [url] in the Vimeo player. */
    fun loadVideo(url: String) {
        setupVimeoPlayer(url)
    }

    companion object {
        /**
         * Zero, used as the reset position and as the "no position yet" marker.
         */
        const val DEFAULT_INT = 0
    }

    /**
     * Number of upcoming position reports to ignore; VideoWebViewClient counts it down.
     */
    var pendingSeekCount = 0
    /**
     * Reused as the output of resolveAttribute in onConfigurationChanged.
     */
    val actionBarSizeValue = TypedValue()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar takes the theme's primary colour. A luminance below 0.5 counts as dark,
        // which clears the light-status-bar flag so the icons stay light, while a lighter colour
        // sets the flag for dark icons. Before API 23 the flags are left unchanged.
        window.statusBarColor = ThemeColorHelper.getPrimaryColor(this)
        val darkStatusBar = if (ColorHelper.calculateLuminance(window.statusBarColor) < 0.5) true else false
        val decor = window.decorView
        var flags = decor.systemUiVisibility
        flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkStatusBar) {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            flags
        }
        decor.systemUiVisibility = flags

        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_video)
        // binding2 aliases the same binding for the runnables that read it. playerController must
        // be set before the WebView sends any events.
        binding2 = binding
        contextToPass = this

        //Binding the click listners
        playerController = this
        val volleyRequestManager = RequestHelper.getInstance(this)
        // The queue comes from the shared RequestHelper instance and may be null, so later uses go
        // through ?.
        requestQueue = volleyRequestManager?.getRequestQueue()
        binding.frmBack.setOnClickListener(this)

        binding.seekTime.text = "00:00"
        binding.totalTime.text = "00:00"

        //Getting the intent extras and typecasting before using
        if (intent != null && intent.extras != null) {
            sessionVideoType =
                if (intent.extras!!.containsKey("SESSION_VIDEO_TYPE")) intent.extras!!.getString(
                    "SESSION_VIDEO_TYPE", ""
                ) else ""
            // A missing id becomes an empty string, which leaves every player hidden below.
            sessionVideoId = if (intent.extras!!.containsKey("SESSION_VIDEO_ID")) intent.extras!!.getString("SESSION_VIDEO_ID", "") else ""
            if (sessionVideoType.equals(contextToPass.resources.getString(R.string.YOUTUBE_PLACEHOLDER), true)) {
                val pattern =
                    "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
                val compiledPattern = java.util.regex.Pattern.compile(pattern)
                val matcher = compiledPattern.matcher(sessionVideoId)
                if (matcher.find()) {
                    sessionVideoId = matcher.group()
                } else {
                    sessionVideoId = ""
                }
            } else if (sessionVideoType.equals(contextToPass.resources.getString(R.string.YOUKU), true)) {
                var encodedCastID: String? = null
                val pattern =
                    "(\\w+)=="
                val compiledPattern = java.util.regex.Pattern.compile(pattern)
                val matcher = compiledPattern.matcher(sessionVideoId)
                if (matcher.find()) {
                    encodedCastID = matcher.group()
                } else {
                    val pattern =
                        "id_(\\w+)"
                    val compiledPattern = java.util.regex.Pattern.compile(pattern)
                    val matcher = compiledPattern.matcher(sessionVideoId)
                    if (matcher.find()) {
                        encodedCastID = matcher.group()
                    }
                }
                if (encodedCastID != null) {
                    encodedCastID = java.util.regex.Pattern.compile("id_").matcher(encodedCastID).replaceAll("")
                } else {
                    encodedCastID = ""
                }

                sessionVideoId = encodedCastID
            }
        }

        //slide up down animation init
        showAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up_fast)
        hideAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down_fast)

        //video player timer init
        handler = Handler()
        // Handler() binds to the looper of the thread running onCreate, the main thread, so the
        // delayed hide runs there.
        hideControlsRunnable = ProductVideoAnimateRunnable(this, 0)
        //seek listner
        binding.seekBar.setOnSeekBarChangeListener(SeekBarChangeHandler(this))
        //controls listners
        binding.overlayView.setOnClickListener(ClickDispatcher(this))
        // Taps on the overlay and on the play/pause button go to ClickDispatcher and
        // ClickDispatcher2, each given this activity.
        binding.playPauseButton.setOnClickListener(ClickDispatcher2(this))

        when {
            //Hadling with the YOUTUBE PlacholderClicked---------------------------------------
            //Hadling Youtube-----------------------------------------------------------------
            sessionVideoType.equals(
                contextToPass.resources.getString(R.string.YOUTUBE_PLACEHOLDER),
                true
            ) -> {
                if (!sessionVideoId.isNullOrEmpty()) {

                    binding.videoLayout.visibility = View.VISIBLE
                    binding.youtubeLayout.visibility = View.VISIBLE
                    binding.webviewProgress.visibility = View.VISIBLE
                    binding.vimeoLayout.visibility = View.GONE

                    val videoID = sessionVideoId ?: ""
                    val webView: WebView = binding.wvVideo
                    val progressBAr = binding.webviewProgress
                    val html = HtmlTemplateBuilder.buildHtml(this, videoID)
                    val viewClient = VideoWebViewClient(progressBAr, webView)

                    progressBAr.indeterminateDrawable.setColorFilter(
                        Color.parseColor("#FFFFFF"),
                        android.graphics.PorterDuff.Mode.SRC_IN
                    )
                    webView.webViewClient = viewClient
                    // Lets the page start playback without a tap, as the automatic play click
                    // does.
                    webView.settings.setMediaPlaybackRequiresUserGesture(false)
                    webView.setBackgroundColor(ContextCompat.getColor(contextToPass, R.color.black))
                    webView.webChromeClient = VimeoWebChromeClient(this)
                    webView.settings.javaScriptEnabled = true
                    webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                    webView.settings.builtInZoomControls = false
                    webView.settings.setSupportZoom(false)
                    webView.settings.loadWithOverviewMode = true
                    webView.settings.setUseWideViewPort(true)
                    webView.loadDataWithBaseURL("https://youtube.com/", html, "text/html", "utf-8", null)
                }
            }
            //Handling with the YOUKU placholder clicked---------------------------------------
            //Handling Youku-------------------------------------------------------------------
            sessionVideoType.equals(contextToPass.resources.getString(R.string.YOUKU), true) -> {
                // For Youku, the page uses WelcomeVideoActivity's WebViewClient and a
                // YoukuWebChromeClient instead of VideoWebViewClient. The id goes straight into
                // the embed iframe's src.
                if (!sessionVideoId.isNullOrEmpty()) {

                    binding.videoLayout.visibility = View.VISIBLE
                    binding.youtubeLayout.visibility = View.GONE
                    binding.webviewProgressVimeo.visibility = View.VISIBLE
                    binding.vimeoLayout.visibility = View.VISIBLE

                    val videoID = sessionVideoId ?: ""
                    val webView: WebView = binding.wvVideoVimeo
                    webView.webViewClient = WelcomeVideoActivity.VideoWebViewClient(binding.webviewProgressVimeo, webView)
                    webView.settings.setMediaPlaybackRequiresUserGesture(false)
                    webView.setBackgroundColor(this.resources.getColor(android.R.color.black))
                    webView.settings.setPluginState(WebSettings.PluginState.ON)
                    webView.webChromeClient = YoukuWebChromeClient(this)
                    webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
                    webView.settings.javaScriptEnabled = true
                    webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                    webView.settings.builtInZoomControls = false
                    webView.settings.setSupportZoom(false)
                    webView.settings.loadWithOverviewMode = true
                    webView.settings.setUseWideViewPort(true)
                    // A full-screen black page with an iframe pointing at the Youku embed player
                    // for videoID.
                    var html = "<!doctype html><html class=\"no-js\" lang=\"\"><head>" +
                            "    <meta charset=\"utf-8\">" +
                            "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">" +
                            "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                            "    <meta name=\"description\" content=\"\">"+"<style>body { margin: 0; width:100%; height:100%; background-color:#000; }html { width:100%; height:100%; background-color:#000; }.container iframe, .container object, .container embed { position: absolute;top: 0; left: 0; width: 100% !important; height: 100% !important; }</style>" +
                            "<script src=\" https://player.youku.com/unifull/js/youku-player.umd.min.js?v=20190416\"></script></head><body><div class=\"video\">" +
                            "<iframe id=\"test\" src=\"https://player.youku.com/embed/" + videoID +
                            "\" frameborder=\"0\"" + "allowfullscreen=\"allowfullscreen\" style=\"position: absolute; top: 0; left: 0; width: 100%; height: 100%;\"></iframe></div></body></html>"
                    webView.loadDataWithBaseURL(
                        "https://www.youku.com/",
                        html,
                        "text/html",
                        "utf-8",
                        null
                    )
                }
            }
            // Any other type with an empty id shows nothing.
            sessionVideoId.isNullOrEmpty() -> {
            }
            else -> {
                // Any other type is treated as a Vimeo URL.
                binding.videoLayout.visibility = View.VISIBLE
                binding.youtubeLayout.visibility = View.GONE
                binding.webviewProgressVimeo.visibility = View.VISIBLE
                binding.vimeoLayout.visibility = View.VISIBLE

                val sessionVideoUrl = sessionVideoId ?: ""
                val videoURLs = sessionVideoUrl.split("/")
                if (!videoURLs.isEmpty()) {
                    var streamId = ""
                    val pattern = ".*(www.)?vimeo.com\\/(\\w+)\\/(\\d+)\\/embed($|\\/)"
                    val compiledPattern = java.util.regex.Pattern.compile(pattern)
                    val matcher = compiledPattern.matcher(sessionVideoUrl)
                    if (matcher.find()) {
                        streamId = matcher.group(3)
                    }
                    if (streamId.isNotEmpty()) {
                        var url = "https://vimeo.com/live_event/$streamId/status"
                        val apiService =
                            CallbackDispatcher(this)
                        val errorHandler = ErrorResponseListener
                        val vimeoStatusRequest =
                            VimeoStatusRequest(
                                this,
                                url,
                                apiService,
                                errorHandler
                            )
                        // Tagging the request head and cancelling earlier head requests leaves
                        // only the newest status request queued. Its answer goes to
                        // CallbackDispatcher and errors go to ErrorResponseListener.
                        vimeoStatusRequest.setTag("head")
                        requestQueue?.cancelPendingRequests("head")
                        requestQueue?.addToRequestQueue(vimeoStatusRequest)
                        requestQueue?.start()
                    } else {
                        val pattern = ".*(www.)?vimeo.com\\/(\\d+)\\/embed($|\\/)"
                        val compiledPattern = java.util.regex.Pattern.compile(pattern)
                        val matcher = compiledPattern.matcher(sessionVideoUrl)
                        if (matcher.find()) {
                            streamId = matcher.group(2)
                        }
                        val pathId = videoURLs.lastOrNull { it.isNotEmpty() && it.all { c -> c.isDigit() } }
                            ?: videoURLs.getOrNull(1) ?: sessionVideoUrl
                        val vimeoURL =
                            "https://player.vimeo.com/video/${if (streamId.isNotEmpty()) streamId else pathId}"
                        // Only the first load builds the player; if initialLoad is already false,
                        // the spinner is just hidden.
                        if (initialLoad) {
                            initialLoad = false
                            setupVimeoPlayer(vimeoURL)
                        } else
                            binding.webviewProgressVimeo.visibility = View.GONE
                    }
                }
            }
        }
    }
}
