package usecases;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.feeds.FeedResponse;

import api.mapper.FeedRepository;
import io.reactivex.functions.Function;
import retrofit2.HttpException;
import retrofit2.Response;

/** A page of the event feed (feeds/list): a 2xx reply is Success with its body, any other a Failure. */
public final class FeedsResultMapper implements Function<Response<CommonResponse<FeedResponse>>, FeedRepository.FeedsState> {
    public static final FeedsResultMapper INSTANCE = new FeedsResultMapper();

    @Override
    public FeedRepository.FeedsState apply(Response<CommonResponse<FeedResponse>> response) {
        return response.isSuccessful()
                ? new FeedRepository.FeedsState.Success(response.body())
                : new FeedRepository.FeedsState.Failure(new HttpException(response));
    }
}
