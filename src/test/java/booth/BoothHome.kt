package booth

import android.os.Looper
import androidx.fragment.app.Fragment
import com.torritra.ui.activity.main.MainActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertTrue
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

/** From the launcher to the home screen, and the reception list's seeded Booths section: the booth tab. */
fun openBoothTab(@Suppress("UNUSED_PARAMETER") server: ApiServer): VirtualBoothFragment =
    com.torritra.feed.openHomeSection("Booths").second as VirtualBoothFragment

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
