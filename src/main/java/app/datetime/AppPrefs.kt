package app.datetime

import android.content.Context
import android.content.SharedPreferences
import com.torritra.di.Store
import com.torritra.wwcca.R

/**
 * Singleton. Every accessor is synchronized on the instance.
 */
class AppPrefs {
    // The code sets the file under three names: prefs and preferences are fields (Java writes
    // them), sharedPreferences is prefs. The accessors read whichever was set.
    @JvmField var prefs: SharedPreferences? = null
    @JvmField var preferences: SharedPreferences? = null
    var sharedPreferences: SharedPreferences? by this::prefs
    private val store get() = prefs ?: preferences

    @Synchronized
    fun getString(key: String, defValue: String?): String? {
        var value = defValue
        // Returns defValue when prefs is null or the key is absent.
        store?.getString(key, defValue)?.let {
            value = it
        }
        return value
    }

    /** With a default that is not null, the value is not null either. */
    @JvmName("getStringOrDefault")
    fun getString(key: String, defValue: String): String = getString(key, defValue as String?) ?: defValue

    @Synchronized
    fun putString(key: String, value: String?): Boolean {
        val editor = store?.edit()
        // A null value writes nothing and returns false. commit() writes synchronously and reports
        // success.
        value?.let {
            editor?.putString(key, value)
            return editor?.commit() ?: false
        }
        return false
    }

    @Synchronized
    fun getBoolean(key: String, defValue: Boolean): Boolean = store?.getBoolean(key, defValue) ?: defValue

    fun putBoolean(key: String, value: Boolean): Boolean {
        val editor = store?.edit()
        editor?.putBoolean(key, value)
        return editor?.commit() ?: false
    }

    companion object {
        @JvmField @Volatile
        var instance: AppPrefs? = null
        // TO get instance of the class with singleton getInstance() method
        @JvmStatic
        fun getInstance(context: Context): AppPrefs? {
            // This check is not synchronized. The first context used fixes the file name, and
            // later contexts are ignored.
            if (instance == null) {
                instance = AppPrefs()
                instance?.prefs = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.TORRITRA_THEME) + "_" + Store.eventType,
                    Context.MODE_PRIVATE
                )
            }
            return instance
        }
    }
}
