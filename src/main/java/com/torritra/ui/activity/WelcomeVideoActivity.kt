package com.torritra.ui.activity

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import app.base.WelcomeVideoTask
import app.base.BaseBindingActivity
import app.callback2.CallbackDispatcher
import callbacks.VimeoStatusRequest
import app.databinding.ActivityWelcomeVideoBinding
import com.torritra.di.Store
import com.torritra.wwcca.R
import web.VimeoWebChromeClient
import web.VimeoWebViewClient

/**
 * The event's welcome video, shown once per event and user after login: MainActivityObserver
 * starts it with the video's type and link from the state call's welcome video setting
 * (SESSION_VIDEO_TYPE, SESSION_VIDEO_ID). YouTube and Vimeo links play in their embedded players;
 * any other link is a video file or stream (absolute, or relative to the media root) that the
 * VideoView plays. Skip, or Start once the video has ended, closes the screen.
 */
class WelcomeVideoActivity : BaseBindingActivity("WelcomeVideoActivity") {

    lateinit var binding: ActivityWelcomeVideoBinding

    /** Fades the black cover off the video once it plays (WelcomeVideoTask kind 0). */
    @JvmField
    var fadeOut: Animation? = null

    /** A live event's status answer loads its next clip once (CallbackDispatcher kind 13). */
    @JvmField
    var shouldLoadLiveClip = true

    /** The page client of the embedded players: the spinner goes once the page has loaded. */
    class VideoWebViewClient(progressBar: ProgressBar?, webView: WebView?) :
        VimeoWebViewClient(progressBar, webView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_video)
        fadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)
        binding.skipButton.setOnClickListener { finish() }
        binding.startButton.setOnClickListener { finish() }

        val type = intent.getStringExtra(VIDEO_TYPE).orEmpty()
        val link = intent.getStringExtra(VIDEO_LINK).orEmpty().trim()
        val liveEvent = VimeoStatusRequest.liveEventId(link)
        when {
            link.isEmpty() -> finish()
            type.equals(getString(R.string.YOUTUBE_PLACEHOLDER), true) ->
                loadVideo("https://www.youtube.com/embed/${find(YOUTUBE_ID, link)}?autoplay=1&playsinline=1")
            type.equals(getString(R.string.VIMEO), true) && liveEvent != null -> VimeoStatusRequest.ask(this, liveEvent, CallbackDispatcher(this))
            type.equals(getString(R.string.VIMEO), true) ->
                loadVideo("https://player.vimeo.com/video/${find(VIMEO_ID, link)}?autoplay=1")
            else -> playFile(link)
        }
    }

    /** Plays an embedded player's page (YouTube, Vimeo) in the WebView. */
    @SuppressLint("SetJavaScriptEnabled")
    fun loadVideo(url: String) {
        binding.videoView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        val webView = binding.webView
        webView.webViewClient = VideoWebViewClient(binding.progressBar, webView)
        webView.webChromeClient = VimeoWebChromeClient(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.setBackgroundColor(getColor(R.color.black))
        webView.loadUrl(url)
        hideOverlay()
    }

    /** Plays a video file or stream in the VideoView; at its end Start replaces Skip. */
    private fun playFile(link: String) {
        val uri = Uri.parse(if (link.contains("://")) link else Store.mediaBaseUrl + link.removePrefix("/"))
        val videoView = binding.videoView
        videoView.setOnPreparedListener {
            binding.progressBar.visibility = View.GONE
            hideOverlay()
        }
        videoView.setOnCompletionListener { showStart() }
        videoView.setOnErrorListener { _, _, _ ->
            binding.progressBar.visibility = View.GONE
            showStart()
            true
        }
        videoView.setVideoURI(uri)
        videoView.start()
    }

    private fun hideOverlay() = runOnUiThread(WelcomeVideoTask(this, 0))

    private fun showStart() {
        binding.skipButton.visibility = View.GONE
        binding.startButton.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        if (this::binding.isInitialized) {
            binding.videoView.stopPlayback()
        }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val VIDEO_TYPE = "SESSION_VIDEO_TYPE"
        const val VIDEO_LINK = "SESSION_VIDEO_ID"
        private val YOUTUBE_ID = Regex("(?:watch\\?v=|/videos/|embed/|youtu\\.be/|/v/)([^#&?/\\s]+)")
        private val VIMEO_ID = Regex("vimeo\\.com/(?:.*/)?(\\d+)")

        /** The id in [link] (its first group), or the link itself when it is only an id. */
        private fun find(pattern: Regex, link: String) = pattern.find(link)?.groupValues?.get(1) ?: link
    }
}
