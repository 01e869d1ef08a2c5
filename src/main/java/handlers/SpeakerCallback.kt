package handlers

import api.mapper.SpeakerState
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.viewmodels.speaker.SpeakerViewModel
import io.reactivex.functions.Consumer
import retrofit2.HttpException

/**
 * Hands SpeakerViewModel's speaker list states to it ([kind] 0, the only one its view model
 * makes): Loading raises loading, the speakers go to speakerLiveData in the server's answer
 * shape, a failure to speakerError (HTTP status as code).
 */
class SpeakerCallback(private val viewModel: SpeakerViewModel, val kind: Int) : Consumer<Any> {
    override fun accept(state: Any) {
        when (state) {
            is SpeakerState.Result.Loading, is SpeakerState.ListResult.Loading -> viewModel.loading.value = true
            is SpeakerState.ListResult.Data -> viewModel.speakerLiveData.value = CommonResponse<SpeakerResponse>().apply {
                success = Success<SpeakerResponse>().apply { data = state.data }
            }
            is SpeakerState.ListResult.Error -> viewModel.speakerError.value = Error().apply {
                val failure = state.throwable
                code = if (failure is HttpException) failure.code().toString() else ""
                message = if (failure is HttpException) failure.message() else failure.message
            }
        }
    }
}
