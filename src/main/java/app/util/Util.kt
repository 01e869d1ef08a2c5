package app.util

import android.content.Context
import app.datetime.SecurePrefs

/** The signed-in user's credentials, as the screens send them with their requests. */
object Util {
    /** The signed-in user's access token ("AccessToken" in [SecurePrefs]); empty when none is stored. */
    @JvmStatic
    fun getAuthToken(context: Context): String = SecurePrefs.getInstance(context)?.getString("AccessToken", "") ?: ""
}
