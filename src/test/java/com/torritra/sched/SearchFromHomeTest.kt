/*
 * Opens the search screen from the agenda and from a booth's exhibitor tab. Each test rebuilds the
 * started intent as a SearchActivity, so the search runs with whatever extras the caller set.
 * Typing in the search field runs queries against the test server, and the tests poll the result
 * fragment or adapter until the expected names arrive. The agenda test grows the sessions array to
 * force a second page, asks for that page by scrolling the nested scroll view to its end, then
 * removes what it added.
 */
package com.torritra.sched

import com.torritra.StandInServerTest
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.ui.FragmentCallback
import booth.openBoothPage
import booth.shown
import com.google.gson.JsonObject
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search screen from the home screen: sessions from the agenda (paged on scroll), a category's exhibitors from a booth. */
@RunWith(RobolectricTestRunner::class)
class SearchFromHomeTest : StandInServerTest() {
    /**
     * Consumes the intent the given screen started, checks that it targets the search screen, and
     * builds that activity from it, so the intent's extras reach the search.
     */
    private fun openSearch(from: android.app.Activity): SearchActivity {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    }

    @Test
    fun theAgendaSearchesSessionsByTheirTextAndPagesOnScroll() {
        val home = openHome()
        openAgenda(home).getBinding().root.findViewById<View>(R.id.txtSearch)!!.performClick()
        val search = openSearch(home)
        val found = search.supportFragmentManager.fragments.filterIsInstance<FragmentCallback>().single()
        // With an empty query, all six seeded sessions are listed first.
        waitFor { found.sessions.size == 6 }

        // "product" is a track and a tag of two sessions; their cards carry the day.
        search.binding.etSearch.setText("product")
        waitFor { found.sessions.map { it.title } == listOf("Partner roadmap", "Security at scale") }
        found.list.layoutAll()
        val time = found.list.getChildAt(0).findViewById<TextView>(R.id.txtSessionTime)!!.text.toString()
        // Card times start with the day and short month, here the 5 January sessions.
        assertEquals(true, time.startsWith("5 Jan, "))

        // Twelve more sessions make two pages; the scroll view's end asks for the second.
        val sessions = server.data.getAsJsonArray("sessions")
        // Copies of the first session with new ids and titles raise the total to 18, which is two
        // pages at 10 a page.
        repeat(12) { n -> sessions.add(sessions[0].deepCopy().asJsonObject.apply { addProperty("id", "9$n"); addProperty("title", "Workshop $n") }) }
        // Clearing the query runs the search again, so the first page of the larger list and the
        // new page count come back.
        search.binding.etSearch.setText("")
        waitFor { found.sessions.size == 10 && search.totalPages == 2 }
        val scroll = search.binding.nestedScrollView
        // An 800 px viewport over a taller child lets a scroll to the child's full height reach
        // the bottom, which asks for the next page.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        scroll.layout(0, 0, 1080, 800)
        scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight)
        waitFor { found.sessions.size == 18 }
        assertEquals(2, search.currentPage)
        // Removes the 12 appended copies from the end.
        repeat(12) { sessions.remove(sessions.size() - 1) }
    }

    @Test
    fun aBoothSearchesItsCategorysExhibitors() {
        val page = openBoothPage(server)
        val home = page.requireActivity() as MainActivity
        // The team button switches the booth page to its exhibitor list, shown on the home screen.
        page.page.findViewById<TextView>(R.id.btnTeam)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (shown(home) as app.exhibitor.ExhibitorFragment).binding.root.findViewById<View>(R.id.txtSearch)!!.performClick()
        val search = openSearch(home)
        val rows = search.binding.rvResults.adapter as booth.BoothAdapter
        waitFor { rows.items.map { it.name } == listOf("Northwind") }

        search.binding.etSearch.setText("badge printer")
        // The wait also checks searchQuery, so the result is known to come from the new query and
        // not from the earlier list, which shows the same single name.
        waitFor { rows.items.map { it.name } == listOf("Northwind") && search.searchQuery == "badge printer" }
        search.binding.etSearch.setText("contoso")
        waitFor { rows.items.isEmpty() }
        assertEquals(View.VISIBLE, search.binding.emptyText.visibility)
        // alternateSearchType keeps the booth's category while the search text changes.
        assertEquals("Software", search.alternateSearchType)
    }
}
