/*
 * Hosts WebContentFragment in a bare FragmentActivity and checks three paths. The embed code loads
 * into the WebView, whose client handles tel: links and page finish; FragmentDownloadListener
 * saves data: URLs into the public Downloads folder and queues other URLs with DownloadManager
 * once storage permission is held; a denied storage request leads to the app details settings
 * screen. open adds the fragment with commitNow so its view and binding exist before a test
 * touches them, and the database is closed after each test.
 */
package app.resp

import android.Manifest
import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.download.FragmentDownloadListener
import app.download.PageWebViewClient
import app.download.WebContentFragment
import com.torritra.application.TorritraApplicationClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The embedded web page: its content loads, its special links act, and its downloads land in Downloads. */
@RunWith(RobolectricTestRunner::class)
class WebContentTest {
    private val app = RuntimeEnvironment.getApplication() as TorritraApplicationClass

    @After
    fun closeDatabase() = app.database.close()

    private fun open(): WebContentFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WebContentFragment.newInstance("<p>Booth tour</p>", false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun embedCodeLoadsAndSpecialLinksAct() {
        val fragment = open()
        val web = shadowOf(fragment.getBinding().webView)
        // The page is loaded as data with a base URL rather than fetched, and the embed markup
        // appears in that data.
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("<p>Booth tour</p>"))
        // With these newInstance arguments the resize layout stays hidden.
        assertEquals(View.GONE, fragment.getBinding().resizeLayout.visibility)

        val client = web.webViewClient as PageWebViewClient
        // Returning true means the client handled the tel: link itself, by starting a dial intent,
        // instead of letting the WebView load it.
        assertTrue(client.shouldOverrideUrlLoading(fragment.getBinding().webView, "tel:+3212345"))
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        // The fragment records the link as currentUrl even though the page did not navigate.
        assertEquals("tel:+3212345", fragment.currentUrl)

        // Finishing any page hides the progress bar.
        client.onPageFinished(fragment.getBinding().webView, "about:blank")
        assertEquals(View.GONE, fragment.getBinding().progressBar.visibility)
    }

    @Test
    fun downloadsNeedStorageThenLandInDownloads() {
        val fragment = open()
        val listener = FragmentDownloadListener(fragment)
        // Without storage permission nothing is saved; the listener asks for it under the
        // fragment's permissionRequestCode instead.
        listener.onDownloadStart("data:text/plain;base64,aGVsbG8=", "UA", "", "text/plain", 5)
        val asked = shadowOf(fragment.requireActivity()).lastRequestedPermission
        assertEquals(fragment.permissionRequestCode, asked.requestCode)

        // Granting both storage permissions through the application's shadow lets the same
        // download go through.
        shadowOf(app as Application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        listener.onDownloadStart("data:text/plain;base64,aGVsbG8=", "UA", "", "text/plain", 5)
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles()!!
            .single { it.name.endsWith(".plain") }
        // The base64 body is decoded before writing, so the file holds the decoded text rather
        // than the encoded one.
        assertEquals("hello", saved.readText())
        // A plain data URL (no media type, no ";base64") holds its text as it is and saves as text.
        listener.onDownloadStart("data:,hello", "UA", "", "text/plain", 5)
        val plain = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles()!!
            .single { it.name.endsWith(".txt") }
        assertEquals("hello", plain.readText())

        // An https URL is not written here but queued with DownloadManager, titled with the
        // Content-Disposition filename.
        listener.onDownloadStart("https://cdn.example.com/files/agenda.pdf", "UA", "attachment; filename=agenda.pdf", "application/pdf", 10)
        val manager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Count minus one picks the most recently queued request.
        val request = shadowOf(manager).getRequest(shadowOf(manager).requestCount - 1L)
        assertEquals("agenda.pdf", shadowOf(request).title)
        // The user agent given to onDownloadStart is sent as the request's User-Agent header.
        assertEquals("UA", shadowOf(request).requestHeaders.single { it.first == "User-Agent" }.second)
    }

    @Test
    fun deniedStorageOffersTheSettings() {
        val fragment = open()
        // -1 is PackageManager.PERMISSION_DENIED, so the storage request counts as refused.
        fragment.onRequestPermissionsResult(fragment.storagePermissionRequestCode,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(-1))
        shadowOf(Looper.getMainLooper()).idle()
        // The refusal shows an AlertDialog whose positive button leads to the settings screen.
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The settings intent may be started from the activity or from the application context, so
        // both shadows are checked.
        val settings = shadowOf(fragment.requireActivity()).nextStartedActivity ?: shadowOf(app as Application).nextStartedActivity
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
    }
}
