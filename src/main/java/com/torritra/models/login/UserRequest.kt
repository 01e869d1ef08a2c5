/*
 * Request body with one email; as a data class, equal emails make equal requests.
 */
package com.torritra.models.login

data class UserRequest(
    var email: String? = null
)
