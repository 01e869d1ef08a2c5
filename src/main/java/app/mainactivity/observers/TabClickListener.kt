package app.mainactivity.observers

import app.callback.TaskDispatcher
import com.torritra.models.TabsModel
import com.torritra.ui.activity.main.MainActivity

/**
 * A click on a section of the home screen's list (the reception sheet's tabs): the sheet closes and
 * TaskDispatcher kind 19 shows the section's icon in the bottom bar and opens it (a scan-leads section opens
 * its screen).
 */
class TabClickListener(private val activity: MainActivity) {

    fun onTabClick(tab: TabsModel) {
        activity.hideBottomSheet()
        activity.window.decorView.post(TaskDispatcher(tab, activity))
    }
}
