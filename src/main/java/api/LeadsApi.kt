package api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** An exhibitor's lead scanning (part of [ApiService]). */
interface LeadsApi {
    /** code: the text of a scanned badge; the answer's data names the badge's user ("userId"). */
    @POST("leads/scan")
    fun scanLead(@Body request: Request<Map<String, String>>): Single<CommonResponse<Any>>
}
