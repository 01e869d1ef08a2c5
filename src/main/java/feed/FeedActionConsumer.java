/*
 * Turns each state emitted by an RxJava stream into an update on a FeedViewModel. The kind fixed
 * at construction picks which state class obj is cast to and which field receives the result. For
 * vote, tags, action and liked-users states, Loading sets loading to true, Success posts its data
 * to the matching field, and Failure posts an Error built from the HTTP status; other subtypes
 * change nothing. Result states are handed whole to handleResult. Because kind is final, each
 * instance serves one stream for its whole life.
 */
package feed;

import com.torritra.models.error.Error;
import com.torritra.viewmodels.feed.FeedViewModel;
import retrofit2.HttpException;

import api.mapper.FeedRepository;

// Forwards repository states to the FeedViewModel; kind selects the state type and its target.
public final class FeedActionConsumer
        implements io.reactivex.functions.Consumer
{
    /**
     * Branch selector: 0 is vote, 1 is tags, 2 is result and 3 is action; every other value,
     * negative ones included, falls to the liked-users default branch.
     */
    public final int kind;

    public final FeedViewModel viewModel;

    @Override
    public final void accept(Object obj)
    {
        // The cast in each branch assumes the stream matches kind; for example, a kind 1 consumer
        // fed a VoteState throws ClassCastException out of accept before any field is set.
        switch (kind)
        {
            case 0:
            {
                FeedViewModel model = viewModel;
                FeedRepository.VoteState state = (FeedRepository.VoteState)obj;
                if(state instanceof FeedRepository.VoteState.Loading) {
                    model.loading.setValue(Boolean.valueOf(true));
                } else {
                    if(state instanceof FeedRepository.VoteState.Success)
                    {
                        model.vote.setValue(((FeedRepository.VoteState.Success)state).data);
                        return;
                    }
                    if(state instanceof FeedRepository.VoteState.Failure)
                    {
                        // The Error is created before the try so it is posted even when filling it
                        // fails; a null throwable or a non-HTTP one makes the cast or code()
                        // throw, leaving the Error without code or message.
                        Error error = new Error();
                        try
                        {
                            // Only HTTP failures fill in code and message
                            error.setCode(String.valueOf(((HttpException)((FeedRepository.VoteState.Failure)state).throwable).code()));
                            // code() is an int turned into its decimal string, so a 404 response
                            // gives code "404"; message() supplies the HTTP status text of the
                            // response.
                            error.setMessage(((HttpException)((FeedRepository.VoteState.Failure)state).throwable).message());
                        } catch(Exception exception) {}
                        model.error.setValue(error);
                        return;
                    }
                }
                // Reached only after Loading or after a subtype that matches none of the three
                // checks; neither makes any update beyond loading.
                return;
            }

            case 1:
            {
                FeedViewModel model = viewModel;
                FeedRepository.TagsState state = (FeedRepository.TagsState)obj;
                if(state instanceof FeedRepository.TagsState.Loading) {
                    model.loading.setValue(Boolean.valueOf(true));
                } else {
                    if(state instanceof FeedRepository.TagsState.Success)
                    {
                        model.tags.setValue(((FeedRepository.TagsState.Success)state).data);
                        return;
                    }
                    if(state instanceof FeedRepository.TagsState.Failure)
                    {
                        Error error = new Error();
                        try
                        {
                            error.setCode(String.valueOf(((HttpException)((FeedRepository.TagsState.Failure)state).throwable).code()));
                            error.setMessage(((HttpException)((FeedRepository.TagsState.Failure)state).throwable).message());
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
                FeedRepository.ResultState state = (FeedRepository.ResultState)obj;
                // ResultState gets no per-subtype handling here; the false flag is the only thing
                // separating this path from FeedPageConsumer kind 3, which passes true.
                model.handleResult(state, false);
                return;
            }

            case 3:
            {
                FeedViewModel model = viewModel;
                FeedRepository.ActionState state = (FeedRepository.ActionState)obj;
                if(state instanceof FeedRepository.ActionState.Loading) {
                    model.loading.setValue(Boolean.valueOf(true));
                } else {
                    if(state instanceof FeedRepository.ActionState.Success)
                    {
                        model.actionResult.setValue(((FeedRepository.ActionState.Success)state).data);
                        return;
                    }
                    if(state instanceof FeedRepository.ActionState.Failure)
                    {
                        Error error = new Error();
                        try
                        {
                            error.setCode(String.valueOf(((HttpException)((FeedRepository.ActionState.Failure)state).throwable).code()));
                            error.setMessage(((HttpException)((FeedRepository.ActionState.Failure)state).throwable).message());
                        } catch(Exception exception) {}
                        model.error.setValue(error);
                        return;
                    }
                }
                return;
            }

            // Catch-all: kind 4 and any value outside 0 to 3 expect a LikedUsersState.
            default:
            {
                FeedViewModel model = viewModel;
                FeedRepository.LikedUsersState state = (FeedRepository.LikedUsersState)obj;
                if(state instanceof FeedRepository.LikedUsersState.Loading) {
                    model.loading.setValue(Boolean.valueOf(true));
                } else {
                    if(state instanceof FeedRepository.LikedUsersState.Success)
                    {
                        model.likedUsers.setValue(((FeedRepository.LikedUsersState.Success)state).data);
                        return;
                    }
                    if(state instanceof FeedRepository.LikedUsersState.Failure)
                    {
                        // Same failure handling as the other branches: an Error is posted for
                        // every Failure, with code and message only when the throwable is an
                        // HttpException.
                        Error error = new Error();
                        try
                        {
                            error.setCode(String.valueOf(((HttpException)((FeedRepository.LikedUsersState.Failure)state).throwable).code()));
                            error.setMessage(((HttpException)((FeedRepository.LikedUsersState.Failure)state).throwable).message());
                        } catch(Exception exception) {}
                        model.error.setValue(error);
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * The arguments arrive view model first but are stored kind first; neither is checked, so a
     * null view model fails only on the first accept.
     */
    public FeedActionConsumer(FeedViewModel feedviewmodel, int i)
    {
        kind = i;
        viewModel = feedviewmodel;
    }
}
