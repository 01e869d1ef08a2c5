package app.statecall.dao

import com.google.gson.Gson

/** Stores a list column as JSON text; [StateCallConverters] reads it back. */
object ListConverters {
    internal val gson = Gson()

    @JvmStatic
    fun fromList(list: List<*>?): String? = list?.let(gson::toJson)
}
