package app.ui

import android.content.Context
import app.databinding.LayoutRoomParticipantsBinding
import com.torritra.models.lounge.ChannelUsersItem

/**
 * The Hilt-made base (HiltChildFragment, injected through ActivityInjector) of the live room's
 * people (LiveRoomFragment): a list paged from 0 under a shimmer while it loads. At the end of its
 * scroll CallbackDispatcher kind 19 posts DispatchRunnable kind 5, which calls [showContent] for
 * the next page; its show-all switch restarts it from page 0 through HourFormatSwitchListener
 * kind 2, since each page's answer (ResponseObserver2 kind 26) applies the switch.
 */
abstract class ActivityComponent : HiltChildFragment() {
    @JvmField var isLoading = false
    @JvmField var isLastPage = false
    /** The people shown, and the page asked for next (the answer advances it). */
    @JvmField val items = ArrayList<ChannelUsersItem>()
    @JvmField var page = 0
    @JvmField var offset = 0
    var activityContext: Context? = null

    abstract fun getBinding(): LayoutRoomParticipantsBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityContext = context
    }

    /** Asks for page [page]. */
    abstract fun loadItems()

    /** The next page, once the end of the list is reached. */
    fun showContent() = loadItems()

    companion object {
        @JvmField val CLASS_INIT = 0
    }
}
