/*
 * Pins the rules of UiUtils helpers the screens use: group permissions read from the navigate
 * response, a time picker bound to an EditText, alert dialog callbacks, DownloadManager requests
 * and the on-top message popup. Each UI test builds a plain Activity with Robolectric and drives
 * the main looper to deliver clicks and timed dismissals. navigate and permission build the
 * NavigateCallResponse and GroupPermission inputs, and the database is closed after each test.
 */
package app.resp

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import app.datetime.UiUtils
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.navigate.GroupPermission
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.navigate.Profile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTimePickerDialog

/** The rules of the helpers UiUtils adds for the screens: permissions, time fields, dialogs, downloads. */
@RunWith(RobolectricTestRunner::class)
class UiUtilsRulesTest {
    private val app = RuntimeEnvironment.getApplication() as TorritraApplicationClass

    @After
    fun closeDatabase() = app.database.close()

    /**
     * Only the profile's groupPermissions is filled; every other field keeps its default.
     */
    private fun navigate(vararg permissions: GroupPermission) = NavigateCallResponse().apply {
        profile = Profile().apply { groupPermissions = permissions.toList() }
    }

    private fun permission(group: String, chat: String?, meeting: String?) =
        GroupPermission().apply { this.group = group; this.chat = chat; this.meeting = meeting }

    @Test
    fun groupPermissionIsRefusedOnlyWhenEveryGroupSaysNo() {
        // Sponsors says NO to chat and YES to meeting; Press says NO to chat and has no meeting
        // value.
        val me = navigate(permission("Sponsors", "NO", "YES"), permission("Press", "NO", null))
        // With 1 both listed groups have chat NO, so the result is 0.
        assertEquals(0, UiUtils.getGroupPermission(me, listOf("Sponsors", "Press"), 1))
        // Visitors has no entry, and one listed group not saying NO is enough for 1.
        assertEquals(1, UiUtils.getGroupPermission(me, listOf("Sponsors", "Visitors"), 1))
        // With 3 the meeting value is read, and Sponsors says YES, giving 1.
        assertEquals(1, UiUtils.getGroupPermission(me, listOf("Sponsors"), 3))
        // Press has no meeting value; a missing answer is not a refusal, so the result is 1.
        assertEquals(1, UiUtils.getGroupPermission(me, listOf("Press"), 3))
        // A null response or a null group list both give 1.
        assertEquals(1, UiUtils.getGroupPermission(null, listOf("Press"), 1))
        assertEquals(1, UiUtils.getGroupPermission(me, null, 1))
    }

    @Test
    fun timePickerOpensOnTheFieldsTimeAndWritesThePickedOne() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = EditText(activity)
        field.setText("2026-12-16 10:30 AM")
        // With 1 no dialog is returned, but the field is still made non-focusable.
        assertNull(UiUtils.showTimePicker(activity, field, 1))
        assertFalse(field.isFocusable)

        // With 3 the dialog opens on the time already in the field: 10:30 AM gives hour 10 and
        // minute 30.
        val dialog = UiUtils.showTimePicker(activity, field, 3)!!
        val shadow = shadowOf(dialog) as ShadowTimePickerDialog
        assertEquals(10, shadow.hourOfDay)
        assertEquals(30, shadow.minute)
        dialog.updateTime(14, 5)
        // Picking 14:05 and confirming rewrites only the time part, in 12-hour form: the date
        // stays and 14:05 becomes 02:05 PM.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("2026-12-16 02:05 PM", field.text.toString())

        // An empty field yields the formatted time alone, with zero-padded hours and minutes: 9
        // and 7 give 09:07 AM.
        assertEquals("09:07 AM", UiUtils.withPickedTime(activity, "", 9, 7))
    }

    @Test
    fun alertDialogButtonsReachTheListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clicks = mutableListOf<String>()
        val dialog = UiUtils.showAlertDialog(activity, activity, "Permission", "Needed", "Settings", "Cancel",
            object : oc.DialogClickListener {
                override fun onPositiveClick() { clicks += "positive" }
                override fun onNegativeClick() { clicks += "negative" }
            })
        // showAlertDialog returns the dialog already showing.
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Only the negative callback fires for a negative click.
        assertEquals(listOf("negative"), clicks)
    }

    @Test
    fun downloadFileQueuesTheFileUnderTheMediaRoot() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The path is relative; the queued URI is Store.mediaBaseUrl followed by it, and the title
        // is its last segment.
        val id = UiUtils.downloadFile(activity, "briefcase/agenda.pdf")
        val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = shadowOf(manager).getRequest(id)
        assertEquals(com.torritra.di.Store.mediaBaseUrl + "briefcase/agenda.pdf", shadowOf(request).uri.toString())
        assertEquals("agenda.pdf", shadowOf(request).title)
    }

    @Test
    fun messageOnTopShowsForItsDurationThenGoes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = android.widget.FrameLayout(activity)
        activity.setContentView(container)
        // onTop shows the message through UiUtils.currentPopup, with its text added as a child
        // view of the container.
        UiUtils.showSnackbar(activity, "Saved", container, 2000, isSuccess = true, onTop = true)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val popup = UiUtils.currentPopup!!
        assertTrue(popup.showing)
        assertEquals("Saved", (container.getChildAt(0) as android.widget.TextView).text.toString())
        // 2500 ms runs past the 2000 ms duration, so the popup is dismissed and its view removed
        // from the container.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2500))
        assertTrue(popup.dismissed)
        assertEquals(0, container.childCount)
    }
}
