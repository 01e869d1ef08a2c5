package app.callback2

import com.torritra.models.common.CommonResponse
import io.reactivex.functions.Function
import repository.ContestRepository

/** A response's like answer as the contest repository's Success. */
object ResultMapper : Function<CommonResponse<*>, ContestRepository.Result> {
    override fun apply(response: CommonResponse<*>): ContestRepository.Result = ContestRepository.Result.Success(response)
}

/** A response's like that failed, as the contest repository's Error. */
object ErrorMapper : Function<Throwable, ContestRepository.Result> {
    override fun apply(throwable: Throwable): ContestRepository.Result = ContestRepository.Result.Error(throwable)
}
