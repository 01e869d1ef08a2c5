package com.torritra.models.image

class SignedUrlRequest {
    var fileName: String? = null
    var contentType: String? = null
    var type: String? = null
}
