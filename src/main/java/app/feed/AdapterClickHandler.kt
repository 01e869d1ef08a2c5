package app.feed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.torritra.di.Store
import com.torritra.wwcca.R
import hc.EventHolder
import analytics.AnalyticsEventBuilder
import app.bottomsheet.SessionDetailBottomSheet
import app.meetings.schedule.MyScheduleAdapter2
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.session.AgendaInfo
import org.json.JSONObject

/**
 * Taps on a post's parts on its detail screen (kinds 0-12, built with the screen and the post in
 * either order) and on a row of the user's schedule ([SCHEDULE_ROW]). Kinds 0, 2, 5, 7 and 12 open
 * the poster's profile; 1, 3, 6, 8, 10 and 11 like or unlike the post (a like is logged first).
 * Kind 4 plays the post's video in place. The full-screen video and the interest button (9) have no
 * screen yet and do nothing.
 */
class AdapterClickHandler private constructor(
    private val kind: Int,
    private val target: Any,
    private val item: FeedsItem?,
    private val position: Int,
    private val holder: RecyclerView.ViewHolder?
) : View.OnClickListener {

    /** A row of the user's schedule. */
    constructor(adapter: MyScheduleAdapter2, position: Int, holder: RecyclerView.ViewHolder) :
        this(SCHEDULE_ROW, adapter, null, position, holder)

    /** Part [kind] of post [item] on [activity]. */
    constructor(activity: FragmentActivity, item: FeedsItem, kind: Int) : this(kind, activity, item, 0, null)

    constructor(item: FeedsItem, activity: FragmentActivity, kind: Int) : this(kind, activity, item, 0, null)

    override fun onClick(view: View) {
        when (kind) {
            SCHEDULE_ROW -> {
                val adapter = target as MyScheduleAdapter2
                val host = adapter.activity as? FragmentActivity ?: return
                val session = adapter.myScheduleSessionList.getOrNull(position) ?: return
                SessionDetailBottomSheet().apply {
                    agendaInfo = AgendaInfo().apply { title = session.name; inMySchedule = "YES" }
                }.show(host.supportFragmentManager, MyScheduleAdapter2::class.java.simpleName)
            }
            0, 2, 5, 7, 12 -> {
                val actions = target as? FeedItemActions ?: return
                // A post without a poster opens the sheet for "null", which the server does not know.
                actions.callAttendeeInfoApi(item?.userId?.id.toString())
            }
            1, 3, 6, 8, 10, 11 -> {
                val activity = target as FragmentActivity
                val post = item ?: return
                if (kind != 11 && post.isLiked == false) {
                    val properties = JSONObject()
                    properties.put("action", "like")
                    properties.put("post id", post.id)
                    AnalyticsEventBuilder(10).logEvent(
                        activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post",
                        "FeedDetailActivity", Bundle(), properties
                    )
                }
                (target as? FeedItemActions)?.toggleLike(post)
            }
            4 -> {
                val activity = target as FragmentActivity
                val host = target as? FeedItemActions ?: return
                val post = item ?: return
                val playerView = activity.findViewById<PlayerView>(R.id.playerView) ?: return
                playerView.visibility = View.VISIBLE
                activity.findViewById<View>(R.id.videoImage)?.visibility = View.GONE
                activity.findViewById<View>(R.id.videoPlayIcon)?.visibility = View.GONE
                host.player?.release()
                val player = SimpleExoPlayer.Builder(activity).build()
                host.player = player
                player.setMediaItem(MediaItem.fromUri(Store.mediaBaseUrl + "feed/" + EventHolder.getEventId() + "/videos/" + post.video))
                player.prepare()
                playerView.player = player
                player.playWhenReady = true
            }
        }
    }

    companion object {
        const val SCHEDULE_ROW = 14
    }
}
