// New: waits for its caller MainActivity; move to src/main/java with it.
package activity

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.datetime.UiUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.ui.activity.main.MainActivity

/**
 * The home screen's observer of a call's outcome: kind 0 gets the state call's error, kind 1 the
 * live status answer. An error (or an answer carrying one) is shown in a snackbar.
 */
class ActivityObserver(private val activity: MainActivity, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val message = when (kind) {
            0 -> (value as Error?)?.message
            else -> (value as CommonResponse<*>?)?.error?.message
        }
        UiUtils.showSnackbar(activity, message, activity.window.decorView as ViewGroup, 3000)
    }
}
