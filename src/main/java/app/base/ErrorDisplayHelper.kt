package app.base

import android.app.Activity
import app.datetime.UiUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error

/** Shows a refused call's error on a screen. */
object ErrorDisplayHelper {
    /** Shows [error] (its message, else the response's message) over [activity] through [uiUtils]. */
    @JvmStatic
    fun show(response: CommonResponse<*>?, uiUtils: UiUtils, activity: Activity, error: Error?) {
        uiUtils.showError(activity, error, error?.message ?: response?.error?.message ?: "")
    }
}
