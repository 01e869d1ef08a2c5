/*
 * Shows two dialogs or sheets plus a third sheet, adds a page fragment, recreates the activity as
 * a screen turn does, and checks that the fragment manager restored all four by class name.
 */
package app.bottomsheet

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.dialog.ConfirmDialog
import app.ui.RoomInfoFragment
import com.torritra.models.roomresponse.RoomsItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sheets and pages open as the screen turns: the system rebuilds each with the activity. */
@RunWith(RobolectricTestRunner::class)
class RebuiltSheetsTest {
    @Test
    fun sheetsOpenAsTheScreenTurnsAreRebuilt() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val manager = controller.get().supportFragmentManager
        ConfirmDialog("", "Delete this comment?", "Delete", "Cancel").show(manager, ConfirmDialog.TAG)
        TimeSelectionBottomSheet("meeting", "Coffee", 0, "").show(manager, "time")
        MoreActionBottomSheet("more").show(manager, "more")
        manager.beginTransaction().add(android.R.id.content, RoomInfoFragment(RoomsItem())).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // Recreating destroys the activity and builds a new one, whose fragment manager has to
        // re-create each fragment from its class.
        controller.recreate()
        val rebuilt = controller.get().supportFragmentManager.fragments.map { it.javaClass.simpleName }
        assertEquals(setOf("ConfirmDialog", "TimeSelectionBottomSheet", "MoreActionBottomSheet", "RoomInfoFragment"),
            rebuilt.toSet() - "SupportRequestManagerFragment")
    }
}
