package com.torritra.models

/** A photo or video of the device gallery, by its path. */
data class GalleryPicture(
    var path: String? = null
)
