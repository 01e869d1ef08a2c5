package usecases

import api.mapper.FeedRepository
import api.mapper.ResponseMapper

/** The feed's use case as a contest comment's sender names it: its calls start with [Result.Loading]. */
object FeedUseCase {
    object Result {
        @JvmField val Loading: FeedRepository.ResultState = FeedRepository.ResultState.Loading
    }
}

/** A contest comment call's failure, mapped by the feed's FEED_ERROR kind. */
@JvmField val ErrorMapper: ResponseMapper = ResponseMapper.FEED_ERROR
