// New: waits for its callers MainActivityObserver and TabsAdapter (with MainActivity); move to src/main/java with them.
package app.mainactivity.observers

import com.torritra.models.TabsModel
import com.torritra.ui.activity.main.MainActivity

/** A click on a section of the home screen's list: the drawer sheet closes and the section opens. */
class TabClickListener(private val activity: MainActivity) {

    fun onTabClick(tab: TabsModel) {
        activity.hideBottomSheet()
        activity.openTab(tab)
    }
}
