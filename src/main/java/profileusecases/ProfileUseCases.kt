package profileusecases

import api.ApiService
import api.ApiUseCase
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CoverImages

/** The profile's cover images as ViewModelObserver hands them to ProfileSettingViewModel. */
class ProfileSettingState {
    sealed class Result : CoverImagesUseCase.CoverImagesResult {
        object Loading : Result()
        class Response(val response: CommonResponse<CoverImages>) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}

/** The cover images a profile can take. */
class CoverImagesUseCase(api: ApiService) : ApiUseCase(api) {
    val repository = Images()

    inner class Images {
        fun fetchCoverImages(request: Request<Any>?) = api.getCoverImages(request)
    }

    /** What ProfileSettingViewModel.fetchCoverImages emits: ProfileSettingState's results. */
    interface CoverImagesResult {
        companion object {
            fun Success(response: CommonResponse<CoverImages>): CoverImagesResult = ProfileSettingState.Result.Response(response)
            fun Error(throwable: Throwable): CoverImagesResult = ProfileSettingState.Result.Failure(throwable)
            val Loading: CoverImagesResult = ProfileSettingState.Result.Loading
        }
    }
}
