package resultobserver

import com.torritra.models.error.Error
import io.reactivex.functions.Consumer
import retrofit2.HttpException

/** The app's Error for a failed call ([httpError]); the briefcase file action's states go through app.observers2.ResultConsumer kind 17. */
class ResultConsumer private constructor(private val deliver: (Any?) -> Unit) : Consumer<Any?> {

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
