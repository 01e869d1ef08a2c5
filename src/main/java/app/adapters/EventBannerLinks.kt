package app.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import com.torritra.models.eventbanner.EventBannerItem
import com.torritra.ui.activity.main.MainActivity

/**
 * What EventBannerAdapter's banners reach: the home screen (the dashboard activity), a banner's
 * link to one of the event's sections, a guard against a double tap and the adapter's error log.
 */
typealias NewDashboardActivity = MainActivity

/** A NOTIFICATION banner opens the home's notifications popup, as the toolbar's bell does. */
fun NewDashboardActivity.showPopUpScreen(banner: EventBannerItem) = onClick(getBinding().imgNotification)

private var lastSafeClick = 0L

/** Runs [action] unless another guarded tap ran in the last second. */
fun safeClick(action: () -> Unit) {
    val now = SystemClock.elapsedRealtime()
    if (lastSafeClick != 0L && now - lastSafeClick < 1000L) return
    lastSafeClick = now
    action()
}

/** A banner's link (`communityModuleLinkJson`): a web address, or one of the event's sections by name (AGENDA...) and an item of it. */
class CommunityModuleLinkJson {
    var url: String? = null
    var moduleName: String? = null
    var id: String? = null
}

object BulletinCardHelper {
    /** Opens [link]: its web address in the browser, else the section of that name that the home screen shows (bar or reception sheet) ([context] is MainActivity). */
    fun handleExternalLink(context: Context, link: CommunityModuleLinkJson) {
        if (!link.url.isNullOrEmpty()) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.url)))
        } else if (context is MainActivity) {
            context.openTab((context.bottomFragmentArray + context.allTabs).firstOrNull { it.tabOrignalName == link.moduleName } ?: return)
        }
    }
}

object Utils {
    /** Logs a failure that a click handler caught, under [tag]. */
    fun exceptionHandler(e: Exception, tag: String) {
        Log.e(tag, e.message, e)
    }
}
