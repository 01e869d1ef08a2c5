/*
 * Covers the event list reached from the home screen and the splash's failure path. The first test
 * adds an upcoming event to the server's events, starts the splash and follows its started intent
 * into MainActivity and then into EventListActivity. There it checks the Upcoming chip count and
 * the update dialog, then chip filtering and search, and removes the added event at the end. The
 * second test takes the stateCall entry out of the server data, so the splash shows a toast and
 * starts nothing, then puts the entry back.
 */
package com.torritra.home

import com.torritra.StandInServerTest
import android.os.Looper
import app.bottomsheet.AppUpdateDialog
import com.google.gson.JsonObject
import com.torritra.contest.awaitUntil
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Choosing an event from the home screen's event list: its chips ask the server for one kind of
 * event, a search finds among the events shown, and an app update is offered; a failed state call
 * at the start shows its error on the splash.
 */
@RunWith(RobolectricTestRunner::class)
class EventChoiceTest : StandInServerTest() {
    private fun names(list: EventListActivity) = list.allEventsAdapter!!.events!!.map { it.name }

    @Test
    fun theEventListFiltersSearchesAndOffersTheUpdate() {
        val upcoming = JsonObject().apply {
            addProperty("id", "3"); addProperty("name", "Partner Summit Asia")
            // The start is one day ahead (86,400,000 ms is 24 hours) and the end two days ahead,
            // so the added event counts as upcoming.
            addProperty("startTimeMilli", System.currentTimeMillis() + 86_400_000); addProperty("endTimeMilli", System.currentTimeMillis() + 172_800_000)
        }
        server.data.getAsJsonArray("events").add(upcoming)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        awaitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        home.getBinding().tvExitToEventList.performClick()
        val list = Robolectric.buildActivity(EventListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Three names means the added event plus the two already in the server data.
        awaitUntil { names(list).size == 3 }
        // The chip's label ends with its count in parentheses; "(1)" means only the added event is
        // upcoming.
        assertTrue(list.binding.chipUpcoming.text.endsWith("(1)"))
        awaitUntil { list.supportFragmentManager.findFragmentByTag(AppUpdateDialog.TAG) != null }

        list.binding.chipUpcoming.performClick()
        awaitUntil { names(list) == listOf("Partner Summit Asia") }
        // The uppercase query still finds "Partner Summit Europe", even though the Upcoming chip
        // had just narrowed the list to the Asia event.
        list.binding.edtSearch.setText("EUROPE")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Partner Summit Europe"), names(list))
        // Clearing the query brings back all three events, not only the one the chip had selected.
        list.binding.edtSearch.setText("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, names(list).size)
        // The added event is taken out again so later reads of the server's events do not see it.
        server.data.getAsJsonArray("events").remove(upcoming)
    }

    @Test
    fun theSplashShowsAFailedStateCall() {
        // remove returns the removed element, which is kept so the same object can be put back at
        // the end.
        val stateCall = server.data.remove("stateCall")
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        awaitUntil { ShadowToast.getLatestToast() != null }
        assertNotNull(ShadowToast.getTextOfLatestToast())
        // A null here means the splash never started the next screen after the failed call.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity())
        server.data.add("stateCall", stateCall)
    }
}
