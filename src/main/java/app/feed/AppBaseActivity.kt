package app.feed

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import api.UploadFileApi
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.enumeration.MediaContentType
import com.google.gson.Gson
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse
import exhibitor.UploadFileCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import oc.UploadListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import retrofit2.Retrofit
import java.io.File

/**
 * The base of the screens that upload media (the feed's new post): a file goes up in two steps, an
 * address from the server for it (a signed URL), then its bytes put to that address.
 */
open class AppBaseActivity(screenName: String) : BaseActivity(screenName) {

    private val uploads = CompositeDisposable()
    private var uploadProgress: View? = null

    /**
     * Uploads [file] as [mediaType] ("Photo" or "video") for [uploadType] (a MediaUploadType) and
     * tells [listener] the stored file's entry or why it failed. While it goes, [progressView] is
     * shown, and the screen's spinner too when [showProgress].
     */
    open fun uploadFileToServer(
        file: File,
        mediaType: String,
        uploadType: String,
        listener: UploadListener,
        progressView: View?,
        showProgress: Boolean
    ) {
        uploadProgress = progressView
        progressView?.visibility = View.VISIBLE
        if (showProgress) showProgress()
        val contentType = if (mediaType.equals(MediaContentType.Photo.toString(), true)) "image/*" else "video/*"
        uploads.add(uploadSigned(this, file, contentType, uploadType, listener))
    }

    /** Hides what [uploadFileToServer] showed. */
    open fun hideUploadProgress() {
        uploadProgress?.visibility = View.GONE
        hideProgress()
    }

    /** Whether the screen may read the file to upload; asks for the permission when it may not. */
    fun checkStoragePermissionForUpload(activity: Activity): Boolean {
        val permission = Manifest.permission.READ_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) return true
        ActivityCompat.requestPermissions(activity, arrayOf(permission), STORAGE_PERMISSION_REQUEST)
        return false
    }

    override fun onDestroy() {
        uploads.clear()
        super.onDestroy()
    }

    companion object {
        const val STORAGE_PERMISSION_REQUEST = 301

        /**
         * The two steps of an upload from [activity]: an address for [file] (of MIME type
         * [contentType], for [uploadType]) from the server, then its bytes put there; [listener]
         * gets the stored file's entry or why it failed.
         */
        fun uploadSigned(activity: Activity, file: File, contentType: String, uploadType: String, listener: UploadListener): Disposable =
            (activity.application as TorritraApplicationClass).apiService
                .getSignedUrl(Request(Payload(SignedUrlRequest(file.name, contentType, uploadType))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val url = response.body()?.success?.data?.urlLists?.firstOrNull()
                    if (!response.isSuccessful || url?.uploadURL == null) {
                        listener.onFailure(refusal(response))
                    } else {
                        Retrofit.Builder().baseUrl(Store.baseurl).build().create(UploadFileApi::class.java)
                            .uploadFile(url.uploadURL, file.asRequestBody(contentType.toMediaTypeOrNull()))
                            .enqueue(UploadFileCallback(listener, url))
                    }
                }, { listener.onFailure(it.message ?: "Upload failed") })

        /** The server's message for a refused address request (the app's error shape), else the status. */
        private fun refusal(response: Response<CommonResponse<SignedUrlResponse>>): String {
            val body = response.body() ?: runCatching {
                Gson().fromJson(response.errorBody()?.string(), CommonResponse::class.java)
            }.getOrNull()
            return body?.error?.message ?: response.message().ifBlank { "Upload failed (${response.code()})" }
        }
    }
}
