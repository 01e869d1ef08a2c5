/*
 * Checks that deleting an unknown post through the options sheet reports the server's refusal and
 * changes nothing. The sheet is built with a listener that records positions, shown on a bare
 * activity and attached by idling the main looper. The test then calls deletePost directly and
 * waits for postRemoved to hold an answer. The error code, the empty listener record and the
 * unchanged server ids together show that nothing was deleted.
 */
package com.torritra.feed

import com.torritra.StandInServerTest
import com.torritra.contest.awaitUntil
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.bottomsheet.PostDialogFragment
import com.google.gson.JsonObject
import oc.FeedDeleteListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A post's options sheet (deleting from the post's detail: FeedCommentsTest): a refused delete. */
@RunWith(RobolectricTestRunner::class)
class PostDialogFragmentTest : StandInServerTest() {
    /**
     * Lists the server's post ids in stored order, so the before and after lists compare both
     * content and order.
     */
    private fun postIds() = server.data.getAsJsonArray("feeds").map { (it as JsonObject).get("id").asString }

    @Test
    fun aMissingPostIsRefusedAndNothingIsDeleted() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val before = postIds()
        val deleted = ArrayList<Int>()
        // The listener only collects positions; an empty list at the end proves onFeedDeleted
        // never fired.
        val sheet = PostDialogFragment.newInstance(false, "", "no-such-post", true, 0, object : FeedDeleteListener {
            override fun onFeedDeleted(position: Int, msg: String) {
                deleted.add(position)
            }
        })
        sheet.show(activity.supportFragmentManager, PostDialogFragment.TAG)
        // Idles the looper so the show transaction commits before deletePost runs.
        shadowOf(Looper.getMainLooper()).idle()
        sheet.deletePost()
        awaitUntil { sheet.viewModel.postRemoved.value != null }
        assertEquals("404", sheet.viewModel.postRemoved.value!!.error!!.code)
        assertTrue(deleted.isEmpty())
        assertEquals(before, postIds())
    }
}
