// The app's own code, under the library-looking name that its callers use.
package androidx.constraintlayout.motion.widget

import app.datetime.AppPrefs

/** Reads a preference whose key ends with the given suffix: the stored value of key + suffix, or the default. */
object b0_2 {
    @JvmStatic
    fun a(suffix: String?, key: String, prefs: AppPrefs, defValue: String?): String? =
        prefs.getString(key + suffix, defValue)
}
