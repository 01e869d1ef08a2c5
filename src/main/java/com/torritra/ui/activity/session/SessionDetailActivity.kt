package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.LinearLayout
import app.feed.ActionResultObserver
import app.profile.RowsAdapter
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseFile
import com.torritra.viewmodels.profile.BriefcaseFilesViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import com.torritra.wwcca.R
import app.callback2.ActionDispatcher
import app.callback2.CallbackDispatcher
import callbacks.VimeoStatusRequest
import template.HtmlTemplateBuilder
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.SessionDetailRequest
import com.torritra.viewmodels.session.SessionDetailViewModel
import app.base.ApiResponseHandler
import app.base.BaseBindingActivity
import callbacks.MuxErrorCallback
import com.torritra.enumeration.`SessionEnum$SessionLiveStreamVideoType` as StreamType
import web.VimeoWebChromeClient
import web.VimeoWebViewClient

/**
 * A session's screen, opened with its stream or recording (SESSION_VIDEO_TYPE, SESSION_VIDEO_ID):
 * the video plays in the page. A YouTube id plays in the player page HtmlTemplateBuilder makes. A
 * Vimeo live event's status (the video site's live_event/<id>/status, VimeoStatusRequest) names its
 * next clip, which the answer loads once (CallbackDispatcher kind 15); without one the session's own
 * link plays. The session's details ("AgendaId") come from SessionDetailViewModel (ViewModelObserver
 * kind 22) and title the screen;
 * a failed load shows through ActionDispatcher kind 12. A Mux stream (SESSION_VIDEO_TYPE M3U8) waits
 * under the progress layer until the details are in: ApiResponseHandler kind 1 hides it and calls
 * [onMuxError] with no message, which plays the stream. Under the video, the session's files in
 * the briefcase (briefcase/files for the "AgendaId"): a tap bookmarks or unbookmarks one
 * (briefcase/action, FilesActionViewModel), and the answer (ActionResultObserver kind 1, built with
 * the tapped row) shows the server's message and redraws that row.
 */
class SessionDetailActivity : BaseBindingActivity("SessionDetailActivity"), MuxErrorCallback {
    lateinit var webView: WebView

    @JvmField
    var shouldLoadLiveClip = true

    /** The session's briefcase (documents) list, redrawn after a briefcase action. */
    @JvmField
    var briefcaseAdapter: RecyclerView.Adapter<*>? = null

    /** The session's files in the briefcase, as [briefcaseAdapter] shows them. */
    val files = ArrayList<BriefcaseFile>()

    /** The file whose action is under way, its new bookmark state and the answer's handler. */
    private var acted: Triple<BriefcaseFile, Boolean, ActionResultObserver>? = null

    /** The session's own video link, as it was opened with. */
    val videoLink: String
        get() = intent.getStringExtra("SESSION_VIDEO_ID").orEmpty()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        val list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@SessionDetailActivity) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        })
        webView.webViewClient = VimeoWebViewClient(null, webView)
        webView.webChromeClient = VimeoWebChromeClient(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        val type = intent.getStringExtra("SESSION_VIDEO_TYPE")
        val isMux = type == StreamType.M3U8.toString()
        val liveEvent = VimeoStatusRequest.liveEventId(videoLink)
        if (isMux) {
            showProgress()
        } else if (type == StreamType.YOUTUBE.toString() && videoLink.isNotEmpty()) {
            webView.loadDataWithBaseURL("https://youtube.com/", HtmlTemplateBuilder.buildHtml(this, videoLink), "text/html", "utf-8", null)
        } else if (type == StreamType.VIMEO.toString() && liveEvent != null) {
            VimeoStatusRequest.ask(this, liveEvent, CallbackDispatcher(this))
        } else if (videoLink.isNotEmpty()) {
            loadVideo(videoLink)
        }
        val viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(SessionDetailViewModel::class.java)
        if (isMux) viewModel.sessionDetailLiveData.observe(this, ApiResponseHandler(this, this))
        viewModel.sessionDetailLiveData.observe(this) { title = it.success?.data?.agendaInfo?.title }
        viewModel.sessionDetailError.observe(this) { ActionDispatcher(this).accept(it) }
        viewModel.fetchSessionDetail(Request(Payload(SessionDetailRequest().apply { agendaId = intent.getStringExtra("AgendaId") })))
        showFiles(list)
    }

    /** The session's files under the video; a tap bookmarks or unbookmarks one. */
    private fun showFiles(list: RecyclerView) {
        val agendaId = intent.getStringExtra("AgendaId") ?: return
        val provider = ViewModelProvider(this, defaultViewModelProviderFactory)
        val filesViewModel = provider.get(BriefcaseFilesViewModel::class.java)
        val actionViewModel = provider.get(FilesActionViewModel::class.java)
        briefcaseAdapter = RowsAdapter(files, { getString(R.string.BRIEFCASE_FILE_ROW, it.name, if (it.bookmarked == true) " ★" else "") }, tap@{ file ->
            if (acted != null) return@tap
            val bookmark = file.bookmarked != true
            acted = Triple(file, bookmark, ActionResultObserver(this, files.indexOf(file)))
            actionViewModel.performFileAction(Request(Payload(BriefcaseActionRequest(file.id, if (bookmark) "bookmark" else "unbookmark"))))
        })
        list.adapter = briefcaseAdapter
        filesViewModel.briefcaseFileResponse.observe(this) { response ->
            files.clear()
            files.addAll(response?.list.orEmpty())
            briefcaseAdapter?.notifyDataSetChanged()
        }
        actionViewModel.briefcaseActionResponse.observe(this) { answer ->
            val (file, bookmark, handler) = acted ?: return@observe
            acted = null
            file.bookmarked = bookmark
            handler.onChanged(answer)
        }
        for (error in listOf(filesViewModel.error, actionViewModel.error)) {
            error.observe(this) { acted = null; app.datetime.UiUtils.showError(this, it, "") }
        }
        filesViewModel.loadFiles(Request(Payload(mapOf("agendaId" to agendaId, "page" to 1, "limit" to 50))))
    }

    /** The Mux stream's wait is over: with no message it plays, else the message shows. */
    override fun onMuxError(message: String) {
        if (message.isEmpty()) loadVideo(videoLink) else app.datetime.UiUtils.showMessage(this, message, window.decorView as android.view.ViewGroup)
    }

    /** Plays the video (or stream page) at [url]. */
    fun loadVideo(url: String) {
        webView.loadUrl(url)
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val REQUEST_CODE = 0
    }
}
