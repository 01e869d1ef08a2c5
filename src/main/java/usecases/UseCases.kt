package usecases

import api.ApiService
import api.ApiUseCase

// The usecases use cases whose view models hold them for the screens to call through.
class GetQnAVoteRepository(api: ApiService) : GetQnAVoteUseCase(api)
class SponsorAdAnalyticsUseCase(api: ApiService) : ApiUseCase(api) {
    sealed class State {
        object Loading : State()
        class Loaded(@JvmField val value: com.torritra.models.common.CommonResponse<com.torritra.models.sponsorAd.SponsorAdAnalyticsRequest>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }
}
