package api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

/** Puts a file's bytes to the signed upload URL the server handed out. */
interface UploadFileApi {
    @PUT
    fun uploadFile(@Url url: String, @Body file: RequestBody): Call<ResponseBody>
}
