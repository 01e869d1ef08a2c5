package api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The server's upload addresses: a signed URL per file, which [UploadFileApi] then puts the bytes to. */
interface UploadApi {
    @POST("upload/signed-url")
    fun getSignedUrl(@Body request: Request<SignedUrlRequest>): Single<Response<CommonResponse<SignedUrlResponse>>>
}
