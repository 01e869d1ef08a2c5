package util

import android.content.Context

/** Whether the device is online (the app's one check, `app.util.isNetworkConnected`). */
fun isNetworkConnected(context: Context?) = app.util.isNetworkConnected(context)
