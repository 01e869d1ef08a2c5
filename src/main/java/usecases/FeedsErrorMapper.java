package usecases;

import api.mapper.FeedRepository;
import io.reactivex.functions.Function;

/** A feed page's call that failed (no answer, unreadable answer) as a Failure. */
public final class FeedsErrorMapper implements Function<Throwable, FeedRepository.FeedsState> {
    public static final FeedsErrorMapper INSTANCE = new FeedsErrorMapper();

    @Override
    public FeedRepository.FeedsState apply(Throwable throwable) {
        return new FeedRepository.FeedsState.Failure(throwable);
    }
}
