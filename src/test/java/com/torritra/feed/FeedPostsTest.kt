/*
 * Works the Feed composer and a post's options menu, reading the server's feeds array to see what
 * each post stored. posts()[0] is the newest stored post, so each step checks the post it just
 * made. One composer session writes a text post, a link post, a plain post and a photo post in
 * turn, so each step starts from the composer state the previous one left. hostPage uploads a page
 * through the server's signed-url flow, which gives the composer an address it can read as a link.
 * The menu test signs Ana in, so her own post offers Delete and another author's offers Report.
 */
package com.torritra.feed

import com.torritra.StandInServerTest
import com.torritra.signIn

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.bottomsheet.ContestBottomSheet
import app.dialog.ConfirmDialog
import app.feeds.ui.FeedsFragment
import com.google.gson.JsonObject
import com.torritra.contest.awaitUntil
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Posts from the home screen's Feed section: written from the list's header (text, link, photo), and a post's menu. */
@RunWith(RobolectricTestRunner::class)
class FeedPostsTest : StandInServerTest() {
    /**
     * Reads the stored posts again on each call, so the waits below see posts as soon as they are
     * written.
     */
    private fun posts() = server.data.getAsJsonArray("feeds").map { it as JsonObject }

    /** Puts [html] on the server through its upload addresses and answers the page's address. */
    private fun hostPage(html: String): String {
        // Asks for an upload address for page.html. The answer nests it under
        // success.data.urlLists[0].uploadURL.
        val ask = URL(server.baseUrl() + "upload/signed-url").openConnection() as HttpURLConnection
        ask.requestMethod = "POST"; ask.doOutput = true
        ask.setRequestProperty("Content-Type", "application/json")
        ask.outputStream.write("""{"payload": {"data": {"fileName": "page.html"}}}""".toByteArray())
        val answer = com.google.gson.JsonParser.parseString(ask.inputStream.reader().readText()).asJsonObject
        val url = answer.getAsJsonObject("success").getAsJsonObject("data").getAsJsonArray("urlLists")[0].asJsonObject.get("uploadURL").asString
        // The page is PUT to that address, and the same address is returned for the composer to
        // fetch as a link.
        val put = URL(url).openConnection() as HttpURLConnection
        put.requestMethod = "PUT"; put.doOutput = true
        put.outputStream.write(html.toByteArray())
        assertEquals(200, put.responseCode)
        return url
    }

    @Test
    fun textLinkAndPhotoPostsAreWrittenFromTheFeedHeader() {
        val (feed, create) = openFeedComposer()
        val text = create.binding!!.etPost

        text.setText("Who is joining the closing dinner?")
        create.binding!!.btnPost.performClick()
        // feedPost is set once the server answers the post, so the stored text is checked only
        // after that.
        awaitUntil { create.postViewModel.feedPost.value != null }
        assertEquals("Who is joining the closing dinner?", posts()[0].get("description").asString)

        // A link: the server reads the page, the preview shows, and the post keeps the page's title.
        val page = hostPage("""<html><head><title>Partner day</title><meta property="og:description" content="Schedule and rooms"></head></html>""")
        text.setText(page)
        // Advances the main looper by two seconds so any work the text change scheduled for later
        // runs before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        awaitUntil { create.linkResponse != null }
        assertEquals("Partner day", create.binding!!.tvLinkTitle.text.toString())
        // Post is enabled once the preview has loaded. The stored post takes its title from the
        // page's title tag.
        assertTrue(create.binding!!.btnPost.isEnabled)
        create.binding!!.btnPost.performClick()
        awaitUntil { posts()[0].get("feedType").asString == "LINKS" }
        assertEquals("Partner day", posts()[0].get("title").asString)

        // The link cleared and plain words written: the preview goes and the post is a discussion.
        text.setText("")
        // Emptying the text hides the preview at once, without any server call to wait on.
        assertEquals(android.view.View.GONE, create.binding!!.layoutLinkPreview.visibility)
        text.setText("See you at the partner day")
        create.binding!!.btnPost.performClick()
        awaitUntil { posts()[0].get("description").asString == "See you at the partner day" }
        assertEquals("DISCUSSION", posts()[0].get("feedType").asString)

        // A photo: taken with the camera from the strip's first entry, uploaded, posted under its stored name and shown on its card.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // With the permissions granted above, the photo option opens the media strip without
        // asking, and the strip's first row starts the camera for a result.
        create.binding!!.rlPhoto.performClick()
        rowAt(create.binding!!.rvMedia, 0).performClick()
        val capture = shadowOf(create).nextStartedActivityForResult
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.intent.action)
        // Writes an 8 by 8 PNG into the file the composer handed the camera, then reports
        // RESULT_OK with an empty intent, so the composer reads the picture from its own file.
        create.mFileContent!!.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(create).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        // photoFileName is set once the picture has been uploaded. The post then stores that name
        // as its imageUrl.
        awaitUntil { create.photoFileName != null }
        text.setText("The stage is ready")
        create.binding!!.btnPost.performClick()
        awaitUntil { posts()[0].get("feedType").asString == "PHOTO" }
        assertEquals(create.photoFileName, posts()[0].get("imageUrl").asString)
        // Row 0 of the feed is its header, the composer entry, so the newest post lands at
        // position 1.
        awaitUntil { feed.feedAdapter!!.feeds.getOrNull(1)?.id == posts()[0].get("id").asString }
        val picture = rowAt(feed.getBinding().feedsList, 1).findViewById<ImageView>(R.id.imageView)!!
        awaitUntil { picture.drawable != null }

