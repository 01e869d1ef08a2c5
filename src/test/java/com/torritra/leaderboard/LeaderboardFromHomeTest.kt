package com.torritra.leaderboard

import android.view.View
import app.ui.LeaderboardListFragment
import com.google.gson.JsonObject
import com.torritra.contest.awaitUntil
import com.torritra.startStandInServer
import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.wwcca.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ApiServer

/** The home screen's leaderboard tab: the podium, the ranked pages, the user's own rank, and how points are earned. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LeaderboardFromHomeTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // One server serves both tests, so the padding below applies to both.
            server = startStandInServer()
            // Fifteen on the board, two pages of ten.
            val board = server.data.getAsJsonArray("leaderboard")
            // Adds entries from the current size up to 15 and adds none if the seed already has
            // that many; for example, a seed of 5 gains ids "95" to "914" with points 5 to 14.
            for (i in board.size() until 15) board.add(JsonObject().apply { addProperty("id", "9$i"); addProperty("userId", "g$i"); addProperty("points", i) })
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /** Signs Ana in through the sign-in screen. */
    private fun signIn() { shadowOf(com.torritra.signIn("ana@example.org", "ana-secret")).nextStartedActivity }

    /**
     * Also returns the home activity, so a test can read the intents it starts.
     */
    private fun leaderboard(): Pair<MainActivity, LeaderboardListFragment> {
        signIn()
        val (home, fragment) = com.torritra.feed.openHomeSection("Leaderboard")
        return home to fragment as LeaderboardListFragment
    }

    @Test
    fun theBoardShowsThePodiumTheRanksPageByPageAndTheUsersOwn() {
        val (_, fragment) = leaderboard()
        // Scrolling to page one's last row asks for page two: 3 on the podium, 7 + 5 ranked.
        awaitUntil { fragment.leaderboardUsers.size >= 7 && !fragment.isLoading }
        val list = fragment.getBinding().rvLeaderboard
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // 15 entries minus 3 on the podium leave 12 ranked users once both pages are in, loaded as
        // page 2.
        awaitUntil { fragment.leaderboardUsers.size == 12 && !fragment.isLoading }
        assertEquals(2, fragment.currentPage)
        val binding = fragment.getBinding()
        // The top scorer is recomputed from the live seed, so the check holds whatever the
        // original entries score.
        val first = server.data.getAsJsonArray("leaderboard").maxByOrNull { it.asJsonObject.get("points").asInt }!!.asJsonObject
        assertEquals(first.get("userId").asString, fragment.getTopUserIds()[0])
        assertEquals(View.VISIBLE, binding.layoutCurrentUser.visibility)
        assertTrue(binding.tvCurrentUserName.text.startsWith("Ana Lopez"))
    }

    @Test
    fun itsButtonShowsHowPointsAreEarned() {
        val (home, fragment) = leaderboard()
        // The button is found by id in the fragment's view; its click starts an activity, which
        // the shadow records.
        fragment.requireView().findViewById<View>(R.id.btnPoints)!!.performClick()
        val intent = shadowOf(home).nextStartedActivity
        // Robolectric does not launch a started activity by itself, so the reward screen is built
        // from the recorded intent.
        val points = Robolectric.buildActivity(LeadearboardPointsRewardActivity::class.java, intent).setup().get()
        // Three is the number of point rules this test expects from the server.
        awaitUntil { points.getBinding().rvPoints.adapter?.itemCount == 3 }
        assertEquals(View.VISIBLE, points.getBinding().layoutList.visibility)
    }
}
