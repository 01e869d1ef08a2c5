package com.google.common.reflect

import app.datetime.AppPrefs

/** Reads a per-user preference: the stored value of key + userId, or the default. */
object c_2 {
    @JvmStatic
    fun a(userId: Any?, key: String, prefs: AppPrefs, defValue: String?): String? =
        prefs.getString(key + userId, defValue)
}
