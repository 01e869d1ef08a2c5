package app.mainactivity.observers

import androidx.constraintlayout.motion.widget.z_2
import com.torritra.models.TabsModel
import com.torritra.ui.activity.main.MainActivity

/**
 * A click on a section of the home screen's list (the reception sheet's tabs): the sheet closes and
 * z_2 kind 19 shows the section's icon in the bottom bar and opens it (a scan-leads section opens
 * its screen).
 */
class TabClickListener(private val activity: MainActivity) {

    fun onTabClick(tab: TabsModel) {
        activity.hideBottomSheet()
        activity.window.decorView.post(z_2(tab, activity))
    }
}
