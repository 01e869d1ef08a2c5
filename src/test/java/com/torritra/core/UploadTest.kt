package com.torritra.core

import com.torritra.StandInServerTest
import android.os.Looper
import app.feed.AppBaseActivity
import com.torritra.models.image.UrlListsItem
import oc.UploadListener
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * An empty subclass, so the upload and progress code under test come from AppBaseActivity alone.
 */
class UploadingActivity : AppBaseActivity("UploadingActivity")

/** A screen on AppBaseActivity uploads a file: an address from the stand-in server, then the bytes to it. */
@RunWith(RobolectricTestRunner::class)
class UploadTest : StandInServerTest() {
    @Test
    fun fileGoesToItsSignedAddress() {
        val activity = Robolectric.buildActivity(UploadingActivity::class.java).setup().get()
        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        var uploaded: UrlListsItem? = null
        var failure: String? = null
        activity.uploadFileToServer(file, "Photo", "FEED_IMAGE", object : UploadListener {
            override fun onFailure(message: String) { failure = message }
            override fun onSuccess(urlData: UrlListsItem) { uploaded = urlData }
        }, null, true)
        // If neither callback arrives within ten seconds, uploaded stays null and the !! below
        // fails the test.
        val end = System.currentTimeMillis() + 10_000
        while (uploaded == null && failure == null && System.currentTimeMillis() < end) {
            // The listener's callbacks can be posted to the main looper, so it is idled on each
            // pass; the sleep lets background network work move on.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(null, failure)
        // The server keeps the uploaded bytes by file name, so this shows that the returned name
        // points at the bytes sent.
        assertArrayEquals(byteArrayOf(1, 2, 3), server.uploaded(uploaded!!.fileName))
        // Hiding the upload progress must clear the same isProgressShowing flag that the progress
        // dialog uses.
        activity.hideUploadProgress()
        assertEquals(false, activity.isProgressShowing)
    }
}
