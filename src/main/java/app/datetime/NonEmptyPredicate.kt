/*
 * Function object that accepts a string only when it is non-empty.
 */
package app.datetime

object NonEmptyPredicate : (String) -> Boolean {
    override fun invoke(shortId: String): Boolean {
        val isValid = shortId.isNotEmpty()
        return isValid
    }
}
