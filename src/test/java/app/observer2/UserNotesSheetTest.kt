/*
 * Saves a note about user 202 through the app's API service, then opens UserInteractionBottomSheet
 * for that user on MeetingHost and waits for the sheet to load it. showNow makes the sheet's view
 * exist at once, and the main looper is pumped until hasNotes turns true or ten seconds pass. The
 * loaded note must fill the notes field, which is then disabled so it reads only.
 */
package app.observer2

import com.torritra.StandInServerTest
import android.os.Bundle
import android.os.Looper
import app.bottomsheet.UserInteractionBottomSheet
import app.resp.MeetingHost
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.userinteraction.UserInteractionRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notes sheet reads the user's saved notes on a person from the server (ResponseObserver kind 5). */
@RunWith(RobolectricTestRunner::class)
class UserNotesSheetTest : StandInServerTest() {
    @Test
    fun savedNotesShowReadOnly() {
        val app = RuntimeEnvironment.getApplication() as TorritraApplicationClass
        val save = UserInteractionRequest()
        save.userId = "202"
        save.notes = "Met at the booth"
        // blockingGet waits for the save to complete, so the note exists on the server before the
        // sheet asks for it.
        app.apiService.userInteraction(Request(Payload(save)), "save").blockingGet()

        val activity = Robolectric.buildActivity(MeetingHost::class.java).setup().get()
        val sheet = UserInteractionBottomSheet()
        // The sheet takes the user id from its arguments; it has to match the userId saved above
        // or no notes come back.
        sheet.arguments = Bundle().apply { putString("userId", "202") }
        sheet.showNow(activity.supportFragmentManager, "notes")
        val end = System.currentTimeMillis() + 10_000
        // Each idle delivers work posted to the main thread, and the sleep gives background work
        // time between passes.
        while (!sheet.hasNotes && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(sheet.hasNotes)
        assertEquals("Met at the booth", sheet.layoutBottomSheetBinding.notesInput.text.toString())
        assertFalse(sheet.layoutBottomSheetBinding.notesInput.isEnabled)
        app.database.close()
    }
}
