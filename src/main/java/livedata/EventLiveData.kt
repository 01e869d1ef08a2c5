package livedata

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * A view model's one-off failure signal (the navigation call's error): [raise] raises it, screens
 * observe it as LiveData or take each raise once from [asObservable]. [kind] tags the signal.
 */
class EventLiveData<T>(val kind: Int) : MutableLiveData<Boolean>() {
    private val events = PublishSubject.create<Boolean>()

    /** Raises (or lowers) the signal: the LiveData value, and one event for [asObservable]'s subscribers. */
    fun raise(raised: Boolean) {
        value = raised
        events.onNext(raised)
    }

    /** Each raise from now on, once. */
    fun asObservable(): Observable<Boolean> = events.hide()
}
