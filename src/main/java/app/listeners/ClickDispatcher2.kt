package app.listeners

import android.view.View
import app.feeds.ui.FeedsFragment
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity

/**
 * The app's click listeners: the feed's announcement header shows the announcement card; the
 * product video's play/pause button pauses the embedded player while it plays or buffers (states
 * 1 and 3) and plays it otherwise (its page defines playVideo() and pauseVideo()). Before the
 * player is ready the button does nothing; the page's ready report taps it once, which starts
 * the video.
 */
class ClickDispatcher2 private constructor(private val kind: Int, private val target: Any) : View.OnClickListener {

    constructor(fragment: FeedsFragment) : this(0, fragment)

    constructor(activity: ProductVideoActivity) : this(1, activity)

    override fun onClick(view: View) {
        if (kind == 0) {
            (target as FeedsFragment).fragmentLayoutBinding.cvAnnouncement.visibility = View.VISIBLE
            return
        }
        val activity = target as ProductVideoActivity
        if (!activity.playerReady) {
            return
        }
        val playing = activity.playbackState == 1 || activity.playbackState == 3
        activity.binding.wvVideo.loadUrl(if (playing) "javascript:pauseVideo()" else "javascript:playVideo()")
    }
}
