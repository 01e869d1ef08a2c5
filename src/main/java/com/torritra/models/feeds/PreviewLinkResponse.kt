/*
 * Link preview: a title, a description, ogImage and a list of images, each of them nullable.
 */
package com.torritra.models.feeds

class PreviewLinkResponse {
    var title: String? = null
    var description: String? = null
    var ogImage: String? = null
    var images: List<String>? = null
}
