package app.json

import com.google.gson.Gson
import java.lang.reflect.Type

/** Reads JSON text kept in the preferences. */
object JsonUtils {
    /** [json] read as [type]; null for null or empty text. */
    @JvmStatic
    fun fromJson(json: String?, type: Type): Any? =
        if (json.isNullOrEmpty()) null else Gson().fromJson<Any?>(json, type)
}
