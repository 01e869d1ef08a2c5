package usecases

import api.mapper.MySessionRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.mysession.MySessionResponse
import io.reactivex.functions.Function

/** The kept sessions, as a result of the schedule's load. */
object LocalSessionsMapper : Function<MySessionResponse, MySessionRepository.Result> {
    override fun apply(data: MySessionResponse): MySessionRepository.Result = MySessionRepository.Result.Data(data)
}

/** A failure to read the kept sessions, as a result of the schedule's load. */
object LocalSessionsErrorMapper : Function<Throwable, MySessionRepository.Result> {
    override fun apply(error: Throwable): MySessionRepository.Result = MySessionRepository.Result.Failure(error)
}

/** The server's answer, as a result of the schedule's load. */
object RemoteSessionsMapper : Function<CommonResponse<MySessionResponse>, MySessionRepository.Result> {
    override fun apply(response: CommonResponse<MySessionResponse>): MySessionRepository.Result = MySessionRepository.Result.Success(response)
}

/** A failed fetch, as a result of the schedule's load. */
object RemoteSessionsErrorMapper : Function<Throwable, MySessionRepository.Result> {
    override fun apply(error: Throwable): MySessionRepository.Result = MySessionRepository.Result.Failure(error)
}
