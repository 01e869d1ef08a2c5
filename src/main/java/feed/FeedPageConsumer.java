/*
 * Applies each repository state from an RxJava stream to a FeedViewModel, with the kind given at
 * construction choosing the state class and the field it writes. Paged comments, likes, single
 * comment and interests states follow one pattern: Loading raises loading, Success posts the data,
 * and Failure posts an Error filled from an HttpException when it is one. Result states skip that
 * pattern and go to handleResult with true. Both fields are final, so a consumer handles one
 * stream for its whole life.
 */
package feed;

import com.torritra.models.error.Error;
import com.torritra.viewmodels.feed.FeedViewModel;
import retrofit2.HttpException;

import api.mapper.FeedRepository;

// Forwards repository states to the FeedViewModel; kind selects the state type and its target.
public final class FeedPageConsumer
        implements io.reactivex.functions.Consumer
{
    /**
     * 0 is paged comments, 1 is likes, 2 is comment and 3 is result; any other int, such as 4 or
     * -1, lands in the interests default.
     */
    public final int kind;

    public final FeedViewModel viewModel;

    @Override
    public final void accept(Object obj)
    {
        // obj must be the state class of this kind's branch; a mismatch throws ClassCastException
        // from accept with no field written.
        switch (kind)
        {
            case 0:
            {
                FeedViewModel model = viewModel;
                FeedRepository.PagedCommentsState state = (FeedRepository.PagedCommentsState)obj;
                if(state instanceof FeedRepository.PagedCommentsState.Loading) {
                    model.loading.setValue(Boolean.valueOf(true));
                } else {
                    if(state instanceof FeedRepository.PagedCommentsState.Success)
                    {
                        model.pagedComments.setValue(((FeedRepository.PagedCommentsState.Success)state).data);
                        return;
                    }
                    if(state instanceof FeedRepository.PagedCommentsState.Failure)
                    {
                        // Created outside the try so that a failed cast or a null throwable still
                        // leaves an Error to post, just without code or message.
                        Error error = new Error();
                        try
                        {
                            // Only HTTP failures fill in code and message
                            error.setCode(String.valueOf(((HttpException)((FeedRepository.PagedCommentsState.Failure)state).throwable).code()));
                            // For an HTTP 500 reply, code becomes the string "500" and message
                            // becomes the status text from the response.
                            error.setMessage(((HttpException)((FeedRepository.PagedCommentsState.Failure)state).throwable).message());
                        } catch(Exception exception) {}
                        model.error.setValue(error);
                        return;
                    }
                }
                // Loading, and any subtype other than the three checked, arrives here with no
                // further change.
                return;
            }

            case 1:
            {
                FeedViewModel model = viewModel;
                FeedRepository.LikesState state = (FeedRepository.LikesState)obj;
                if(state instanceof FeedRepository.LikesState.Loading) {
                    model.loading.setValue(Boolean.valueOf(true));
                } else {
                    if(state instanceof FeedRepository.LikesState.Success)
                    {
                        model.likes.setValue(((FeedRepository.LikesState.Success)state).data);
                        return;
                    }
                    if(state instanceof FeedRepository.LikesState.Failure)
                    {
                        Error error = new Error();
                        try
                        {
                            error.setCode(String.valueOf(((HttpException)((FeedRepository.LikesState.Failure)state).throwable).code()));
                            error.setMessage(((HttpException)((FeedRepository.LikesState.Failure)state).throwable).message());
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
                FeedRepository.CommentState state = (FeedRepository.CommentState)obj;
                if(state instanceof FeedRepository.CommentState.Loading) {
                    model.loading.setValue(Boolean.valueOf(true));
                } else {
                    if(state instanceof FeedRepository.CommentState.Success)
                    {
                        // Comment success writes the single comment field, which is separate from
                        // the pagedComments field used by kind 0.
                        model.comment.setValue(((FeedRepository.CommentState.Success)state).data);
                        return;
                    }
                    if(state instanceof FeedRepository.CommentState.Failure)
                    {
                        Error error = new Error();
                        try
                        {
                            error.setCode(String.valueOf(((HttpException)((FeedRepository.CommentState.Failure)state).throwable).code()));
                            error.setMessage(((HttpException)((FeedRepository.CommentState.Failure)state).throwable).message());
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
                FeedRepository.ResultState state = (FeedRepository.ResultState)obj;
                // The true flag is what separates this from FeedActionConsumer kind 2, which sends
                // the same ResultState type with false.
                model.handleResult(state, true);
                return;
            }

            // The default branch catches every kind outside 0 to 3 and treats obj as an
            // InterestsState.
            default:
            {
                FeedViewModel model = viewModel;
                FeedRepository.InterestsState state = (FeedRepository.InterestsState)obj;
                if(state instanceof FeedRepository.InterestsState.Loading) {
                    model.loading.setValue(Boolean.valueOf(true));
                } else {
                    if(state instanceof FeedRepository.InterestsState.Success)
                    {
                        model.interests.setValue(((FeedRepository.InterestsState.Success)state).data);
                        return;
                    }
                    if(state instanceof FeedRepository.InterestsState.Failure)
                    {
                        Error error = new Error();
                        try
                        {
                            error.setCode(String.valueOf(((HttpException)((FeedRepository.InterestsState.Failure)state).throwable).code()));
                            error.setMessage(((HttpException)((FeedRepository.InterestsState.Failure)state).throwable).message());
                        } catch(Exception exception) {}
                        // An Error is posted for every Failure, whatever its throwable; only the
                        // code and message depend on it being an HttpException.
                        model.error.setValue(error);
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * There is no range check on i; an out-of-range value silently selects the interests branch.
     */
    public FeedPageConsumer(FeedViewModel feedviewmodel, int i)
    {
        kind = i;
        viewModel = feedviewmodel;
    }
}
