package requests

import androidx.lifecycle.MutableLiveData

/**
 * A view model's pending-request slot: LiveData of the last value, tagged with its request [kind];
 * [failed] says the last request of this slot failed.
 */
class RequestQueue<T>(val kind: Int) : MutableLiveData<T>() {
    val failed = MutableLiveData<Boolean>()

    /** Marks the slot's last request as failed (true) or not. */
    fun markFailed(failed: Boolean) {
        this.failed.value = failed
    }
}
