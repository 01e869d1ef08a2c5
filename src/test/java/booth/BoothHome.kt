package booth

import android.os.Looper
import androidx.fragment.app.Fragment
import com.google.gson.JsonParser
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.time.Duration

/** Runs the main looper (its delayed posts too) until [condition] holds, for ten seconds at most. */
fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
    assertTrue(condition())
}

/**
 * From the launcher to the home screen of an event whose second bar item is the virtual booth
 * section, and taps it: the booth tab.
 */
fun openBoothTab(server: ApiServer): VirtualBoothFragment {
    server.data.getAsJsonObject("stateCall").getAsJsonArray("mobileTab").set(1, JsonParser.parseString(
        """{"eventSectionMetaName": "VIRTUAL_BOOTH", "eventSectionMetaId": "5", "label": "Booths", "isVisible": "1", "visibleTo": []}"""))
    val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
    waitFor { shadowOf(splash).peekNextStartedActivity() != null }
    val intent = shadowOf(splash).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val home = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<MainActivity>, intent).setup().get()
    waitFor { home.stateCallResponse != null && home.bottomFragmentArray.size > 1 }
    com.torritra.feed.settleHome(home)
    home.getBinding().tabLayout.secondItem.performClick()
    return shown(home) as VirtualBoothFragment
}

/** The screen the home's tab container shows once the pending transactions ran. */
fun shown(home: MainActivity): Fragment {
    shadowOf(Looper.getMainLooper()).idle()
    return home.supportFragmentManager.findFragmentById(R.id.layout_inflate)!!
}

/** From the booth tab to the page of its first booth (through its "view more" page). */
fun openBoothPage(server: ApiServer): ResponseFragment {
    val tab = openBoothTab(server)
    waitFor { tab.itemList?.isNotEmpty() == true }
    val home = tab.requireActivity() as MainActivity
    tab.fragmentVirtualBoothBinding.rvBooths.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    (shown(home) as VirtualBoothViewMoreFragment).fragmentVirtualBoothViewMoreBinding.viewMoreButton.performClick()
    val page = shown(home) as ResponseFragment
    waitFor { page.detail != null }
    return page
}
