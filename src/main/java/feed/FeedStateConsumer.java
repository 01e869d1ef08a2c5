/*
 * Routes states emitted for feeds, a single feed item, comments and feed likes into the matching
 * fields of a FeedViewModel, picked by the kind set at construction. Every branch follows the same
 * pattern: Loading sets loading to true, Success posts its data, Failure posts an Error whose code
 * and message come from an HttpException, and other subtypes are ignored. Kind 2 and the default
 * branch both read a CommentsState but write different fields, comments and commentList, so the
 * same stream can feed either one depending on the kind chosen.
 */
package feed;

import com.torritra.models.error.Error;
import com.torritra.viewmodels.feed.FeedViewModel;
import retrofit2.HttpException;

import api.mapper.FeedRepository;

// Forwards repository states to the FeedViewModel; kind selects the state type and its target.
public final class FeedStateConsumer
        implements io.reactivex.functions.Consumer
{
    /**
     * 0 is feeds, 1 is feed item, 2 is comments and 3 is feed like; any other value, negative
     * included, uses the commentList default.
     */
    public final int kind;

    public final FeedViewModel viewModel;

    @Override
    public final void accept(Object obj)
    {
        // Each branch casts obj to its own state class; feeding, say, a FeedItemState to a kind 0
        // consumer throws ClassCastException from accept.
        switch (kind)
        {
            case 0:
            {
                FeedViewModel model = viewModel;
                FeedRepository.FeedsState state = (FeedRepository.FeedsState)obj;
                if(state instanceof FeedRepository.FeedsState.Loading) {
                    model.loading.setValue(Boolean.valueOf(true));
                } else {
                    if(state instanceof FeedRepository.FeedsState.Success)
                    {
                        model.feeds.setValue(((FeedRepository.FeedsState.Success)state).data);
                        return;
                    }
                    if(state instanceof FeedRepository.FeedsState.Failure)
                    {
                        // Built before the try so it is posted even when the throwable is null or
                        // not an HttpException, in which case it carries no code or message.
                        Error error = new Error();
                        try
                        {
                            // Only HTTP failures fill in code and message
                            error.setCode(String.valueOf(((HttpException)((FeedRepository.FeedsState.Failure)state).throwable).code()));
                            // code() is the numeric HTTP status turned into text, so a 401 reply
                            // gives "401"; message() is the response's status text.
                            error.setMessage(((HttpException)((FeedRepository.FeedsState.Failure)state).throwable).message());
                        } catch(Exception exception) {}
                        model.error.setValue(error);
                        return;
                    }
                }
                // Loading, and any FeedsState subtype other than the three tested, ends here with
                // at most loading changed.
                return;
            }

            case 1:
            {
                FeedViewModel model = viewModel;
                FeedRepository.FeedItemState state = (FeedRepository.FeedItemState)obj;
                if(state instanceof FeedRepository.FeedItemState.Loading) {
                    model.loading.setValue(Boolean.valueOf(true));
                } else {
                    if(state instanceof FeedRepository.FeedItemState.Success)
                    {
                        model.feedItem.setValue(((FeedRepository.FeedItemState.Success)state).data);
                        return;
                    }
                    if(state instanceof FeedRepository.FeedItemState.Failure)
                    {
                        Error error = new Error();
                        try
                        {
                            error.setCode(String.valueOf(((HttpException)((FeedRepository.FeedItemState.Failure)state).throwable).code()));
                            error.setMessage(((HttpException)((FeedRepository.FeedItemState.Failure)state).throwable).message());
                        } catch(Exception exception) {}
                        model.error.setValue(error);
                        return;
                    }
                }
                return;
            }

            case 2:
            {
                FeedViewModel model = viewModel;
                FeedRepository.CommentsState state = (FeedRepository.CommentsState)obj;
                if(state instanceof FeedRepository.CommentsState.Loading) {
                    model.loading.setValue(Boolean.valueOf(true));
                } else {
                    if(state instanceof FeedRepository.CommentsState.Success)
                    {
                        // Kind 2 writes comments; the default branch takes the same CommentsState
                        // but writes commentList instead.
                        model.comments.setValue(((FeedRepository.CommentsState.Success)state).data);
                        return;
                    }
                    if(state instanceof FeedRepository.CommentsState.Failure)
                    {
                        Error error = new Error();
                        try
                        {
                            error.setCode(String.valueOf(((HttpException)((FeedRepository.CommentsState.Failure)state).throwable).code()));
                            error.setMessage(((HttpException)((FeedRepository.CommentsState.Failure)state).throwable).message());
                        } catch(Exception exception) {}
                        model.error.setValue(error);
                        return;
                    }
                }
                return;
            }

            case 3:
            {
                FeedViewModel model = viewModel;
                FeedRepository.FeedLikeState state = (FeedRepository.FeedLikeState)obj;
                if(state instanceof FeedRepository.FeedLikeState.Loading) {
                    model.loading.setValue(Boolean.valueOf(true));
                } else {
                    if(state instanceof FeedRepository.FeedLikeState.Success)
                    {
                        // Posts the like payload exactly as the state holds it, with no check for
                        // null data.
                        model.feedLike.setValue(((FeedRepository.FeedLikeState.Success)state).data);
                        return;
                    }
                    if(state instanceof FeedRepository.FeedLikeState.Failure)
                    {
                        Error error = new Error();
                        try
                        {
                            error.setCode(String.valueOf(((HttpException)((FeedRepository.FeedLikeState.Failure)state).throwable).code()));
                            error.setMessage(((HttpException)((FeedRepository.FeedLikeState.Failure)state).throwable).message());
                        } catch(Exception exception) {}
                        model.error.setValue(error);
                        return;
                    }
                }
                return;
            }

            // Reached for kind 4 and for every other value outside 0 to 3.
            default:
            {
                FeedViewModel model = viewModel;
                FeedRepository.CommentsState state = (FeedRepository.CommentsState)obj;
                if(state instanceof FeedRepository.CommentsState.Loading) {
                    model.loading.setValue(Boolean.valueOf(true));
                } else {
                    if(state instanceof FeedRepository.CommentsState.Success)
                    {
                        // Same payload type as kind 2 but a different target field, so observers
                        // of comments see no updates from this branch.
                        model.commentList.setValue(((FeedRepository.CommentsState.Success)state).data);
                        return;
                    }
                    if(state instanceof FeedRepository.CommentsState.Failure)
                    {
                        Error error = new Error();
                        try
                        {
                            error.setCode(String.valueOf(((HttpException)((FeedRepository.CommentsState.Failure)state).throwable).code()));
                            error.setMessage(((HttpException)((FeedRepository.CommentsState.Failure)state).throwable).message());
                        } catch(Exception exception) {}
                        // Every Failure posts an Error whatever its throwable, so observers of
                        // error see one Error for each failure.
                        model.error.setValue(error);
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Stores the kind unchecked and the view model as given; a null view model shows up as a
     * NullPointerException on the first accept.
     */
    public FeedStateConsumer(FeedViewModel feedviewmodel, int i)
    {
        kind = i;
        viewModel = feedviewmodel;
    }
}
