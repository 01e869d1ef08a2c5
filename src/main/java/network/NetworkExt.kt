package network

import android.content.Context

/** Whether the device has a connection, as the screens ask it of themselves. */
fun Context.isNetworkConnected(): Boolean = NetworkUtils.isNetworkConnected(this)
