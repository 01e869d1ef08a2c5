/*
 * Signed upload addresses, one UrlListsItem per file; the list itself may be null.
 */
package com.torritra.models.image

class SignedUrlResponse {
    var urlLists: List<UrlListsItem>? = null
}
