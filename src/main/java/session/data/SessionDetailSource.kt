/*
 * Contract for fetching one session's detail as an RxJava Single of CommonResponse;
 * SessionDetailRepository implements it.
 */
package session.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import io.reactivex.Single

interface SessionDetailSource {

    fun fetchSessionDetail(
        request: Request<SessionDetailRequest>
    ): Single<CommonResponse<SessionDetailResponse>>

}
