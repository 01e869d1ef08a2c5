package logging

import android.util.Log

/** Writes each value of a stream it is given (app.callback.CallbackDispatcher kind 29) to the log under [tag]. */
class LogHandler(private val tag: String = "Torritra") {

    fun handle(value: Any?) {
        Log.d(tag, value.toString())
    }
}
