package com.torritra.models.common

import com.torritra.models.error.Error

/** What every API call gets back: {"success": {"code", "message", "data"}} or {"error": {...}}. */
open class CommonResponse<T> {
    var success: Success<T>? = null
    var error: Error? = null
    /** Whether the call did what it asked, where the answer says so. */
    var status: Boolean? = null
}
