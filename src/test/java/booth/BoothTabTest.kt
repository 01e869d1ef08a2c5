package booth

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonParser
import com.torritra.AppStartTest
import com.torritra.startStandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.ApiServer
import java.time.Duration

/**
 * The virtual booth tab from the home screen: booths come a page at a time as the list scrolls,
 * the search lists the matching ones (the empty state when none), a category opens its booths
 * (paged and searched too), and a booth's "view more" page bookmarks it once on the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BoothTabTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startStandInServer()
            val exhibitors = server.data.getAsJsonArray("exhibitors")
            for (i in 1..12) exhibitors.add(JsonParser.parseString("""{"id": "${400 + i}", "name": "Stand $i", "category": "Hardware", "boothSize": "MEDIUM"}"""))
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun boothsPageAndSearch() {
        val tab = openBoothTab(server)
        waitFor { tab.itemList?.size == 10 }
        AppStartTest.saveScreen(tab.requireActivity(), "tab-booths")
        assertEquals(2, tab.totalPages)
        assertEquals(listOf(1, 3, 2), tab.itemList!!.take(3).map { it.viewType })

        tab.fragmentVirtualBoothBinding.rvBooths.scrollToPosition(9)
        waitFor { tab.itemList?.size == 14 }

        tab.fragmentVirtualBoothBinding.etSearch.setText("north")
        waitFor { tab.itemList?.map { it.name } == listOf("Northwind") }
        tab.fragmentVirtualBoothBinding.etSearch.setText("nobody")
        waitFor { tab.fragmentVirtualBoothBinding.layoutEmpty.visibility == View.VISIBLE }
        assertEquals(View.GONE, tab.fragmentVirtualBoothBinding.rvBooths.visibility)
    }

    @Test
    fun backFromABoothListsTheFirstPageAgain() {
        val tab = openBoothTab(server)
        waitFor { tab.itemList?.size == 10 }
        val firstPage = tab.itemList!!.map { it.name }
        tab.fragmentVirtualBoothBinding.rvBooths.scrollToPosition(9)
        waitFor { tab.itemList?.size == 14 }
        val home = tab.requireActivity() as com.torritra.ui.activity.main.MainActivity
        tab.fragmentVirtualBoothBinding.rvBooths.getChildAt(0).performClick()
        assertTrue(shown(home) is VirtualBoothViewMoreFragment)

        // Back, with the looper's clock held: the search box's half-second wait, which lists
        // the first page anew, does not run, so the rebuilt list shows what its own load brings.
        home.supportFragmentManager.popBackStackImmediate()
        com.torritra.contest.awaitUntil { tab.itemList?.map { it.name }?.containsAll(firstPage) == true }
    }

    /** On a short screen, so that the category's first page fills more than it. */
    @Test
    @Config(qualifiers = "w360dp-h320dp")
    fun aCategoryPagesAndSearchesItsBooths() {
        val tab = openBoothTab(server)
        val categories = tab.fragmentVirtualBoothBinding.categoryList
        waitFor { categories.childCount == 3 }
        categories.getChildAt(2).performClick()
        val list = shown(tab.requireActivity() as com.torritra.ui.activity.main.MainActivity) as VirtualBoothListFragment
        waitFor { list.adapter.items.size == 10 }
        assertTrue(list.adapter.items.all { it.category == "Hardware" })
        list.binding().nestedScrollView.scrollTo(0, 100_000)
        waitFor { list.adapter.items.size == 12 }
        assertTrue(list.isLastPage)

        (list.binding().contentLayout.getChildAt(0) as android.widget.EditText).setText("Stand 1")
        waitFor { list.adapter.items.map { it.name } == listOf("Stand 1", "Stand 10", "Stand 11", "Stand 12") }
    }

    @Test
    fun viewMoreBookmarksTheBoothOnce() {
        val tab = openBoothTab(server)
        waitFor { tab.itemList?.isNotEmpty() == true }
        val home = tab.requireActivity() as com.torritra.ui.activity.main.MainActivity
        tab.fragmentVirtualBoothBinding.rvBooths.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = shown(home) as VirtualBoothViewMoreFragment
        val views = page.fragmentVirtualBoothViewMoreBinding
        assertEquals("Northwind", views.tvBoothName.text.toString())

        views.actionButton.performClick()
        assertFalse(views.btnBookmark.isEnabled)
        waitFor { views.btnBookmark.isEnabled }
        assertEquals("301", server.data.getAsJsonArray("exhibitorBookmarks")[0].asString)
        assertFalse(views.actionButton.isEnabled)
        assertTrue(views.imgBookmark.drawable != null)

        // A second bookmark is refused: the action button comes back for another try.
        views.btnBookmark.performClick()
        waitFor { views.actionButton.isEnabled }
        assertEquals(1, server.data.getAsJsonArray("exhibitorBookmarks").size())

        views.viewMoreButton.performClick()
        assertFalse(views.viewMoreButton.isEnabled)
        assertTrue(shown(home) is ResponseFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(views.viewMoreButton.isEnabled)
    }
}
