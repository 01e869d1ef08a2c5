package com.torritra.people

import com.torritra.StandInServerTest
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.bottomsheet.PeopleDetailBottomSheet
import app.ui.AttendeeListFragment
import app.ui.PeopleRecommendationFragment
import com.google.gson.JsonParser
import com.torritra.contest.awaitUntil
import com.torritra.sched.layoutAll
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The home screen's people tab: the people searched, those recommended to the user, and the user's own profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PeopleFromHomeTest : StandInServerTest() {
    /** Signs Ana in through the sign-in screen. */
    private fun signIn() { shadowOf(com.torritra.signIn("ana@example.org", "ana-secret")).nextStartedActivity }

    /**
     * Same hand-off as the lounge tests: splash to home, then the bottom item for this fragment's
     * slot, whose first page is awaited.
     */
    private fun people(): Pair<MainActivity, AttendeeListFragment> {
        signIn()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        awaitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        awaitUntil { home.bottomFragmentArray.isNotEmpty() }
        com.torritra.feed.settleHome(home)
        val slot = home.bottomFragmentArray.indexOfFirst { it.tabFragment is AttendeeListFragment }
        val bar = home.getBinding().tabLayout
        listOf(bar.firstItem, bar.secondItem, bar.fourthItem, bar.fifthItem)[slot].performClick()
        val fragment = home.bottomFragmentArray[slot].tabFragment as AttendeeListFragment
        awaitUntil { fragment.people.isNotEmpty() && !fragment.isLoading }
        return home to fragment
    }

    @Test
    fun theSearchTextNarrowsThePeopleAndTheUsersGroupIsRecommended() {
        val (_, fragment) = people()
        // A first page is full: exactly PAGE_SIZE people.
        assertEquals(AttendeeListFragment.PAGE_SIZE, fragment.people.size)
        // A lowercase part of a capitalised surname narrows the list to one person, so case must
        // not matter to the match.
        fragment.requireView().findViewById<EditText>(R.id.etSearchPeople)!!.setText("okafor")
        awaitUntil { fragment.people.map { it.firstName } == listOf("Ben") && !fragment.isLoading }

        // The rail is a child fragment in the recommendation container and loads on its own, hence
        // the wait.
        val rail = fragment.childFragmentManager.findFragmentById(R.id.recommendationContainer) as PeopleRecommendationFragment
        awaitUntil { rail.recommendedMembers.isNotEmpty() }
        assertEquals(listOf("Chen"), rail.recommendedMembers.map { it.firstName })
        assertEquals(1, rail.getBinding().rvRecommendations.adapter!!.itemCount)
    }

    @Test
    fun aRowOpensThePersonsSheetAndScrollingToTheEndBringsPageTwo() {
        val (_, fragment) = people()
        // Finds the row for id 202 through its index in people, which relies on adapter positions
        // following that list.
        val row = fragment.getBinding().rvPeople.findViewHolderForAdapterPosition(fragment.people.indexOfFirst { it.id == "202" })!!.itemView
        assertEquals("Ben Okafor", row.findViewById<TextView>(R.id.tvAttendeeName)!!.text.toString())
        assertEquals("Solutions Engineer at Contoso", row.findViewById<TextView>(R.id.tvAttendeeDesignation)!!.text.toString())
        row.performClick()
        // Idling runs the sheet's fragment transaction so its tag can be found.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = fragment.childFragmentManager.findFragmentByTag(PeopleDetailBottomSheet.TAG) as PeopleDetailBottomSheet
        // The sheet receives the row's attendee id under the "AttendeeId" argument.
        assertEquals("202", sheet.requireArguments().getString("AttendeeId"))
        sheet.dismiss()

        // Page 1's ten rows reach past the list's end: scrolling there brings page 2, the last (the seed's eleventh person).
        val scroll = fragment.getBinding().nestedScrollView
        // Scrolling by the content's height puts the nested scroll view at its bottom.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        // Moves the main looper's clock 600 ms ahead so a delayed page request can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // 10 + 1 = 11 people; page two is short, so hasMorePages turns false.
        awaitUntil { fragment.people.size == 11 && !fragment.isLoading }
        assertEquals(2, fragment.currentPage)
        assertFalse(fragment.hasMorePages)
    }

    @Test
    fun myProfileOpensTheUsersOwnSheetAndRefreshLoadsTheListAgain() {
        val (home, fragment) = people()
        val binding = fragment.getBinding()
        // This button opens the user's own sheet, id 201, in the activity's fragment manager
        // rather than the fragment's.
        binding.filterButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.supportFragmentManager.findFragmentByTag(PeopleDetailBottomSheet.TAG) as PeopleDetailBottomSheet
        assertEquals("201", sheet.requireArguments().getString("AttendeeId"))
        // The button is disabled as soon as it is clicked.
        assertFalse(binding.filterButton.isEnabled)
        // Disabled by hand here; after 600 ms of looper time the assertion expects it to be
        // enabled again.
        binding.loadMoreButton.isEnabled = false
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(binding.loadMoreButton.isEnabled)

        binding.loadMoreButton.performClick()
        // The click sets isLoading at once, before the reload finishes.
        assertTrue(fragment.isLoading)
        awaitUntil { fragment.people.isNotEmpty() && !fragment.isLoading }
    }

    /** Chen's sheet from the recommended rail, once the user's group permissions and the profile are in. */
    private fun chensSheet(rail: PeopleRecommendationFragment): PeopleDetailBottomSheet {
        // Clicks the first recommended card, so the rail's list must already be laid out.
        rail.getBinding().rvRecommendations.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = rail.childFragmentManager.findFragmentByTag(PeopleDetailBottomSheet.TAG) as PeopleDetailBottomSheet
        // Both responses are awaited, then another idle lets the sheet apply them before Message's
        // visibility is read.
        awaitUntil { sheet.peopleDetailResponse != null && sheet.navigateResponse != null }
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    @Test
    fun messageIsHiddenWhereTheUsersGroupsMayNotChatAndElseOpensTheConversation() {
        val (home, fragment) = people()
        val rail = fragment.childFragmentManager.findFragmentById(R.id.recommendationContainer) as PeopleRecommendationFragment
        awaitUntil { rail.recommendedMembers.isNotEmpty() }
        // Lays out the rail's list so getChildAt(0) returns a card.
        rail.getBinding().rvRecommendations.layoutAll()
        // Chen's groups (Speakers, Attendees) both say no to chat: the profile's answer hides Message.
        val profile = server.data.getAsJsonObject("navigation").getAsJsonObject("profile")
        // Sets chat to NO for both of the person's groups in the profile the server returns.
        profile.add("groupPermissions", JsonParser.parseString("[{\"group\":\"Speakers\",\"chat\":\"NO\"},{\"group\":\"Attendees\",\"chat\":\"NO\"}]"))
        try {
            val refused = chensSheet(rail)
            assertEquals(View.GONE, refused.mainBinding().actionButton.visibility)
            refused.dismiss()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            // Removed whether or not the assertions pass, so the next sheet sees no restriction.
            profile.remove("groupPermissions")
        }
        // With groupPermissions removed, Message is shown and its click opens the chat.
        val sheet = chensSheet(rail)
        assertEquals(View.VISIBLE, sheet.mainBinding().actionButton.visibility)
        sheet.mainBinding().actionButton.performClick()
        // The chat opens as a fragment tagged "ChatFragmentBase" in the activity's fragment
        // manager.
        awaitUntil { home.supportFragmentManager.findFragmentByTag("ChatFragmentBase") != null }
    }
}
