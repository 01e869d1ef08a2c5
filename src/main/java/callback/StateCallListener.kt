package callback

import com.torritra.models.error.Error
import com.torritra.models.statecall.StateCallResponse

/** Told the outcome of the event's state call: its data (null when the answer had none) or its error. */
interface StateCallListener {
    fun onSuccess(response: StateCallResponse?)
    fun onError(error: Error?)
}
