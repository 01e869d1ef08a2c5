package api.mapper

import api.ApiService
import app.statecall.dao.StateCallDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The event's settings ("state call"): the StateCall table's row for the event when there is one,
 * else the server's answer; the answer is stored (one row per event) by [saveResponse].
 */
class StateCallRepository(private val api: ApiService, private val dao: StateCallDao) {

    /** The stored settings of event [eventId] in the server's answer shape, else the server's. */
    fun getStateCall(eventId: Int): Single<CommonResponse<StateCallResponse>> =
        dao.getByEventId(eventId)
            .map { stored -> CommonResponse<StateCallResponse>().also { it.success = Success<StateCallResponse>().apply { data = stored } } }
            .switchIfEmpty(api.getStateCall(Request(com.torritra.models.common.Payload(StateCallRequest(eventId)))))

    /** Forgets the stored settings before they are asked for again. */
    fun prepareRequest() {
        dao.deleteAll().subscribe({}, {})
    }

    /** Asks the server for the settings. */
    fun saveStateCall(request: Request<StateCallRequest>?): Single<CommonResponse<StateCallResponse>> =
        api.getStateCall(request ?: Request(com.torritra.models.common.Payload(StateCallRequest())))

    /** Stores the settings as the event's row. */
    fun saveResponse(response: StateCallResponse): Completable = dao.insert(response).ignoreElement()
}
