/*
 * Holds the sched tests' shared helpers and the agenda tests. waitFor polls a condition while
 * running the main looper. openHome follows the splash screen's started intent into the home
 * activity, and openAgenda taps the bar's second item and waits for the session list. layoutAll
 * lays a RecyclerView out at a fixed size so its rows exist as children. The tests compare the
 * agenda's sessions and cards with server.data, then narrow them on the search screen by title and
 * through the filter sheet's tracks and tags, and reset that filter.
 */
package com.torritra.sched

import com.torritra.StandInServerTest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ErrorFragment
import app.ui.ScheduleFragment
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Waits (up to 10 s) for [condition], letting the main looper run the app's answers. */
fun waitFor(condition: () -> Boolean) {
    // Wall-clock deadline: each turn runs the due main-looper work, then sleeps 10 ms so answers
    // from other threads can arrive. The final assert fails with "timed out" if the condition is
    // still false.
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue("timed out", condition())
}

/** From the launcher to the home screen, as the splash starts it. */
fun openHome(): MainActivity {
    val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
    // Robolectric does not launch started activities, so the splash's intent is taken and the
    // activity it names is built here with that intent.
    waitFor { shadowOf(splash).peekNextStartedActivity() != null }
    val intent = shadowOf(splash).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val home = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<MainActivity>, intent).setup().get()
    // Waits for the state call's answer and the tab fragments before settleHome, since openAgenda
    // indexes bottomFragmentArray.
    waitFor { home.stateCallResponse != null && home.bottomFragmentArray.isNotEmpty() }
    com.torritra.feed.settleHome(home)
    return home
}

/** The home screen's agenda tab (the bar's second item), once its sessions are listed. */
fun openAgenda(home: MainActivity): ScheduleFragment {
    home.getBinding().tabLayout.secondItem.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    // Index 1 matches the second bar item; the cast throws if that tab holds another fragment.
    val agenda = home.bottomFragmentArray[1].tabFragment as ScheduleFragment
    waitFor { agenda.getBinding().rvSessions.adapter != null }
    // Without a layout pass the RecyclerView has no child views, and the tests' getChildAt calls
    // would return null.
    agenda.getBinding().rvSessions.layoutAll()
    return agenda
}

fun RecyclerView.layoutAll() {
    // Exactly 1080 px wide and at most 20000 px tall, so rows up to that height are laid out as
    // children.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, 20000)
}

/** The agenda tab from the home screen: its sessions listed as cards, searched on the search screen. */
@RunWith(RobolectricTestRunner::class)
class AgendaFromHomeTest : StandInServerTest() {
    /**
     * A getter, read again on each access, so it reflects server.data as it is at that moment.
     */
    private val seededTitles get() = server.data.getAsJsonArray("sessions").map { it.asJsonObject["title"].asString }

    @Test
    fun agendaTabListsTheServersSessionsAsCards() {
        val agenda = openAgenda(openHome())
        assertEquals(seededTitles, agenda.liveSessions.map { it.title })
        val first = agenda.getBinding().rvSessions.getChildAt(0)
        fun text(id: Int) = first.findViewById<TextView>(id)!!.text.toString()
        assertEquals(seededTitles[0], text(R.id.txtSessionTitle))
        // The seeded sessions are in January 2026: over, so no countdown or live label.
        assertEquals("Session ended", text(R.id.txtSessionTimerHeading))
        // With sessions listed, the empty-state layout is hidden.
        assertEquals(View.GONE, agenda.getBinding().layoutEmpty.visibility)
    }

    @Test
    fun agendaCardsShowTheirSessionsSpeakers() {
        val first = server.data.getAsJsonArray("sessions")[0].asJsonObject
        // Added before the home screen loads so the first answer carries the speaker, and removed
        // in finally so later tests see the seed.
        first.add("speakers", com.google.gson.JsonParser.parseString("""[{"firstName": "Ada", "lastName": "Lovelace"}]"""))
        try {
            val agenda = openAgenda(openHome())
            assertEquals("Ada", agenda.liveSessions[0].speakers?.single()?.firstName)
            val speakers = agenda.getBinding().rvSessions.getChildAt(0).findViewById<RecyclerView>(R.id.rvSpeakers)!!
            assertEquals(View.VISIBLE, speakers.visibility)
            assertEquals("Ada Lovelace", speakers.getChildAt(0).findViewById<TextView>(R.id.txtSpeakerName)!!.text.toString())
        } finally {
            first.remove("speakers")
        }
    }

