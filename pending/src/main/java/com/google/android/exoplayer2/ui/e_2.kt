// New (issue 3, A row): waits for its callers FeedsFragment and ProductVideoActivity; move to src/main/java with them.
package com.google.android.exoplayer2.ui

import android.view.View
import app.feeds.ui.FeedsFragment
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity

/**
 * The app's click listeners: the feed's announcement header shows the announcement card; the
 * product video's play/pause button plays or pauses the embedded player (its page defines
 * playVideo() and pauseVideo()); the player's first tap, on ready, plays.
 */
class e_2 private constructor(private val kind: Int, private val target: Any) : View.OnClickListener {
    private var playing = false

    constructor(fragment: FeedsFragment) : this(0, fragment)

    constructor(activity: ProductVideoActivity) : this(1, activity)

    override fun onClick(view: View) {
        if (kind == 0) {
            (target as FeedsFragment).fragmentLayoutBinding.cvAnnouncement.visibility = View.VISIBLE
            return
        }
        val activity = target as ProductVideoActivity
        playing = !playing
        activity.binding.wvVideo.loadUrl(if (playing) "javascript:playVideo()" else "javascript:pauseVideo()")
    }
}
