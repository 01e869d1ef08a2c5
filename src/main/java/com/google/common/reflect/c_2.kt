// New (issue 3, A row): waits for its caller app/base/StateCallHandler.java and app.datetime.AppPrefs; move to src/main/java with them.
package com.google.common.reflect

import app.datetime.AppPrefs

/** Reads a per-user preference: the stored value of key + userId, or the default. */
object c_2 {
    @JvmStatic
    fun a(userId: String?, key: String, prefs: AppPrefs, defValue: String?): String? =
        prefs.getString(key + userId, defValue)
}
