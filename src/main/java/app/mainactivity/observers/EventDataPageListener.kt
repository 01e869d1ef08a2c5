// New: waits for its caller MainActivityObserver (with MainActivity); move to src/main/java with it.
package app.mainactivity.observers

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.torritra.models.statecall.EventDataItem
import com.torritra.ui.activity.main.MainActivity

/**
 * The home screen's pager of the event's data (logos): "previous" shows from the second page on,
 * "next" up to the last but one.
 */
class EventDataPageListener(
    private val activity: MainActivity,
    private val items: List<EventDataItem>?
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        val count = items?.size ?: 0
        activity.getBinding().previousEventButton.visibility = if (position > 0) View.VISIBLE else View.GONE
        activity.getBinding().nextEventButton.visibility = if (position < count - 1) View.VISIBLE else View.GONE
    }
}
