package usecase

import api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import io.reactivex.Observable

/**
 * The user's notes on another person: [execute] with apiType "save" keeps them, "get" reads them
 * back; "SESSION_ADD_MY_SCHEDULE" / "SESSION_REMOVE_MY_SCHEDULE" put a session in My Schedule or
 * take it out.
 */
class UserInteractionUseCase(private val api: ApiService) {
    /** Open, not sealed: the view model's when over a nullable state lists only these three. */
    abstract class State {
        object Loading : State()
        class Success(val response: CommonResponse<UserInteractionResponse>) : State()
        class Failure(val throwable: Throwable) : State()
    }

    /** Loading, then the answer or the failure (never an error). */
    fun execute(request: Request<UserInteractionRequest>?, apiType: String): Observable<State> =
        Observable.defer { api.userInteraction(request ?: Request(), apiType).toObservable() }
            .map<State> { State.Success(it) }
            .onErrorReturn { State.Failure(it) }
            .startWith(State.Loading)
}
