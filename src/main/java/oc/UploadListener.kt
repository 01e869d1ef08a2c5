package oc

import com.torritra.models.image.UrlListsItem

/** The end of a file upload to a signed URL: the uploaded file's entry, or why it failed. */
interface UploadListener {
    fun onFailure(message: String)
    fun onSuccess(urlData: UrlListsItem)
}
