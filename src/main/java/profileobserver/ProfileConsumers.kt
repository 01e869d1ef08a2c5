/*
 * Moves the profile sections' Rx call states into ProfileSectionsViewModel's LiveData. Each state
 * first sets the loading flag. A loaded answer then goes to one of two LiveData, picked by kind,
 * and a failure becomes the view model's error through ResultConsumer.httpError. Both consumers
 * assign LiveData.value, so they must run on the main thread.
 */
package profileobserver

import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.WebSettings
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import io.reactivex.functions.Consumer
import profileusecase.ProfileApiService
import resultobserver.ResultConsumer

/** The user's web settings as the server keeps them ([kind] 1: after a change). */
class WebSettingsConsumer(private val viewModel: ProfileSectionsViewModel, private val kind: Int) :
    Consumer<ProfileApiService.State> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(state: ProfileApiService.State) {
        viewModel.isLoading.value = state is ProfileApiService.State.Loading
        when (state) {
            is ProfileApiService.State.Loaded -> {
                val response = state.value as CommonResponse<WebSettings>
                // The whole response goes into webSettingsCommonResponse for every kind. Only its
                // data is split: kind 1 goes to webSettingsResponse and any other kind to
                // webSettingsResponse2. The data is null when success is absent.
                viewModel.webSettingsCommonResponse.value = response
                (if (kind == 1) viewModel.webSettingsResponse else viewModel.webSettingsResponse2).value = response.success?.data
            }
            is ProfileApiService.State.Failed -> viewModel.error.value = ResultConsumer.httpError(state.throwable)
            else -> {}
        }
    }
}

/** The answer to a request to the organiser ([kind] 1 into commonResponse, others commonResponse2). */
class CommonResultConsumer(private val viewModel: ProfileSectionsViewModel, private val kind: Int) :
    Consumer<ProfileApiService.CommonState> {
    override fun accept(state: ProfileApiService.CommonState) {
        viewModel.isLoading.value = state is ProfileApiService.CommonState.Loading
        // A Loaded state fills commonResponse for kind 1 and commonResponse2 otherwise, so kind 0
        // and kind 2 both land in commonResponse2. A Loading state only raises the flag.
        when (state) {
            is ProfileApiService.CommonState.Loaded ->
                (if (kind == 1) viewModel.commonResponse else viewModel.commonResponse2).value = state.value
            is ProfileApiService.CommonState.Failed -> viewModel.error.value = ResultConsumer.httpError(state.throwable)
            else -> {}
        }
    }
}
