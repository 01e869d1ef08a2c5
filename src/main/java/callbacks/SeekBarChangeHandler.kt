package callbacks

import android.widget.SeekBar
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity

/**
 * The product video's seek bar (progress is a percentage of the video): while the user drags,
 * the time text follows and the controls stay; on release the embedded player seeks there. A
 * position report already on its way would move the bar back, so the next one is skipped
 * (pendingSeekCount).
 */
class SeekBarChangeHandler(private val activity: ProductVideoActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            activity.showTimeText(progress * activity.videoDuration / 100, activity.binding.seekTime)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        activity.hideControlsRunnable?.let { activity.handler?.removeCallbacks(it) }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        activity.hideControlsRunnable?.let { activity.handler?.postDelayed(it, 3000L) }
        if (activity.videoDuration <= 0) {
            return
        }
        val seconds = seekBar.progress * activity.videoDuration / 100
        activity.pendingSeekCount++
        activity.currentPosition = seconds.toFloat()
        activity.binding.wvVideo.loadUrl("javascript:seekTo($seconds)")
    }
}
