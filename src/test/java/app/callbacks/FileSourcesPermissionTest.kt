package app.callbacks

import com.torritra.StandInServerTest
import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.LinearLayout
import app.download.WebContentFragment
import com.torritra.feed.openHomeSection
import com.torritra.ui.activity.main.MainActivity
import androidx.core.content.FileProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/**
 * The embedded page (the seeded "Our app" section of the home's reception sheet) asks for a file:
 * its popup offers the camera or files, asks for the source's permission, and sends a refusal to
 * the app's settings; the page is usable again once the popup goes.
 */
@RunWith(RobolectricTestRunner::class)
class FileSourcesPermissionTest : StandInServerTest() {
    private val app = RuntimeEnvironment.getApplication()

    /** FileProvider keeps the folders it read (this test's temporary ones) for the whole run: later tests read their own. */
    @After
    fun forgetTheProvidersFolders() = ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()

    /** The page's file input asks the fragment's chrome client; returns the popup's camera entry (or its [entry]th). */
    private fun askForFile(fragment: WebContentFragment, entry: Int = 0): android.view.View {
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        val webView = fragment.getBinding().webView
        fragment.fileChooser.onShowFileChooser(webView, ValueCallback<Array<Uri>?> { }, params)
        assertFalse(webView.isEnabled)
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        return (popup.contentView as LinearLayout).getChildAt(entry)
    }

    private fun open(): Pair<MainActivity, WebContentFragment> {
        val (home, page) = openHomeSection("Our app")
        assertEquals("<p>Our own page</p><input type=file>", (page as WebContentFragment).embedCode)
        return home to page
    }

    @Test
    fun grantedCameraOpensTheChooserWithIt() {
        val (activity, fragment) = open()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        askForFile(fragment).performClick()
        assertTrue(fragment.getBinding().webView.isEnabled)
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        @Suppress("DEPRECATION")
        val camera = chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The camera writes the photo through the app's file provider, not to a file: path.
        assertTrue(fragment.fileChooser.cameraUrl!!.startsWith("content://com.torritra.wwcca.imagepicker.provider/"))
    }

    @Test
    fun filesOpenTheChooserWithoutAStoragePermission() {
        // From Android 13 reading the picked files needs no storage permission.
        val (activity, fragment) = open()
        askForFile(fragment, 1).performClick()
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        assertEquals(null, fragment.fileChooser.cameraUrl)
    }

    @Test
    fun refusedCameraOffersTheSettings() {
        val (activity, fragment) = open()
        askForFile(fragment).performClick()
        assertTrue(fragment.getBinding().webView.isEnabled)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivityForResult.intent.action)

        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
    }
}
