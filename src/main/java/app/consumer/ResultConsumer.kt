package app.consumer

import com.torritra.models.common.CommonResponse
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import io.reactivex.functions.Consumer
import profileusecase.ProfileApiService

/**
 * Hands a profile call's ProfileApiService.Result to [viewModel]'s LiveData (main thread).
 * [kind] 2 is the invoice sent by email (DispatchingClickListener kind 3): loading, the server's
 * answer in commonResponse2, or the failure as the app's Error.
 */
class ResultConsumer(private val viewModel: ProfileSectionsViewModel, private val kind: Int) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (value) {
            is ProfileApiService.Result.Loading -> viewModel.isLoading.value = true
            is ProfileApiService.Result.Success -> {
                viewModel.isLoading.value = false
                viewModel.commonResponse2.value = value.response as CommonResponse<Any>
            }
            is ProfileApiService.Result.Failure -> {
                viewModel.isLoading.value = false
                viewModel.error.value = resultobserver.ResultConsumer.httpError(value.throwable)
            }
        }
    }
}
