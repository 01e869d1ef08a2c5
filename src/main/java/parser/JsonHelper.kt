package parser

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/** Reads JSON kept in preferences. */
object JsonHelper {
    private val gson = Gson()

    /** The value [json] holds as [type]; null for null, empty or malformed text. */
    @JvmStatic
    fun fromJson(json: String?, type: Type): Any? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson<Any?>(json, type)
        } catch (e: JsonParseException) {
            null
        }
    }
}
