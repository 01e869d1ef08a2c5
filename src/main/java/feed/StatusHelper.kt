package feed

import android.content.Context

/** Compares a poll's status (or a YES/NO flag) with one of the app's status strings. */
object StatusHelper {
    /** Whether [value] is the string [resId] names, ignoring case; null never matches. */
    fun matches(context: Context, resId: Int, value: String?): Boolean =
        value != null && value.equals(context.getString(resId), ignoreCase = true)
}
