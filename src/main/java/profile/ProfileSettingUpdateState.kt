package profile

import api.ApiService
import api.ApiUseCase

/** The profile setting update calls: their results as the api.mapper mappers build them. */
class ProfileSettingUpdateState(api: ApiService) : ApiUseCase(api) {
    sealed class Result {
        object Loading : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}
