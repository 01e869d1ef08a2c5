/*
 * Wraps the user's offering text, which Profile holds as its offer.
 */
package com.torritra.models.navigate

class Offer {
    var offering: String? = null
}
