package usecases

import api.ApiService
import api.ApiUseCase

// The usecases use cases whose view models hold them for the screens to call through.
class GetQnAVoteRepository(api: ApiService) : ApiUseCase(api)
class SponsorAdAnalyticsUseCase(api: ApiService) : ApiUseCase(api)