    /** The search screen's filter switch tapped: the views of the filter sheet it opens. */
    private fun openSheet(search: ErrorFragment): List<android.view.View> {
        search.binding.switchFilter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = search.childFragmentManager.findFragmentByTag(app.bottomsheet.CompletionResult.TAG) as app.bottomsheet.CompletionResult
        // Breadth-first walk: each level is the children of the one before, the sequence ends at
        // the first empty level, and flattening gives every view in the dialog.
        return sheet.requireDialog().window!!.decorView.let { root -> generateSequence(listOf(root)) { level -> level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }.flatten() }.toList()
    }

    @Test
    fun searchScreenNarrowsTheSessionsByTitle() {
        val home = openHome()
        openAgenda(home).getBinding().txtFilter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one ErrorFragment is attached.
        val search = home.supportFragmentManager.fragments.filterIsInstance<ErrorFragment>().single()
        waitFor { search.shown.isNotEmpty() }
        assertEquals(seededTitles, search.shown.map { it.title })

        search.binding.etSearch.setText("ROADMAP")
        // Matching ignores case: "ROADMAP" must keep the same titles as a case-insensitive
        // contains, here exactly one.
        assertEquals(seededTitles.filter { it.contains("roadmap", ignoreCase = true) }, search.shown.map { it.title })
        assertEquals(1, search.binding.rvSessions.adapter!!.itemCount)

        // The filter switch opens the filter sheet; its Reset clears the filter and the search.
        val buttons = openSheet(search)
        // filterFlag reads "YES" once the switch has opened the sheet; Reset sets it to "NO",
        // unchecks the switch and shows every title again.
        assertEquals("YES", search.filterFlag)
        buttons.filterIsInstance<android.widget.Button>().single { it.text == home.getString(R.string.RESET) }.performClick()
        assertEquals("NO", search.filterFlag)
        assertEquals(false, search.binding.switchFilter.isChecked)
        assertEquals(seededTitles, search.shown.map { it.title })
    }

    @Test
    fun theFilterSheetNarrowsTheSessionsToTheServersTracksAndTags() {
        val home = openHome()
        openAgenda(home).getBinding().txtFilter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val search = home.supportFragmentManager.fragments.filterIsInstance<ErrorFragment>().single()
        waitFor { search.shown.isNotEmpty() && search.tagFilters.isNotEmpty() }
        // The tracks come from the server's sessions, in this order.
        assertEquals(listOf("Main stage", "Product", "Sales"), search.trackFilters)

        val views = openSheet(search)
        // The track "Main stage" and the tag "keynote": the two keynotes.
        views.filterIsInstance<android.widget.CompoundButton>().filter { it.text == "Main stage" || it.text == "keynote" }.forEach { it.isChecked = true }
        views.filterIsInstance<android.widget.Button>().single { it.text == home.getString(R.string.APPLY) }.performClick()
        assertEquals(listOf("Opening keynote", "Closing remarks"), search.shown.map { it.title })
        // The count badge reads "2" after Apply.
        assertEquals("2", search.binding.tvFilterCount.text.toString())

        // The switch off and on again, then Reset: every session is back and the badge hides.
        search.binding.switchFilter.performClick()
        assertEquals(seededTitles, search.shown.map { it.title })
        openSheet(search).filterIsInstance<android.widget.Button>().single { it.text == home.getString(R.string.RESET) }.performClick()
        assertEquals(seededTitles, search.shown.map { it.title })
        // After Reset the count badge's layout is gone.
        assertEquals(android.view.View.GONE, search.binding.layoutFilterCount.visibility)
    }
}
