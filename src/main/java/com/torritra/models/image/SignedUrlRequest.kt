package com.torritra.models.image

/** Asks the server for an address to upload one file to: its name, content type (image/video) and use. */
class SignedUrlRequest(
    var fileName: String? = null,
    var contentType: String? = null,
    var uploadType: String? = null
)
