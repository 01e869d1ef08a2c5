/*
 * Drives a booth's page, reached through openBoothPage, against the JSON held in server.data. Each
 * test taps views on the page or on the screens and sheets it opens, waits with waitFor until the
 * server's JSON changes, and then asserts what was stored. The second test signs in first, and its
 * rating is then found under key 202 in the first exhibitor's ratings.
 */
package booth

import com.torritra.StandInServerTest
import com.torritra.signIn
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import app.bottomsheet.RatingDialogFragment
import app.ui.BoothFragment
import com.torritra.ui.activity.main.MainActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A booth's page from the home screen: its information, products and resources (one kept in the
 * briefcase), the upvote, the rating sheet headed by the exhibitor's contact, the team (pulled
 * again) and a message to the exhibitor (refused while blank).
 */
@RunWith(RobolectricTestRunner::class)
class BoothPageTest : StandInServerTest() {
    /**
     * The first seeded exhibitor, whose ratings object the rating check reads.
     */
    private fun exhibitor() = server.data.getAsJsonArray("exhibitors")[0].asJsonObject

    @Test
    fun thePageShowsTheBoothAndKeepsAResource() {
        val page = openBoothPage(server)
        assertEquals("Cloud tools for events", page.page.findViewById<TextView>(R.id.tvBoothDescription)!!.text.toString())
        assertEquals("Event Cloud\nBadge Printer", page.page.findViewById<TextView>(R.id.tvProducts)!!.text.toString())
        val resources = page.page.findViewById<LinearLayout>(R.id.resourceList)!!
        // The resource list holds one child view per resource. Tapping the first one stores a
        // bookmark in the server's briefcase, which waitFor watches for.
        assertEquals(2, resources.childCount)
        resources.getChildAt(0).performClick()
        waitFor { server.data.getAsJsonArray("briefcase")[0].asJsonObject["bookmarked"].asBoolean }
    }

    @Test
    fun upvoteAndRatingReachTheServer() {
        // nextStartedActivity takes the activity that signing in started off the shadow's queue.
        shadowOf(signIn("ben@example.org", "ben-secret")).nextStartedActivity
        val page = openBoothPage(server)
        page.page.findViewById<TextView>(R.id.btnUpvote)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val upvote = page.childFragmentManager.findFragmentByTag("upvote") as BoothFragment
        upvote.getBinding().checkBox.isChecked = true
        // Checking the box sends the upvote at once and disables the action button. The button is
        // enabled again once the answer arrives, and by then booth 301's count is 1.
        assertFalse(upvote.getBinding().actionButton.isEnabled)
        waitFor { upvote.getBinding().actionButton.isEnabled }
        assertEquals(1, server.data.getAsJsonObject("boothUpvotes")["301"].asInt)
        upvote.dismiss()

        page.page.findViewById<TextView>(R.id.btnRate)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rating = page.childFragmentManager.findFragmentByTag("rating") as RatingDialogFragment
        waitFor { rating.layoutBottomSheetBinding.tvName.text.toString() == "Dana Kovacs" }
        val bar = rating.layoutBottomSheetBinding.ratingBar
        // The listener is called directly, as if the user had chosen four stars. The sheet removes
        // itself once the rating is stored.
        bar.onRatingBarChangeListener.onRatingChanged(bar, 4f, true)
        waitFor { !rating.isAdded }
        assertEquals(4, exhibitor().getAsJsonObject("ratings")["202"].asInt)
    }

    @Test
    fun teamReloadsAndAMessageNeedsText() {
        val page = openBoothPage(server)
        val home = page.requireActivity() as MainActivity
        page.page.findViewById<TextView>(R.id.btnTeam)!!.performClick()
        val team = shown(home) as app.exhibitor.ExhibitorFragment
        waitFor { team.members.isNotEmpty() }
        assertEquals(listOf("Dana"), team.members.map { it.firstName })
        assertEquals("Software", team.category)
        team.onRefresh()
        // onRefresh disables the refresh layout until the reload ends, so its return to enabled
        // marks the end of the reload.
        assertFalse(team.binding.content.refreshLayout.isEnabled)
        waitFor { team.binding.content.refreshLayout.isEnabled }

        home.supportFragmentManager.popBackStackImmediate()
        (shown(home) as ResponseFragment).page.findViewById<TextView>(R.id.btnMessage)!!.performClick()
        val message = shown(home) as app.callbacks.ExhibitorFragment
        // A submit with no text disables the button only briefly and stores nothing, so no
        // exhibitorMessages array is created.
        message.binding.btnSubmit.performClick()
        assertFalse(message.binding.btnSubmit.isEnabled)
        waitFor { message.binding.btnSubmit.isEnabled }
        assertFalse(server.data.has("exhibitorMessages"))
        message.binding.etMessage.setText("Do you ship to Spain?")
        message.binding.btnSubmit.performClick()
        // A sent message leads back to the booth page, with entries still left on the back stack.
        waitFor { shown(home) is ResponseFragment }
        assertEquals("Do you ship to Spain?", server.data.getAsJsonArray("exhibitorMessages")[0].asJsonObject["message"].asString)
        assertTrue(home.supportFragmentManager.backStackEntryCount > 0)
    }
}
