/*
 * LiveData that hands each value to its observer once. setValue raises pending before dispatch.
 * Every observer is wrapped in ApiResponseHandler, which reads that flag. A second observer only
 * causes a warning.
 */
package app.datetime

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.base.ApiResponseHandler
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    // ApiResponseHandler forwards a value only while this is set.
    val pending = AtomicBoolean(false)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(
                    "SingleLiveEvent",
                    "Multiple observers registered but only one will be notified of changes."
            )
        }

        // Observe the internal MutableLiveData
        super.observe(owner, ApiResponseHandler(this, observer))
    }

    @MainThread
    override fun setValue(value: T) {
        // The flag is raised before super.setValue, so it is already set when active observers are
        // dispatched.
        pending.set(true)
        super.setValue(value)
    }
}
