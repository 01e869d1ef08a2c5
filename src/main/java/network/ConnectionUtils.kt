package network

import android.content.Context

/** [NetworkUtils] under the name the paging scroll listeners call. */
object ConnectionUtils {
    @JvmStatic
    fun isConnection(context: Context?): Boolean = NetworkUtils.isNetworkConnected(context)
}
