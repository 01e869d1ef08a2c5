// New: waits for its caller MainActivity; move to src/main/java with it.
package observer

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.datetime.UiUtils
import com.torritra.models.error.Error
import com.torritra.ui.activity.main.MainActivity

/** Shows a failed live status call's error on the home screen. */
class LiveStatusErrorObserver(private val activity: MainActivity) : Observer<Error?> {

    override fun onChanged(value: Error?) {
        UiUtils.showSnackbar(activity, value?.message, activity.window.decorView as ViewGroup, 3000)
    }
}
