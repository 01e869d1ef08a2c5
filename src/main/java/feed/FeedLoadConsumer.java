/*
 * Feeds each FeedListState from an RxJava stream into the FeedViewModel: Loading sets loading to
 * true, Success posts its data to feedsItems, and Failure posts an Error carrying the HTTP code
 * and message when the throwable is an HttpException.
 */
package feed;

import com.torritra.models.error.Error;
import com.torritra.viewmodels.feed.FeedViewModel;
import retrofit2.HttpException;

import api.mapper.FeedRepository;

// Forwards feed list states to the FeedViewModel.
public final class FeedLoadConsumer
        implements io.reactivex.functions.Consumer
{

    public final FeedViewModel viewModel;

    @Override
    public final void accept(Object obj)
    {
        FeedViewModel model = viewModel;
        // Any object that is not a FeedListState fails this cast with ClassCastException; a
        // FeedListState of some other subtype passes all three checks and changes nothing.
        FeedRepository.FeedListState state = (FeedRepository.FeedListState)obj;
        if(state instanceof FeedRepository.FeedListState.Loading) {
            model.loading.setValue(Boolean.valueOf(true));
        } else {
            if(state instanceof FeedRepository.FeedListState.Success)
            {
                model.feedsItems.setValue(((FeedRepository.FeedListState.Success)state).data);
                return;
            }
            if(state instanceof FeedRepository.FeedListState.Failure)
            {
                // A non-HTTP or null throwable makes the cast or code() throw inside the try, so
                // an Error with nothing set is still posted.
                Error error = new Error();
                try
                {
                    // Only HTTP failures fill in code and message
                    error.setCode(String.valueOf(((HttpException)((FeedRepository.FeedListState.Failure)state).throwable).code()));
                    error.setMessage(((HttpException)((FeedRepository.FeedListState.Failure)state).throwable).message());
                } catch(Exception exception) {}
                model.error.setValue(error);
                return;
            }
        }
    }

    public FeedLoadConsumer(FeedViewModel feedviewmodel, boolean flag)
    {
        viewModel = feedviewmodel;
    }
}
