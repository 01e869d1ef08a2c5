@file:JvmName("MySessionsKt")
package app.schedule

import api.mapper.MySessionRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.MySessionResponse
import com.torritra.viewmodels.mysession.MySessionViewModel
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The user's sessions as the schedule screen reads them: the answer kept from the last fetch, or
 * the server's (which is kept in its place).
 */
class MySessionSource(private val useCase: MySessionRepository) {
    /** The kept sessions; none before the first fetch. */
    fun getStoredSessions(): Maybe<MySessionResponse> = useCase.repository.latest()

    /** Drops the kept sessions before a fetch, so a failed fetch leaves none behind. */
    fun prepareRemoteFetch() = useCase.repository.clear()

    fun fetchMySessions(request: Request<MySessionRequest>): Single<CommonResponse<MySessionResponse>> =
        useCase.api.fetchMySessions(request).doOnSuccess { answer ->
            answer.success?.data?.let { useCase.repository.insertMySession(it).blockingGet() }
        }
}

/** The view model's use case, under the name the schedule screen reads it by. */
val MySessionViewModel.repository: MySessionRepository
    get() = mySessionUseCase

val MySessionRepository.dataSource: MySessionSource
    get() = MySessionSource(this)
