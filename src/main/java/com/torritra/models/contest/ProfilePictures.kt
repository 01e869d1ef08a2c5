/*
 * Holds two picture names, thumb and orignal; it is Serializable because Serializable profile
 * classes embed it.
 */
package com.torritra.models.contest

class ProfilePictures : java.io.Serializable {
    var thumb: String? = null
    var orignal: String? = null
}
