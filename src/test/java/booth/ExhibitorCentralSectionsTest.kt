/*
 * Drives Exhibitor Central from the home screen against the JSON in server.data. dashboardFromHome
 * signs in and opens the dashboard from the profile sections' menu, tab moves the dashboard's
 * pager and returns that page's fragment, and fromHome lets a test act on one tab before it
 * follows the ExhibitorCentralActivity that the tab starts. Each test then edits a section and
 * saves it, and checks both the exhibitorSettings object and that the dashboard comes back on the
 * tab it came from. The helpers idle the main looper after clicks so that pending fragment
 * transactions have run before a fragment is read.
 */
package booth

import com.torritra.StandInServerTest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import app.callbacks.AnalyticsFragment
import app.callbacks.BriefcaseListFragment
import app.callbacks.ExhibitorTeamMemberFragment
import app.callbacks.adapters.MembersAdapter
import app.databinding.LayoutAskQuestionItemBinding
import app.ui.CommentsFragment
import app.callbacks.ExhibitorAlertFragment
import app.callbacks.ExhibitorCentralFragment
import app.callbacks.ExhibitorCentralFragment2
import app.callbacks.ExhibitorOptionsFragment
import app.callbacks.ExhibitorPageFragment
import app.datetime.SecurePrefs
import app.datetime.UiUtils
import app.exhibitor.ExhibitorDetailFragment
import app.exhibitor.ExhibitorEngagementFragment
import app.exhibitor.ExhibitorProfileFragment
import app.exhibitor.ExhibitorResourcesFragment
import app.exhibitor.ExhibitorSettingsFragment
import app.exhibitor.ecViewModel
import app.ui.ServiceComponent
import com.google.gson.JsonParser
import com.torritra.profile.next
import com.torritra.profile.openProfile
import com.torritra.profile.openSection
import android.view.View
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Exhibitor Central from the home screen (the profile's sections, their menu), its tabs and the
 * booth's sections: engagement switches saved, the booth's
 * information, settings and call to action edited, products deleted and added with a file, and
 * product videos added; each saved section opens the dashboard again on its tab.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorCentralSectionsTest : StandInServerTest() {
    /**
     * The booth's stored settings on the server, which tests read saved fields back from.
     */
    private fun booth() = server.data.getAsJsonObject("exhibitorSettings")

    /**
     * From the home screen: the profile, its sections, Exhibitor Central from their menu, and the
     * dashboard's tab [page] there; [open] on that tab opens a section, which Exhibitor Central's own
     * screen shows (returned).
     */
    private fun <T : Fragment> fromHome(page: Int, type: Class<T>, open: (T) -> Unit): ExhibitorCentralActivity {
        val sections = dashboardFromHome()
        open(tab(sections.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ExhibitorCentralFragment2, page, type))
        // The activity returned by next for ExhibitorCentralActivity is idled, so its first
        // fragment is attached before the caller reads it.
        return next(sections, ExhibitorCentralActivity::class.java).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Signed in as [email] (by default Dana, the contact of booth 301, who manages it and sees its
     * analytics), once the home screen's navigation answer has set [manages].
     */
    private fun dashboardFromHome(email: String = "dana@example.org", password: String = "dana-secret", manages: Int = 1): ProfileSectionsActivity {
        val profile = openProfile(email, password)
        // Polls the isManageProfile preference until it equals manages, so the menu is not opened
        // before that value is stored. The -1 default stands for "never written".
        waitFor { SecurePrefs.getInstance(profile)!!.getInt("isManageProfile", -1) == manages }
        // The sections menu entry at index 6 is the one tapped to open Exhibitor Central.
        val sections = openSection(profile, profile.binding.btnProfileSection)
        (sections.showMenu().contentView as LinearLayout).getChildAt(6).performClick()
        // Idling runs the transaction that puts the dashboard into the container before the caller
        // looks it up.
        shadowOf(Looper.getMainLooper()).idle()
        return sections
    }

    /** The dashboard's tab [page], once it shows. */
    private fun <T : Fragment> tab(dashboard: ExhibitorCentralFragment2, page: Int, type: Class<T>): T {
        // Setting currentItem makes the pager create that page, and idling attaches it. single()
        // throws if no page of that type, or more than one, is attached.
        dashboard.binding.viewPagerExhibitorCentral.currentItem = page
        shadowOf(Looper.getMainLooper()).idle()
        return dashboard.childFragmentManager.fragments.filterIsInstance(type).single()
    }

    /**
     * Reified form for an ExhibitorCentralActivity whose container currently holds the dashboard.
     */
    private inline fun <reified T : Fragment> tab(activity: ExhibitorCentralActivity, page: Int): T =
        tab(shownIn(activity) as ExhibitorCentralFragment2, page, T::class.java)

    private fun shownIn(activity: ExhibitorCentralActivity): Fragment {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
    }

    /**
     * The dashboard's current tab index, used to check that saving a section reopens the dashboard
     * on the tab that opened it.
     */
    private fun dashboardPage(activity: ExhibitorCentralActivity): Int =
        (shownIn(activity) as ExhibitorCentralFragment2).binding.viewPagerExhibitorCentral.currentItem

    @Test
    fun someoneOnNoBoothGetsNoBoothToManage() {
        // For a user with no booth to manage, the preference settles at 0 rather than 1.
        val sections = dashboardFromHome("ben@example.org", "ben-secret", manages = 0)
        val dashboard = sections.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ExhibitorCentralFragment2
        // Without a booth the dashboard shows only the team members tab, and PartnerId is stored
        // as 0.
        assertEquals(listOf(sections.getString(R.string.TEAM_MEMBERS)), dashboard.tabTitles.toList())
        assertEquals(0, SecurePrefs.getInstance(sections)!!.getInt("PartnerId", -1))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theDashboardShowsTheBoothsAnalyticsAndTeam() {
        val sections = dashboardFromHome()
        val dashboard = sections.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ExhibitorCentralFragment2
        // A manager sees six tabs. The tests use 0 for AnalyticsFragment, 1 for
        // ExhibitorProfileFragment, 2 for ExhibitorTeamMemberFragment, 3 for
        // BriefcaseListFragment, 4 for ExhibitorAlertFragment and 5 for
        // ExhibitorEngagementFragment.
        assertEquals(6, dashboard.binding.tabExhibitorCentral.tabCount)
        val analytics = tab(dashboard, 0, AnalyticsFragment::class.java)
        waitFor { analytics.summaryAdapter != null }
        assertEquals(42, analytics.profileViewCount)
        // Analytics rows are listed with the newest date first.
        assertEquals(listOf("2026-01-06", "2026-01-05"), analytics.analyticsItems.map { it.date })
        com.torritra.AppStartTest.saveScreen(sections, "exhibitor-central-analytics")
        // The six tabs scroll (no title wraps) and the pages fill the screen under them.
        assertEquals(com.google.android.material.tabs.TabLayout.MODE_SCROLLABLE, dashboard.binding.tabExhibitorCentral.tabMode)
        // The pager's bottom edge equals the fragment's height, so the pages reach the bottom of
        // the screen.
        assertEquals(dashboard.requireView().height, dashboard.binding.viewPagerExhibitorCentral.bottom)
        val team = tab(dashboard, 2, ExhibitorTeamMemberFragment::class.java)
        waitFor { team.binding.recyclerView.adapter != null }
        assertEquals(listOf("Dana"), (team.binding.recyclerView.adapter as MembersAdapter).items.map { it.firstName })
        // Dana Kovacs' picture falls back to her initials, drawn as UiUtils draws "DK".
        waitFor { team.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val picture = (team.binding.recyclerView.findViewHolderForAdapterPosition(0) as MembersAdapter.ViewHolder).binding.imgProfile
        // The reference drawable is loaded with both image arguments null and the initials, so it
        // takes the same fallback as the row's picture.
        val initials = android.widget.ImageView(sections).also { UiUtils.loadProfileImage(sections, it, null, null, "DK") }.drawable
        // Giving the reference the same bounds makes both drawables draw over the same area of
        // equally sized bitmaps.
        initials.bounds = picture.drawable.bounds
        fun drawn(drawable: android.graphics.drawable.Drawable) = android.graphics.Bitmap.createBitmap(picture.width, picture.height, android.graphics.Bitmap.Config.ARGB_8888)
            .also { drawable.draw(android.graphics.Canvas(it)) }
        // sameAs compares the two bitmaps pixel by pixel, so the row's picture must match the
        // reference exactly.
        assertTrue(drawn(picture.drawable).sameAs(drawn(initials)))
        com.torritra.AppStartTest.saveScreen(sections, "exhibitor-central-team")
        val engagement = tab(dashboard, 5, ExhibitorEngagementFragment::class.java)
        // Waiting for exhibitorResponse makes sure the engagement page has loaded before its
        // screenshot is saved.
        waitFor { engagement.exhibitorResponse != null }
        com.torritra.AppStartTest.saveScreen(sections, "exhibitor-central-engagement")
    }

    @Test
    fun engagementAndProfileSectionsAreSaved() {
        // Runs on the engagement tab inside fromHome, before the Manage polls tap opens the new
        // activity.
        val activity = fromHome(5, ExhibitorEngagementFragment::class.java) { engagement ->
            waitFor { engagement.liveChat == 1 }
            assertFalse(engagement.binding.qnaModerationSwitch.isChecked)
            // The tap saves qnaModeration as 1 both on the server and in the fragment's own field.
            engagement.binding.qnaModerationSwitch.performClick()
            waitFor { booth()["qnaModeration"].asInt == 1 && engagement.qnaModeration == 1 }
            engagement.binding.btnManagePolls.performClick()
        }
        // The polls screen opens in the new activity, and popping it returns to the dashboard.
        assertTrue(shownIn(activity) is ServiceComponent)
        activity.supportFragmentManager.popBackStackImmediate()

        val profile = tab<ExhibitorProfileFragment>(activity, 1)
        waitFor { profile.isDataLoaded }
        assertEquals("Northwind", profile.binding.tvName.text.toString())
        profile.binding.btnInformation.performClick()
        val info = shownIn(activity) as ExhibitorDetailFragment
        assertEquals(activity.getString(R.string.EXHIBITOR_INFORMATION), activity.binding.toolbar.tvTitle.text.toString())
        // A blank name is refused: the view model reports error code 400 and nothing is saved. A
        // real name is then saved.
        info.binding.etName.setText(" ")
        info.binding.btnSave.performClick()
        waitFor { info.ecViewModel().error.value?.code == "400" }
        info.binding.etName.setText("Northwind Labs")
        info.binding.btnSave.performClick()
        waitFor { booth()["name"].asString == "Northwind Labs" }
        // A successful save replaces the form with the dashboard again.
        waitFor { shownIn(activity) is ExhibitorCentralFragment2 }

        // profileSection reads the profile tab from the dashboard now shown before it taps the
        // button.
        profileSection(activity, R.id.btnBoothSettings)
        val settings = shownIn(activity) as ExhibitorSettingsFragment
        settings.requireView().findViewById<EditText>(R.id.etBoothName)!!.setText("Hall B")
        settings.requireView().findViewById<android.view.View>(R.id.btnSave)!!.performClick()
        waitFor { shownIn(activity) is ExhibitorCentralFragment2 }
        assertEquals("Hall B", booth()["boothName"].asString)
        // The dashboard comes back on tab 1, the profile tab that opened the settings.
        assertEquals(1, dashboardPage(activity))

        profileSection(activity, R.id.btnCallToAction)
        val cta = shownIn(activity) as ExhibitorOptionsFragment
        // onRefresh disables the refresh layout until the reload answers.
        cta.onRefresh()
        assertFalse(cta.getBinding().content.refreshLayout.isEnabled)
        waitFor { cta.getBinding().content.refreshLayout.isEnabled }
        cta.requireView().findViewById<EditText>(R.id.etCtaTitle)!!.setText("Meet us")
        // Typing the title also stores it in UiUtils.draftTitle, and saving sets it back to an
        // empty string.
        assertEquals("Meet us", UiUtils.draftTitle)
        cta.requireView().findViewById<android.view.View>(R.id.btnSave)!!.performClick()
        waitFor { shownIn(activity) is ExhibitorCentralFragment2 }
        assertEquals("Meet us", booth()["ctaTitle"].asString)
        assertEquals("", UiUtils.draftTitle)

        profileSection(activity, R.id.btnSocialLinks)
        val links = shownIn(activity) as exhibitor.SocialLinksFragment
        assertEquals(activity.getString(R.string.SOCIAL_LINKS), activity.binding.toolbar.tvTitle.text.toString())
        links.binding.etWebsite.setText("https://northwind.example.org")
        links.binding.btnSave.performClick()
        waitFor { shownIn(activity) is ExhibitorCentralFragment2 }
        assertEquals("https://northwind.example.org", booth()["website"].asString)
    }

    /**
     * Opens a profile section by button id, after waiting for the profile tab's isDataLoaded.
     */
    private fun profileSection(activity: ExhibitorCentralActivity, button: Int) {
        val profile = tab<ExhibitorProfileFragment>(activity, 1)
        waitFor { profile.isDataLoaded }
        profile.requireView().findViewById<android.view.View>(button)!!.performClick()
    }

    @Test
    fun theTeamAnswersTheBoothsQuestions() {
        val activity = fromHome(5, ExhibitorEngagementFragment::class.java) { engagement ->
            waitFor { engagement.exhibitorResponse != null }
            engagement.binding.btnManageQna.performClick()
        }
        val qna = shownIn(activity) as CommentsFragment
        waitFor { qna.qnaAdapter != null }
        assertEquals(listOf("Do you offer volume pricing?", "Is there a free trial?"), qna.questionList.map { it.question })
        val list = qna.binding.rvQuestions
        // Measuring and laying out the list with fixed bounds makes it create rows, so child 0
        // exists to be bound.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        // Each row is data-bound, and the first row's answer input and submit button belong to the
        // first question.
        val row = DataBindingUtil.getBinding<LayoutAskQuestionItemBinding>(list.getChildAt(0))!!
        row.answerInput.setText("Yes, from 50 seats")
        row.submitAnswer.performClick()
        // The first question on the server is the first row shown. The answer is saved there and
        // in the fragment's own list.
        val question = server.data.getAsJsonArray("qnaQuestions")[0].asJsonObject
        waitFor { question.has("answer") }
        assertEquals("Yes, from 50 seats", question.get("answer").asString)
        assertEquals("Yes, from 50 seats", qna.questionList[0].answer)
    }

    @Test
    fun productsAreDeletedAndAddedWithAFile() {
        // On the products tab, tapping the first product deletes it, leaving one product on screen
        // and one on the server.
        val activity = fromHome(3, BriefcaseListFragment::class.java) { products ->
            waitFor { products.items.size == 2 }
            shadowOf(Looper.getMainLooper()).idle()
            products.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            waitFor { products.items.size == 1 }
            assertEquals(1, booth().getAsJsonArray("products").size())
            shadowOf(Looper.getMainLooper()).idle()
            // Searches the window's view tree recursively for a snackbar whose message text is OK.
            fun message(view: View): Boolean = view is com.google.android.material.snackbar.SnackbarContentLayout && view.messageView.text == "OK" ||
                view is android.view.ViewGroup && (0 until view.childCount).any { message(view.getChildAt(it)) }
            assertTrue(message(products.requireActivity().window.decorView))
            products.binding.btnAddProduct.performClick()
        }
        val form = shownIn(activity) as ExhibitorCentralFragment
        // Attach starts an activity for a result, which the test answers with a file URI in place
        // of a picker.
        form.binding.btnAttach.performClick()
        val picked = File(activity.filesDir, "spec.pdf").apply { writeText("Event Cloud spec") }
        val request = shadowOf(activity).nextStartedActivityForResult
        // receiveResult delivers RESULT_OK with the file's URI to the pending request. fileUrl is
        // set once the upload answers.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitFor { form.fileUrl != null }
        // The server keeps each upload under the last path segment of the returned URL, and the
        // stored bytes must match the file's text.
        assertEquals("Event Cloud spec", String(server.uploaded(form.fileUrl!!.substringAfterLast('/'))!!))
        form.binding.etProductName.setText("Lead Scanner")
        form.binding.btnSave.performClick()
        waitFor { shownIn(activity) is ExhibitorCentralFragment2 }
        // Saving returns to the dashboard on tab 3, the products tab.
        assertEquals(3, dashboardPage(activity))
        val added = booth().getAsJsonArray("products")[1].asJsonObject
        assertEquals("Lead Scanner", added["name"].asString)
        // The new product is added after the remaining one and carries the uploaded file's URL.
        assertEquals(form.fileUrl, added["fileUrl"].asString)
    }

    @Test
    fun aBrochureIsUploadedAndKept() {
        val activity = fromHome(1, ExhibitorProfileFragment::class.java) { profile ->
            waitFor { profile.isDataLoaded }
            profile.binding.btnBrochures.performClick()
        }
        val brochures = shownIn(activity) as ExhibitorResourcesFragment
        // One brochure is seeded on the server.
        waitFor { brochures.brochureFiles.size == 1 }
        assertEquals(View.GONE, brochures.binding.filterSwitch.visibility) // the lounge's filter
        brochures.fragmentBinding.btnUpload.performClick()
        val picked = File(activity.filesDir, "floorplan.pdf").apply { writeText("Hall B floor plan") }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitFor { booth().getAsJsonArray("brochures").size() == 2 }
        assertEquals("floorplan.pdf", brochures.brochureFiles[1].name)
        // After the upload the button stays disabled, and the new file is listed second under its
        // file name.
        assertFalse(brochures.fragmentBinding.btnUpload.isEnabled)
        assertEquals("Hall B floor plan", String(server.uploaded(brochures.brochureFiles[1].url!!.substringAfterLast('/'))!!))
    }

    @Test
    fun aProductVideoShowsItsPlayerWhenTheLiveStatusFails() {
        // The video is added on the server before the dashboard loads, so the videos list includes
        // it.
        booth().getAsJsonArray("videos").add(JsonParser.parseString("""{"title": "Live demo", "url": "https://vimeo.com/event/999/embed"}"""))
        val sections = dashboardFromHome()
        val videos = tab(sections.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ExhibitorCentralFragment2, 4, ExhibitorAlertFragment::class.java)
        waitFor { videos.videos.any { it.title == "Live demo" } }
        // Laying out with fixed bounds creates view holders, so the added video's row can be found
        // by its index in videos.
        videos.binding.recyclerView.apply { measure(0, 0); layout(0, 0, 1000, 4000) }
        videos.binding.recyclerView.findViewHolderForAdapterPosition(videos.videos.indexOfFirst { it.title == "Live demo" })!!.itemView.performClick()
        val player = next(sections, ProductVideoActivity::class.java)
        // The placeholder and the progress view both hide once the live status check fails, and
        // the player layout shows.
        waitFor { player.binding.placeholderView.visibility == View.GONE && player.binding.webviewProgressVimeo.visibility == View.GONE }
        assertEquals(View.VISIBLE, player.binding.vimeoLayout.visibility)
    }

    @Test
    fun aBannerImageIsUploadedAndKept() {
        val activity = fromHome(1, ExhibitorProfileFragment::class.java) { profile ->
            waitFor { profile.isDataLoaded }
            profile.binding.btnBannerImages.performClick()
        }
        // One banner is seeded. An upload adds a second entry with the file's name and a fileUrl
        // that leads to the stored bytes.
        val banners = shownIn(activity) as exhibitor.BannerImagesFragment
        assertEquals(activity.getString(R.string.LISTING_BANNER_IMAGES), activity.binding.toolbar.tvTitle.text.toString())
        waitFor { banners.banners.size == 1 }
        banners.binding.btnUploadBanner.performClick()
        val picked = File(activity.filesDir, "hall-b.png").apply { writeText("Hall B banner") }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitFor { booth().getAsJsonArray("bannerImages").size() == 2 }
        val kept = booth().getAsJsonArray("bannerImages")[1].asJsonObject
        assertEquals("hall-b.png", kept["name"].asString)
        assertEquals("Hall B banner", String(server.uploaded(kept["fileUrl"].asString.substringAfterLast('/'))!!))
    }

    @Test
    fun aVideoNeedsAWebAddress() {
        // On the videos tab, Add video opens the form in a new ExhibitorCentralActivity.
        val activity = fromHome(4, ExhibitorAlertFragment::class.java) { videos ->
            waitFor { videos.videos.isNotEmpty() }
            videos.binding.btnAddVideo.performClick()
        }
        val form = shownIn(activity) as ExhibitorPageFragment
        form.binding.etVideoTitle.setText("Badge Printer in action")
        form.binding.etVideoUrl.setText("not an address")
        form.binding.btnSave.performClick()
        // A URL that is not a web address gets error code 400, and the form stays open.
        waitFor { form.ecViewModel().error.value?.code == "400" }
        form.binding.etVideoUrl.setText("https://vimeo.com/12345")
        form.binding.btnSave.performClick()
        waitFor { shownIn(activity) is ExhibitorCentralFragment2 }
        // Saving a valid address returns to tab 4 and adds the video as the last entry on the
        // server.
        assertEquals(4, dashboardPage(activity))
        assertEquals("https://vimeo.com/12345", booth().getAsJsonArray("videos").last().asJsonObject["url"].asString)
    }
}
