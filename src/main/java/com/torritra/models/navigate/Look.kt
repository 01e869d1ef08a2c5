/*
 * Wraps the user's looking-for text, which Profile holds as its look.
 */
package com.torritra.models.navigate

class Look {
    var lookingFor: String? = null
}
