/*
 * The navigate call's body, which names only its source as a string.
 */
package com.torritra.models.navigate

class NavigateCallRequest {
    var source: String? = null
}
