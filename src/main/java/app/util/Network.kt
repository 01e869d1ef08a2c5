package app.util

import android.content.Context

/** [CommonUtilsKt.isNetworkConnected] for Kotlin callers, which import it as a function. */
fun isNetworkConnected(context: Context?) = CommonUtilsKt.isNetworkConnected(context)
