package com.torritra.home

import android.os.Looper
import app.ui.AttendeeListFragment
import app.ui.PaginationScrollListener
import com.google.gson.JsonObject
import com.torritra.contest.awaitUntil
import com.torritra.startStandInServer
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.wwcca.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.time.Duration

/** The attendee list pages through the server's people as it is scrolled to its end, and stops after the last page. */
@RunWith(RobolectricTestRunner::class)
class AttendeeListPagingTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startStandInServer()
            // This server's own people: 25 in all (the seed's and these), so three pages of 10.
            val people = server.data.getAsJsonArray("people")
            for (i in people.size() until 25) {
                people.add(JsonObject().apply { addProperty("id", "guest$i"); addProperty("firstName", "Guest"); addProperty("lastName", "$i") })
            }
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun scrollToEnd(fragment: AttendeeListFragment) {
        val scroll = fragment.getBinding().nestedScrollView
        val end = maxOf(1, scroll.getChildAt(0).measuredHeight)
        PaginationScrollListener(fragment, 0).onScrollChange(scroll, 0, end, 0, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPageUntilTheLast() {
        val intent = ViewAllNavigationActivity.intent(RuntimeEnvironment.getApplication(), ViewAllNavigationActivity.SECTION_ROOMS, "People")
        val activity = Robolectric.buildActivity(ViewAllNavigationActivity::class.java, intent).setup().get()
        val fragment = AttendeeListFragment()
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commitNow()

        awaitUntil { fragment.people.size == 10 && !fragment.isLoading }
        assertTrue(fragment.hasMorePages)

        scrollToEnd(fragment)
        awaitUntil { fragment.people.size == 20 && !fragment.isLoading }
        assertEquals(2, fragment.currentPage)

        scrollToEnd(fragment)
        awaitUntil { fragment.people.size == 25 && !fragment.isLoading }
        assertFalse(fragment.hasMorePages)
        assertEquals(listOf("Guest", "24"), fragment.people.last().let { listOf(it.firstName, it.lastName) })

        // No page after the last.
        scrollToEnd(fragment)
        assertEquals(3, fragment.currentPage)
        assertEquals(25, fragment.people.size)
    }
}
