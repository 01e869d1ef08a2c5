package app.util

import android.content.Context

/** What screens do before a call to the server. */
object RequestHelper {
    /** Whether the device has a network connection for the call that follows. */
    @JvmStatic
    fun prepare(context: Context): Boolean = CommonUtilsKt.isNetworkConnected(context)
}
