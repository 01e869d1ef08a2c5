package livedata

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * A view model's one-off failure signal (the navigation call's error): [m] raises it, screens
 * observe it as LiveData or take each raise once from [j]. [kind] tags the signal.
 */
class EventLiveData<T>(val kind: Int) : MutableLiveData<Boolean>() {
    private val events = PublishSubject.create<Boolean>()

    /** Raises (or lowers) the signal: the LiveData value, and one event for [j]'s subscribers. */
    fun m(raised: Boolean) {
        value = raised
        events.onNext(raised)
    }

    /** Each raise from now on, once. */
    fun j(): Observable<Boolean> = events.hide()

    /** The screens' name for [j]. */
    fun asObservable(): Observable<Boolean> = j()
}
