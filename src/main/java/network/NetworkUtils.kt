package network

import android.content.Context
import app.util.CommonUtilsKt

/** The connectivity check of [CommonUtilsKt.isNetworkConnected] under the names the home screen calls. */
object NetworkUtils {
    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean = CommonUtilsKt.isNetworkConnected(context)

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = CommonUtilsKt.isNetworkConnected(context)
}
