package exhibitor

import com.torritra.models.image.UrlListsItem
import oc.UploadListener
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Ends an upload to [url]'s signed address: a 2xx answer is success, anything else a failure. */
class UploadFileCallback(private val listener: UploadListener, private val url: UrlListsItem) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) listener.onSuccess(url)
        else listener.onFailure(response.errorBody()?.string()?.takeIf { it.isNotBlank() } ?: response.message().ifBlank { "Upload failed (${response.code()})" })
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        listener.onFailure(t.message ?: "Upload failed")
    }
}
