package app.datetime

import android.content.Context
import android.content.SharedPreferences
import com.torritra.di.Store
import io.agora.rtc.R

/**
 * Preferences store that keeps string values encrypted.
 */
class SecurePrefs {
    // The code sets the file under three names: prefs and preferences are fields (Java writes
    // them), sharedPreferences is prefs. The accessors read whichever was set.
    @JvmField var prefs: SharedPreferences? = null
    @JvmField var preferences: SharedPreferences? = null
    var sharedPreferences: SharedPreferences? by this::prefs
    private val store get() = prefs ?: preferences


    @Synchronized
    fun getInt(key: String?, defValue: Int): Int = store?.getInt(key, defValue) ?: defValue

    @Synchronized
    fun getString(key: String, defValue: String?): String? {
        var value: String? = defValue

        store?.getString(key, defValue)?.let { str ->
            value = if (str.isNotEmpty()) {
                // For "AccessToken", a non-empty "AccessToken_" entry is returned without
                // decrypting. If that entry is absent, the stored value is decrypted.
                if (key == "AccessToken" && !store?.getString("AccessToken_", "").equals("", true)) {
                    store?.getString("AccessToken_", defValue)
                } else if (key == "AccessToken_" && key != "AccessToken") {
                    store?.getString("AccessToken_", defValue)
                } else {
                    // Every other non-empty value is decrypted.
                    CipherUtil.decrypt(str, "ENCRYPTION_KEY_PLACEHOLDER")
                }
            } else {
                // Empty strings are returned as stored.
                str
            }
            // A null result falls back to defValue.
            if (value == null) {
                value = defValue
            }
        }
        return value
    }

    @Synchronized
    fun getBoolean(key: String, defValue: Boolean) = store?.getBoolean(key, defValue) ?: defValue

    @Synchronized
    fun putInt(key: String?, value: Int): Boolean {
        val editor = store?.edit()
        editor?.putInt(key, value)
        return editor?.commit() ?: false
    }

    @Synchronized
    fun putString(key: String, value: String?): Boolean {
        var status = false
        val editor = store?.edit()


        // Returns false and writes nothing if prefs or value is null.
        if (store != null) {
            value?.let {
                val valueToStore = CipherUtil.encrypt(value, "ENCRYPTION_KEY_PLACEHOLDER")
                // Storing "AccessToken" also clears any "AccessToken_" entry in the same
                // commit, so getString decrypts the stored value.
                if (value.isNotEmpty() && key == "AccessToken") {
                    editor?.remove("AccessToken_")
                }
                // "AccessToken_" is written unencrypted, matching getString.
                if (key == "AccessToken_") {
                    editor?.putString(key, value)
                } else {
                    editor?.putString(key, valueToStore)
                }
                status = editor?.commit() ?: false
            }
        }
        return status
    }

    fun put(key: String?, value: Int) = putInt(key, value)

    @Synchronized
    fun putBoolean(key: String?, value: Boolean): Boolean {
        val editor = store?.edit()
        editor?.putBoolean(key, value)
        return editor?.commit() ?: false
    }

    companion object {
        @JvmField @Volatile
        var instance: SecurePrefs? = null

        @JvmStatic
        fun getInstance(context: Context): SecurePrefs? {
            // This check is not synchronized. The file name comes from app_name and
            // Store.eventType, so changing either leaves earlier values unreadable.
            if (instance == null) {
                instance = SecurePrefs()
                instance?.prefs = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.eventType,
                    Context.MODE_PRIVATE
                )
            }
            return instance
        }
    }
}
