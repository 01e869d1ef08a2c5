/*
 * Checks the profile sections screen's popup menu without any server. Each menu choice replaces
 * the fragment and sets the title text. The exhibitor dashboard choice also hides the header and
 * switches the navigator's state, and a later choice must show the header again.
 */
package com.torritra.contest

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import app.callbacks.ExhibitorCentralFragment2
import com.torritra.common.AppFragmentState
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile sections' menu: each item titles its section; the exhibitor dashboard replaces the header. */
@RunWith(RobolectricTestRunner::class)
class ProfileSectionsTest {

    @Test
    fun menuOpensTheSectionsAndTheDashboardHidesTheHeader() {
        // The screen opens on the profile section, so the title starts with that section's name.
        val activity = Robolectric.buildActivity(ProfileSectionsActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.PROFILE_SECTION_PROFILE), activity.getBinding().titleText.text.toString())

        val popup = activity.showMenu()
        (popup.contentView as LinearLayout).getChildAt(4).performClick()
        // Choosing an item dismisses the popup before the section changes.
        assertFalse(popup.isShowing)
        assertEquals(activity.getString(R.string.PROFILE_SECTION_NOTIFICATIONS), activity.getBinding().titleText.text.toString())

        (activity.showMenu().contentView as LinearLayout).getChildAt(6).performClick()
        // The dashboard is committed through work posted to the main looper, so the looper is
        // idled before the header, title and fragment are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.getBinding().headerLayout.visibility)
        assertEquals(activity.getString(R.string.EXHIBITORS_DASHBOARD_TITLE), activity.getBinding().titleText.text.toString())
        assertEquals(AppFragmentState.EXHIBITOR_CENTRAL, activity.navigator!!.current)
        // The dashboard is the same fragment class that exhibitor central shows in its container.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ExhibitorCentralFragment2)

        (activity.showMenu().contentView as LinearLayout).getChildAt(7).performClick()
        // Leaving the dashboard for the bookmark section, at index 7, must bring the header back.
        assertEquals(View.VISIBLE, activity.getBinding().headerLayout.visibility)
        assertEquals(activity.getString(R.string.BOOKMARK), activity.getBinding().titleText.text.toString())
    }
}
