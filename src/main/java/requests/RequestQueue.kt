package requests

import androidx.lifecycle.MutableLiveData

/** A view model's pending-request slot: LiveData of the last value, tagged with its request [kind]. */
class RequestQueue<T>(val kind: Int) : MutableLiveData<T>()
