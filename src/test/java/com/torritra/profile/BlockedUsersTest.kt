package com.torritra.profile

import com.torritra.StandInServerTest
import android.widget.Button
import com.torritra.contest.awaitUntil
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The blocked users from the profile's settings: listed, then one unblocked on the server. */
@RunWith(RobolectricTestRunner::class)
class BlockedUsersTest : StandInServerTest() {
    @Test
    fun aBlockedUserIsUnblocked() {
        val profile = openProfile("ana@example.org", "ana-secret")
        val settings = profile.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        settings.view!!.findViewById<Button>(R.id.btnBlockedUsers)!!.performClick()
        val blocked = next(profile, BlockedUsersActivity::class.java)
        awaitUntil { blocked.binding.blockedUsersList.childCount == 1 }
        // The row is identified through the adapter's items by user id, not by its displayed text.
        assertEquals("205", blocked.blockedUsersAdapter!!.items!![0].userId)
        val row = blocked.binding.blockedUsersList.getChildAt(0)
        row.findViewById<android.view.View>(R.id.unblockButton)!!.performClick()
        awaitUntil { blocked.blockedUsersAdapter!!.items!!.isEmpty() }
        // The server data, not the UI, shows that the unblock reached the server: no remaining
        // blockedUsers entry may have blockedBy "201".
        assertTrue(server.data.getAsJsonArray("blockedUsers").none { it.asJsonObject.get("blockedBy").asString == "201" })
        assertEquals(android.view.View.GONE, blocked.binding.blockedUsersList.visibility)
    }
}
