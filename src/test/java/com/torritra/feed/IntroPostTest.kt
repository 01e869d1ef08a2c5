/*
 * Writes an introduction post from the Feed composer as Ana and checks both what the server stored
 * and how the feed shows it. A second test turns introductions off in the server's navigation data
 * and restores the flag in finally. The first test runs its steps in order on one composer. It
 * opens the intro section and picks OFFER, then checks that the server refuses a post with no
 * template. It then uploads a custom picture and finally picks a default template, which the
 * stored post keeps.
 */
package com.torritra.feed

import com.torritra.StandInServerTest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.feeds.ui.FeedsFragment
import bottomsheet.ImageSelectionBottomSheet
import com.google.gson.JsonObject
import com.torritra.contest.awaitUntil
import com.torritra.signIn
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Introduction posts from the home screen's Feed section: written over a default template, shown as an introduction card. */
@RunWith(RobolectricTestRunner::class)
class IntroPostTest : StandInServerTest() {
    /**
     * The server's navigation data holds the intro flag that decides whether the composer opens
     * its introduction section.
     */
    private fun intro() = server.data.getAsJsonObject("navigation").getAsJsonObject("communityFunctionality")

    @Test
    fun anIntroductionIsWrittenOverADefaultTemplateAndShowsAsAnIntroductionCard() {
        shadowOf(signIn("ana@example.org", "ana-secret")).nextStartedActivity // the home screen it started
        val (feed, create) = openFeedComposer()
        val views = create.binding!!

        views.ivIntro.performClick()
        assertEquals(View.VISIBLE, views.layoutIntroOptions.visibility)
        // Templates arrive only after the section opens, so the wait precedes any template choice.
        awaitUntil { create.postViewModel.templates.value != null }
        views.llOffer.performClick()
        views.etPost.setText("Offering stage lighting for partner booths")

        // Without a template the server refuses the introduction.
        views.btnPost.performClick()
        awaitUntil { create.postViewModel.error.value?.code == "400" }

        // CUSTOM: the user's picture, picked and uploaded from the sheet, is chosen under its stored name.
        views.layoutFeedOptions.tvRightOption.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val custom = create.supportFragmentManager.findFragmentByTag(ImageSelectionBottomSheet.TAG) as ImageSelectionBottomSheet
        custom.binding!!.coverImageList.getChildAt(0).performClick()
        val picture = File.createTempFile("portrait", ".png")
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(create).receiveResult(shadowOf(create).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Waits both for the CUSTOM type and for the server to hold an upload under the name in
        // introTemplate.
        awaitUntil { create.templateType == "CUSTOM" && create.introTemplate?.let { server.uploaded(it) } != null }

        views.layoutFeedOptions.tvLeftOption.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = create.supportFragmentManager.findFragmentByTag(ImageSelectionBottomSheet.TAG) as ImageSelectionBottomSheet
        val rows = sheet.binding!!.coverImageList
        // In each template row of this sheet, the second child is the title label.
        assertEquals("Harbour", ((rows.getChildAt(0) as ViewGroup).getChildAt(1) as TextView).text.toString())
        rows.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Picking a default template replaces the custom picture in introTemplate.
        assertEquals("intro-harbour.png", create.introTemplate)

        views.btnPost.performClick()
        awaitUntil { server.data.getAsJsonArray("feeds")[0].asJsonObject.get("feedType").asString == "INTRO" }
        val stored = server.data.getAsJsonArray("feeds")[0] as JsonObject
        assertEquals("intro-harbour.png", stored.get("feedIntroductionTemplate").asString)
        // DEFAULT shows that the later default choice won over the earlier CUSTOM one.
        assertEquals("DEFAULT", stored.get("isTemplateType").asString)
        assertEquals("OFFER", stored.get("introType").asString)

        // The stored post comes to the feed under its header as an introduction card.
        awaitUntil { feed.feedAdapter!!.feeds.getOrNull(1)?.id == stored.get("id").asString }
        val list = feed.getBinding().feedsList
        // View type 5 is the introduction card. Position 1 is used because row 0 is the feed's
        // header.
        assertEquals(5, list.adapter!!.getItemViewType(1))
        val card = rowAt(list, 1)
        assertEquals("Offering stage lighting for partner booths", card.findViewById<TextView>(R.id.tvFeedContent)!!.text.toString())
        // The name line joins the author's first name with the chosen OFFER type.
        assertEquals("Ana is offering", card.findViewById<TextView>(R.id.tvUserName)!!.text.toString())
    }

    @Test
    fun anEventThatAllowsNoIntroductionsKeepsTheSectionClosed() {
        // The flag is set before the composer opens, so its home answer already says NO.
        intro().addProperty("intro", "NO")
        try {
            val create = Robolectric.buildActivity(FeedCreateActivity::class.java).setup().get()
            awaitUntil { create.homeResponse != null }
            create.binding!!.ivIntro.performClick()
            assertEquals(View.GONE, create.binding!!.layoutIntroOptions.visibility)
            // The composer stays on DISCUSSION and never loads templates.
            assertEquals("DISCUSSION", create.feedType)
            assertNull(create.postViewModel.templates.value)
        } finally {
            // Sets the flag back to YES so later tests see introductions allowed.
            intro().addProperty("intro", "YES")
        }
    }
}
