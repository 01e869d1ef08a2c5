package template

import android.content.Context
import android.text.TextUtils

/**
 * The page that plays a YouTube video through the IFrame player API, without YouTube's own
 * controls. The page reports to its WebView client through `embed:` addresses: `embed://onReady`
 * once the player is ready (`failed=false`, or `failed=true` on a player error),
 * `embed://playback?playback=N` on each state change (0 ended, 1 playing, 2 paused, 3 buffering)
 * and `embed://progress?duration=D&position=P` every half second while playing (D in whole seconds). The screen drives it with
 * `playVideo()`, `pauseVideo()` and `seekTo(seconds)`.
 */
object HtmlTemplateBuilder {

    @JvmStatic
    fun buildHtml(context: Context, videoId: String): String {
        val id = TextUtils.htmlEncode(videoId)
        return "<!DOCTYPE html><html><head>" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no\"/>" +
            "<style>html, body { margin: 0; width: 100%; height: 100%; background-color: #000; overflow: hidden; }" +
            " #player { position: absolute; top: 0; left: 0; width: 100%; height: 100%; }</style>" +
            "</head><body><div id=\"player\"></div>" +
            "<script>" +
            "var player = null; var ready = false;" +
            "function report(path) { window.location.href = 'embed://' + path; }" +
            "var tag = document.createElement('script'); tag.src = 'https://www.youtube.com/iframe_api';" +
            "document.body.appendChild(tag);" +
            "function onYouTubeIframeAPIReady() {" +
            " player = new YT.Player('player', { width: '100%', height: '100%', videoId: '" + id + "'," +
            "  playerVars: { controls: 0, playsinline: 1, rel: 0, modestbranding: 1, fs: 0 }," +
            "  events: { onReady: function () { ready = true; report('onReady?failed=false'); }," +
            "   onStateChange: function (e) { if (e.data >= 0 && e.data <= 3) { report('playback?playback=' + e.data); } }," +
            "   onError: function () { report('error?failed=true'); } } }); }" +
            "setInterval(function () { if (ready && player.getPlayerState() === 1) {" +
            " report('progress?duration=' + Math.round(player.getDuration()) + '&position=' + player.getCurrentTime()); } }, 500);" +
            "function playVideo() { if (ready) { player.playVideo(); } }" +
            "function pauseVideo() { if (ready) { player.pauseVideo(); } }" +
            "function seekTo(seconds) { if (ready) { player.seekTo(seconds, true); } }" +
            "</script></body></html>"
    }
}
