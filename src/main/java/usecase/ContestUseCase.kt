package usecase

import api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.EntryContestResponse

/** The contest list's calls ([api]) and the states their streams carry: loading, the reply, the failure. */
class ContestUseCase(val api: ApiService) {

    sealed class EntryContestResult {
        object Loading : EntryContestResult()
        class Success(val response: CommonResponse<EntryContestResponse>) : EntryContestResult()
        class Failure(val error: Throwable) : EntryContestResult()
    }

    sealed class ContestDetailResult {
        object Loading : ContestDetailResult()
        class Success(val response: CommonResponse<ContestDetailResponse>) : ContestDetailResult()
        class Failure(val error: Throwable) : ContestDetailResult()
    }
}
