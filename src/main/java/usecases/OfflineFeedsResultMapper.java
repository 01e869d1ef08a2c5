/*
 * Turns the kept feed posts, read as an array response, into the list's Success state.
 */
package usecases;

import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.feeds.FeedsItem;

import java.util.ArrayList;
import java.util.List;

import api.mapper.FeedRepository;
import io.reactivex.functions.Function;

/** The posts kept for offline use as the list's Success. */
public final class OfflineFeedsResultMapper implements Function<CommonArrayResponse<FeedsItem>, FeedRepository.FeedListState> {
    public static final OfflineFeedsResultMapper INSTANCE = new OfflineFeedsResultMapper();

    @Override
    public FeedRepository.FeedListState apply(CommonArrayResponse<FeedsItem> response) {
        List<FeedsItem> feeds = null;
        // If the success part or its data is null, Success gets null, not an empty list.
        if (response.getSuccess() != null && response.getSuccess().getData() != null) {
            // This is a copy, so later additions or removals on the response's list don't change
            // the state's list.
            feeds = new ArrayList<>(response.getSuccess().getData());
        }
        return new FeedRepository.FeedListState.Success(feeds);
    }
}
