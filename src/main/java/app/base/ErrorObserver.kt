package app.base

import android.util.Log
import androidx.lifecycle.Observer
import com.torritra.models.error.Error

/** Logs a failed background call (the home screen's app update check) that shows nothing on the screen. */
object ErrorObserver : Observer<Error?> {
    override fun onChanged(value: Error?) {
        Log.w("ErrorObserver", "${value?.code}: ${value?.message}")
    }
}
