package api.mapper

import api.ApiService
import api.ApiUseCase
import com.torritra.models.common.CommonResponse
import com.torritra.models.people.PeopleFilterResponse

/** The people list: the filter options, or the people a search finds. */
class PeopleFilterUseCase(api: ApiService) : ApiUseCase(api) {
    /** The people list's answers, kept once fetched. */
    @JvmField val repository = Store()
    class Store : dao.ResponseCache<PeopleFilterResponse>() {
        fun savePeopleFilter(response: PeopleFilterResponse) = insert(response)
    }
    sealed class State {
        object Loading : State()
        open class Cached(@JvmField val value: PeopleFilterResponse) : State()
        class Loaded(@JvmField val value: CommonResponse<PeopleFilterResponse>) : State()
        open class Failed(@JvmField val throwable: Throwable) : State()
    }

    /** A filter call's result as the api.mapper mappers build it: the states above. */
    interface Result {
        class Success(response: PeopleFilterResponse) : State.Cached(response), Result
        class Failure(throwable: Throwable) : State.Failed(throwable), Result
    }
}
