package consumers

import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import io.reactivex.functions.Consumer
import repository.ContestRepository
import resultobserver.ResultConsumer as HttpErrors

/**
 * Hands the contest repository's states to [viewModel]; [kind] 1 is a response's like: the answer,
 * or a reply carrying the failure's error, comes to likeResult.
 */
class ResultConsumer(private val viewModel: ContestOptionsViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(state: Any) {
        if (kind != 1) return
        @Suppress("UNCHECKED_CAST")
        when (state) {
            is ContestRepository.Result.Success -> viewModel.likeResult.value = state.response as CommonResponse<FeedLikeResponse>
            is ContestRepository.Result.Error -> viewModel.likeResult.value =
                CommonResponse<FeedLikeResponse>().apply { error = HttpErrors.httpError(state.throwable) }
        }
    }
}
