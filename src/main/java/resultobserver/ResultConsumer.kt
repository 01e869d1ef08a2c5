package resultobserver

import com.torritra.models.error.Error
import com.torritra.viewmodels.profile.FilesActionViewModel
import io.reactivex.functions.Consumer
import profileusecase.FileActionUseCase
import retrofit2.HttpException

/** Hands a use case's states to its view model's LiveData (main thread). */
class ResultConsumer private constructor(private val deliver: (Any?) -> Unit) : Consumer<Any?> {

    /** A briefcase file action: loading, the server's answer's data, or the failure. */
    constructor(viewModel: FilesActionViewModel) : this({
        when (val state = it as FileActionUseCase.State) {
            is FileActionUseCase.State.Loading -> viewModel.isLoading.value = true
            is FileActionUseCase.State.Loaded -> {
                viewModel.isLoading.value = false
                viewModel.briefcaseActionResponse.value = state.value.success?.data
            }
            is FileActionUseCase.State.Failed -> {
                viewModel.isLoading.value = false
                viewModel.error.value = httpError(state.throwable)
            }
        }
    })

    override fun accept(value: Any?) = deliver(value)

    companion object {
        /** The app's Error for a failed call: the HTTP status and the server's message, when it sent one. */
        fun httpError(throwable: Throwable): Error {
            val error = Error(message = throwable.message)
            if (throwable is HttpException) {
                error.code = throwable.code().toString()
                error.message = serverMessage(throwable) ?: throwable.message()
            }
            return error
        }

        private fun serverMessage(e: HttpException): String? = try {
            com.google.gson.JsonParser.parseString(e.response()?.errorBody()?.string())
                .asJsonObject.getAsJsonObject("error")?.get("message")?.asString
        } catch (ignored: Exception) {
            null
        }
    }
}
