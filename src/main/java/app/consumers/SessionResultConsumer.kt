package app.consumers

import api.mapper.MySessionRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.mysession.MySessionResponse
import com.torritra.viewmodels.mysession.MySessionViewModel
import io.reactivex.functions.Consumer
import retrofit2.HttpException

/**
 * Hands the schedule's load results to its view model: Loading raises loading; the server's answer
 * or the kept sessions (in the answer's shape) go to mySessionResponse; a failure goes to
 * mySessionError (HTTP status as code, the server's message).
 */
class SessionResultConsumer(private val viewModel: MySessionViewModel) : Consumer<MySessionRepository.Result> {
    override fun accept(result: MySessionRepository.Result) {
        when (result) {
            is MySessionRepository.Result.Loading -> viewModel.loading.value = true
            is MySessionRepository.Result.Success -> {
                viewModel.loading.value = false
                @Suppress("UNCHECKED_CAST")
                viewModel.mySessionResponse.value = result.response as CommonResponse<MySessionResponse>
            }
            is MySessionRepository.Result.Data -> {
                viewModel.loading.value = false
                viewModel.mySessionResponse.value = CommonResponse<MySessionResponse>().apply {
                    success = Success<MySessionResponse>().apply { data = result.data }
                }
            }
            is MySessionRepository.Result.Failure -> {
                viewModel.loading.value = false
                val failure = result.throwable
                viewModel.mySessionError.value = Error().apply {
                    code = if (failure is HttpException) failure.code().toString() else ""
                    message = if (failure is HttpException) failure.response()?.errorBody()?.string()?.let(::serverMessage) ?: failure.message() else failure.message
                }
            }
        }
    }

    /** The message of the server's error shape {"error": {"code", "message"}}, if it has one. */
    private fun serverMessage(body: String): String? = try {
        com.google.gson.JsonParser.parseString(body).asJsonObject.getAsJsonObject("error")?.get("message")?.asString
    } catch (e: Exception) {
        null
    }
}
