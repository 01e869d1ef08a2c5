/*
 * Maps an error from reading the kept feed posts to the list's Failure state, keeping the
 * throwable as it is.
 */
package usecases;

import api.mapper.FeedRepository;
import io.reactivex.functions.Function;

/** Reading the kept posts failed: the list's Failure. */
public final class OfflineFeedsErrorMapper implements Function<Throwable, FeedRepository.FeedListState> {
    /**
     * Holds no state, so one instance can be shared.
     */
    public static final OfflineFeedsErrorMapper INSTANCE = new OfflineFeedsErrorMapper();

    @Override
    public FeedRepository.FeedListState apply(Throwable throwable) {
        return new FeedRepository.FeedListState.Failure(throwable);
    }
}
