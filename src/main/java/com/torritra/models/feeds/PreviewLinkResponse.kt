package com.torritra.models.feeds

class PreviewLinkResponse {
    var title: String? = null
    var description: String? = null
    var image: String? = null
    var url: String? = null
}
