/*
 * Immutable wrapper around a single token string, which may be null.
 */
package app.models

class TokenHolder(val token: String?)