        // The photo removed from the composer: the next post carries no picture.
        create.binding!!.ivRemoveMedia.performClick()
        text.setText("Doors open at seven")
        create.binding!!.btnPost.performClick()
        awaitUntil { posts()[0].get("description").asString == "Doors open at seven" }
        // After the photo is removed, the stored post has no imageUrl key at all, not an empty
        // one.
        assertFalse(posts()[0].has("imageUrl"))
    }

    @Test
    fun aLinkThatCannotBeReadGetsNoPreview() {
        // Opened directly, with no feed behind it. As in openFeedComposer, the home answer must
        // arrive before any typing.
        val create = org.robolectric.Robolectric.buildActivity(FeedCreateActivity::class.java).setup().get()
        awaitUntil { create.homeResponse != null }
        // Nothing was uploaded to this address, so the server cannot read the page.
        create.binding!!.etPost.setText(server.baseUrl() + "uploads/missing.html")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        awaitUntil { create.postViewModel.error.value != null }
        // The server answers 422. No link response is kept, and Post stays disabled.
        assertEquals("422", create.postViewModel.error.value!!.code)
        assertEquals(null, create.linkResponse)
        assertFalse(create.binding!!.btnPost.isEnabled)
    }

    @Test
    fun aPostsMenuReportsOthersPostsAndDeletesTheUsersOwn() {
        shadowOf(signIn("ana@example.org", "ana-secret")).nextStartedActivity // the home screen it started
        val (_, tab) = openHomeSection("Feed")
        val feed = tab as FeedsFragment
        awaitUntil { feed.feedAdapter != null }
        val list = feed.getBinding().feedsList
        // Opens a post's options popup, then its More entry, and returns the action label of the
        // second popup. Its text depends on whether Ana wrote the post.
        fun menuOf(postId: String): TextView {
            val index = feed.feedAdapter!!.feeds.indexOfFirst { it.id == postId }
            rowAt(list, index).findViewById<android.view.View>(R.id.ivOption)!!.performClick()
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<TextView>(R.id.tvMorePost)!!.performClick()
            return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<TextView>(R.id.tvDelete)!!
        }

        val report = menuOf("103")
        assertEquals("Report", report.text.toString())
        // The tap goes to the action's container row rather than to the label itself.
        report.rootView.findViewById<android.view.View>(R.id.clDeleteCommentParent)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Report opens the contest sheet. Its report option sends the feed id to the server and
        // closes the sheet.
        val sheet = feed.parentFragmentManager.findFragmentByTag(ContestBottomSheet.TAG) as ContestBottomSheet
        sheet.reportOption.performClick()
        awaitUntil { !sheet.isAdded }
        assertEquals("103", server.data.getAsJsonArray("reports").last().asJsonObject.get("feedId").asString)

        val delete = menuOf("101")
        assertEquals("Delete", delete.text.toString())
        delete.rootView.findViewById<android.view.View>(R.id.clDeleteCommentParent)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The confirmation dialog's positive button deletes the post. The adapter drops it first,
        // and the server's copy is checked after.
        awaitUntil { feed.feedAdapter!!.feeds.none { it.id == "101" } }
        assertTrue(posts().none { it.get("id").asString == "101" })
    }

    @Test
    fun theAuthorOfAnIntroductionSeesWhoIsInterested() {
        shadowOf(signIn("ben@example.org", "ben-secret")).nextStartedActivity // the home screen it started
        val (_, tab) = openHomeSection("Feed")
        val feed = tab as FeedsFragment
        awaitUntil { feed.feedAdapter != null }
        val index = feed.feedAdapter!!.feeds.indexOfFirst { it.id == "104" }
        rowAt(feed.getBinding().feedsList, index).findViewById<android.view.View>(R.id.tvInterested)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = feed.parentFragmentManager.findFragmentByTag(app.bottomsheet.InterestedUsersSheet.TAG) as app.bottomsheet.InterestedUsersSheet
        awaitUntil { sheet.adapter?.items?.size == 2 }
        // Ben wrote post 104, so its interested sheet lists both people, in the server's order.
        assertEquals(listOf("201", "203"), sheet.adapter!!.items.map { it.id })
    }
}
