package profileusecases

import api.ApiService
import api.ApiUseCase
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CoverImages

/** The profile's cover images as ViewModelObserver hands them to ProfileSettingViewModel (api.mapper.ProfileSettingState's results are these). */
class ProfileSettingState {
    abstract class Result : CoverImagesUseCase.CoverImagesResult {
        object Loading : Result()
        open class Response(val response: CommonResponse<CoverImages>) : Result()
        open class Failure(val throwable: Throwable) : Result()
    }
}

/** The cover images a profile can take. */
class CoverImagesUseCase(api: ApiService) : ApiUseCase(api) {
    val repository = Images()

    inner class Images {
        fun fetchCoverImages(request: Request<Any>?) = api.getCoverImages(request)
    }

    /** What ProfileSettingViewModel.fetchCoverImages emits: ProfileSettingState's results, as MixedResponseMapper.PROFILE_SETTING_SUCCESS and ListResponseMapper.PROFILE_SETTING_ERROR build them. */
    interface CoverImagesResult {
        companion object {
            fun Success(response: CommonResponse<CoverImages>) = api.mapper.MixedResponseMapper.PROFILE_SETTING_SUCCESS.apply(response) as CoverImagesResult
            fun Error(throwable: Throwable) = api.mapper.ListResponseMapper.PROFILE_SETTING_ERROR.apply(throwable) as CoverImagesResult
            val Loading: CoverImagesResult = ProfileSettingState.Result.Loading
        }
    }
}
