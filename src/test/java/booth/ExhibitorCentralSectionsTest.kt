package booth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.callbacks.BriefcaseListFragment
import app.callbacks.ExhibitorAlertFragment
import app.callbacks.ExhibitorCentralFragment
import app.callbacks.ExhibitorCentralFragment2
import app.callbacks.ExhibitorOptionsFragment
import app.callbacks.ExhibitorPageFragment
import app.datetime.AppPrefs
import app.datetime.SecurePrefs
import app.datetime.UiUtils
import app.exhibitor.ExhibitorDetailFragment
import app.exhibitor.ExhibitorEngagementFragment
import app.exhibitor.ExhibitorProfileFragment
import app.exhibitor.ExhibitorResourcesFragment
import app.exhibitor.ExhibitorSettingsFragment
import app.exhibitor.ecViewModel
import app.ui.ServiceComponent
import com.torritra.startStandInServer
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.wwcca.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.io.File

/**
 * Exhibitor Central's tabs and the booth's sections: engagement switches saved, the booth's
 * information, settings and call to action edited, products deleted and added with a file, and
 * product videos added; each saved section opens the dashboard again on its tab.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorCentralSectionsTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startStandInServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun exhibitorWithAllTabs() {
        AppPrefs.instance = null
        SecurePrefs.instance = null
        val prefs = SecurePrefs.getInstance(RuntimeEnvironment.getApplication())!!
        prefs.putInt("isManageProfile", 1)
        prefs.putInt("isShowAnalytics", 1)
    }

    private fun booth() = server.data.getAsJsonObject("exhibitorSettings")

    private fun central(): ExhibitorCentralActivity = Robolectric.buildActivity(ExhibitorCentralActivity::class.java).setup().get()

    /** The dashboard's tab [page], once it shows. */
    private inline fun <reified T : Fragment> tab(activity: ExhibitorCentralActivity, page: Int): T {
        val dashboard = shownIn(activity) as ExhibitorCentralFragment2
        dashboard.binding.viewPagerExhibitorCentral.currentItem = page
        shadowOf(Looper.getMainLooper()).idle()
        return dashboard.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun shownIn(activity: ExhibitorCentralActivity): Fragment {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
    }

    private fun dashboardPage(activity: ExhibitorCentralActivity): Int =
        (shownIn(activity) as ExhibitorCentralFragment2).binding.viewPagerExhibitorCentral.currentItem

    @Test
    fun engagementAndProfileSectionsAreSaved() {
        val activity = central()
        val engagement = tab<ExhibitorEngagementFragment>(activity, 5)
        waitFor { engagement.liveChat == 1 }
        assertFalse(engagement.binding.qnaModerationSwitch.isChecked)
        engagement.binding.qnaModerationSwitch.performClick()
        waitFor { booth()["qnaModeration"].asInt == 1 && engagement.qnaModeration == 1 }
        engagement.binding.btnManagePolls.performClick()
        assertTrue(shownIn(activity) is ServiceComponent)
        activity.supportFragmentManager.popBackStackImmediate()

        val profile = tab<ExhibitorProfileFragment>(activity, 1)
        waitFor { profile.isDataLoaded }
        assertEquals("Northwind", profile.binding.tvName.text.toString())
        profile.binding.btnInformation.performClick()
        val info = shownIn(activity) as ExhibitorDetailFragment
        assertEquals(activity.getString(R.string.EXHIBITOR_INFORMATION), activity.binding.toolbar.tvTitle.text.toString())
        info.binding.etName.setText(" ")
        info.binding.btnSave.performClick()
        waitFor { info.ecViewModel().error.value?.code == "400" }
        info.binding.etName.setText("Northwind Labs")
        info.binding.btnSave.performClick()
        waitFor { booth()["name"].asString == "Northwind Labs" }
        waitFor { shownIn(activity) is ExhibitorCentralFragment2 }

        profileSection(activity, R.id.btnBoothSettings)
        val settings = shownIn(activity) as ExhibitorSettingsFragment
        settings.requireView().findViewById<EditText>(R.id.etBoothName)!!.setText("Hall B")
        settings.requireView().findViewById<android.view.View>(R.id.btnSave)!!.performClick()
        waitFor { shownIn(activity) is ExhibitorCentralFragment2 }
        assertEquals("Hall B", booth()["boothName"].asString)
        assertEquals(1, dashboardPage(activity))

        profileSection(activity, R.id.btnCallToAction)
        val cta = shownIn(activity) as ExhibitorOptionsFragment
        cta.onRefresh()
        assertFalse(cta.getBinding().content.refreshLayout.isEnabled)
        waitFor { cta.getBinding().content.refreshLayout.isEnabled }
        cta.requireView().findViewById<EditText>(R.id.etCtaTitle)!!.setText("Meet us")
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

    private fun profileSection(activity: ExhibitorCentralActivity, button: Int) {
        val profile = tab<ExhibitorProfileFragment>(activity, 1)
        waitFor { profile.isDataLoaded }
        profile.requireView().findViewById<android.view.View>(button)!!.performClick()
    }

    @Test
    fun productsAreDeletedAndAddedWithAFile() {
        val activity = central()
        val products = tab<BriefcaseListFragment>(activity, 3)
        waitFor { products.items.size == 2 }
        shadowOf(Looper.getMainLooper()).idle()
        products.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { products.items.size == 1 }
        assertEquals(1, booth().getAsJsonArray("products").size())

        products.binding.btnAddProduct.performClick()
        val form = shownIn(activity) as ExhibitorCentralFragment
        form.binding.btnAttach.performClick()
        val picked = File(activity.filesDir, "spec.pdf").apply { writeText("Event Cloud spec") }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitFor { form.fileUrl != null }
        assertEquals("Event Cloud spec", String(server.uploaded(form.fileUrl!!.substringAfterLast('/'))!!))
        form.binding.etProductName.setText("Lead Scanner")
        form.binding.btnSave.performClick()
        waitFor { shownIn(activity) is ExhibitorCentralFragment2 }
        assertEquals(3, dashboardPage(activity))
        val added = booth().getAsJsonArray("products")[1].asJsonObject
        assertEquals("Lead Scanner", added["name"].asString)
        assertEquals(form.fileUrl, added["fileUrl"].asString)
    }

    @Test
    fun aBrochureIsUploadedAndKept() {
        val activity = central()
        profileSection(activity, R.id.btnBrochures)
        val brochures = shownIn(activity) as ExhibitorResourcesFragment
        waitFor { brochures.brochureFiles.size == 1 }
        brochures.fragmentBinding.btnUpload.performClick()
        val picked = File(activity.filesDir, "floorplan.pdf").apply { writeText("Hall B floor plan") }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitFor { booth().getAsJsonArray("brochures").size() == 2 }
        assertEquals("floorplan.pdf", brochures.brochureFiles[1].name)
        assertFalse(brochures.fragmentBinding.btnUpload.isEnabled)
        assertEquals("Hall B floor plan", String(server.uploaded(brochures.brochureFiles[1].url!!.substringAfterLast('/'))!!))
    }

    @Test
    fun aVideoNeedsAWebAddress() {
        val activity = central()
        val videos = tab<ExhibitorAlertFragment>(activity, 4)
        waitFor { videos.videos.size == 1 }
        videos.binding.btnAddVideo.performClick()
        val form = shownIn(activity) as ExhibitorPageFragment
        form.binding.etVideoTitle.setText("Badge Printer in action")
        form.binding.etVideoUrl.setText("not an address")
        form.binding.btnSave.performClick()
        waitFor { form.ecViewModel().error.value?.code == "400" }
        form.binding.etVideoUrl.setText("https://vimeo.com/12345")
        form.binding.btnSave.performClick()
        waitFor { shownIn(activity) is ExhibitorCentralFragment2 }
        assertEquals(4, dashboardPage(activity))
        assertEquals(2, booth().getAsJsonArray("videos").size())
        assertNotNull(booth().getAsJsonArray("videos")[1].asJsonObject["url"])
    }
}
