/*
 * Routes each state value emitted by a use case's reactive stream into the fields of one view
 * model, and picks the handling by an integer tag fixed at construction. Each constructor accepts
 * one view model type and records its tag, so a single class can serve twenty-four different
 * subscribers. accept then casts both the stored target and the incoming value back to the types
 * that tag implies. Many branches share one shape: a Loading state sets a loading flag, a Loaded
 * state publishes the server envelope and, if that envelope has no error, passes its data to a
 * repository save on the io scheduler, a Cached state is rewrapped as a success envelope, and a
 * Failed state becomes an Error carrying the HTTP code and message where one can be read. Tag 19
 * and the default branch instead hand the state straight to a view model method.
 */
package app.observers2;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.feeds.CommentResponse;
import com.torritra.models.leaderboard.LeaderBoardResponse;
import com.torritra.models.lounge.LoungeResponse;
import com.torritra.models.meeting.MeetingJoinResponse;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.people.PeopleFilterResponse;
import com.torritra.models.virtualBooth.CreatePollResponse;
import com.torritra.models.virtualBooth.ExhibitorCategoryListResponse;
import com.torritra.models.virtualBooth.ExhibitorListResponse;
import com.torritra.models.virtualBooth.ExhibitorTagListResponse;
import com.torritra.models.virtualBooth.GetQnAVoteListResponse;
import com.torritra.viewmodels.event_list.EventListViewModel;
import com.torritra.viewmodels.exhibitor.CreatePollViewModel;
import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel;
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel;
import com.torritra.viewmodels.feed.FeedPostViewModel;
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel;
import com.torritra.viewmodels.lounge.LoungeViewModel;
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel;
import com.torritra.viewmodels.meeting.MeetingJoinViewModel;
import com.torritra.viewmodels.navigation.LiveStatusViewModel;
import com.torritra.viewmodels.navigation.NavigationCallViewModel;
import com.torritra.viewmodels.people.PeopleFilterViewModel;
import com.torritra.viewmodels.profile.BriefcaseDownloadViewModel;
import com.torritra.viewmodels.profile.FilesActionViewModel;
import com.torritra.viewmodels.room.RoomViewModel;
import com.torritra.viewmodels.session.SessionViewModel;
import com.torritra.viewmodels.sponsorAd.SponsorAdAnalyticsViewModel;
import com.torritra.viewmodels.user.ProfileSettingViewModel;
import com.torritra.viewmodels.user.UserLanguageViewModel;
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel;
import retrofit2.HttpException;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import usecases.CreatePollUseCase;
import usecases.CreateQnAQuestionsUseCase;
import usecases.EventListUseCase;
import usecases.ExhibitorCategoryListUseCase;
import usecases.ExhibitorListUseCase;
import usecases.ExhibitorTagListUseCase;
import usecases.FeedPostUseCase;
import usecases.GetQnAQuestionsUseCase;
import usecases.GetQnAVoteUseCase;
import usecases.LeaderBoardUseCase;
import api.mapper.LiveStatusUseCase;
import usecases.LoungeUseCase;
import usecases.MeetingInteractionUseCase;
import usecases.MeetingJoinUseCase;
import usecases.NavigationCallUseCase;
import api.mapper.PeopleFilterUseCase;
import usecases.ProfileSettingUseCase;
import usecases.RoomUseCase;
import usecases.SessionUseCase;
import usecases.SponsorAdAnalyticsUseCase;
import usecase.UserInteractionUseCase;

import profileusecase.BriefcaseDownloadUseCase;
import profileusecase.FileActionUseCase;

import userusecases.UserLanguageUseCase;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The Consumer is used raw, so accept receives Object and each branch must cast it. Passing an
 * instance to a stream whose items are not the use case State type that matches the constructor
 * used ends in a ClassCastException at the first cast in the branch.
 */
public final class ResultConsumer implements Consumer {
    /**
     * Selects the switch branch in accept. Only the constructors assign it, and each uses one
     * value from 0 to 23, so no other value can occur; 23 is served by the default branch.
     */
    public final int kind;
    /**
     * Held as Object so that one field can hold any of the twenty-four view model types. Each
     * branch casts it back, which is sound only because the constructor that stored it also set
     * the matching kind.
     */
    public final Object target;

    /**
     * Each constructor pairs one view model type with one tag. The overload is chosen at compile
     * time from the argument's static type, so a view model passed through a variable of a wider
     * type will not pick the intended constructor.
     */
    public ResultConsumer(EventListViewModel target) {
        kind = 0;
        this.target = target;
    }

    public ResultConsumer(CreatePollViewModel target) {
        kind = 1;
        this.target = target;
    }

    public ResultConsumer(CreateQnAQuestionsViewModel target) {
        kind = 2;
        this.target = target;
    }

    public ResultConsumer(ExhibitorCategoryListViewModel target) {
        kind = 3;
        this.target = target;
    }

    public ResultConsumer(ExhibitorListViewModel target) {
        kind = 4;
        this.target = target;
    }

    public ResultConsumer(ExhibitorTagListViewModel target) {
        kind = 5;
        this.target = target;
    }

    public ResultConsumer(GetQnAQuestionsViewModel target) {
        kind = 6;
        this.target = target;
    }

    public ResultConsumer(GetQnAVoteViewModel target) {
        kind = 7;
        this.target = target;
    }

    public ResultConsumer(FeedPostViewModel target) {
        kind = 8;
        this.target = target;
    }

    public ResultConsumer(LeaderBoardViewModel target) {
        kind = 9;
        this.target = target;
    }

    public ResultConsumer(LoungeViewModel target) {
        kind = 10;
        this.target = target;
    }

    public ResultConsumer(MeetingInteractionViewModel target) {
        kind = 11;
        this.target = target;
    }

    public ResultConsumer(MeetingJoinViewModel target) {
        kind = 12;
        this.target = target;
    }

    public ResultConsumer(LiveStatusViewModel target) {
        kind = 13;
        this.target = target;
    }

    public ResultConsumer(NavigationCallViewModel target) {
        kind = 14;
        this.target = target;
    }

    public ResultConsumer(PeopleFilterViewModel target) {
        kind = 15;
        this.target = target;
    }

    public ResultConsumer(BriefcaseDownloadViewModel target) {
        kind = 16;
        this.target = target;
    }

    public ResultConsumer(FilesActionViewModel target) {
        kind = 17;
        this.target = target;
    }

    public ResultConsumer(RoomViewModel target) {
        kind = 18;
        this.target = target;
    }

    public ResultConsumer(SessionViewModel target) {
        kind = 19;
        this.target = target;
    }

    public ResultConsumer(SponsorAdAnalyticsViewModel target) {
        kind = 20;
        this.target = target;
    }

    public ResultConsumer(ProfileSettingViewModel target) {
        kind = 21;
        this.target = target;
    }

    public ResultConsumer(UserLanguageViewModel target) {
        kind = 22;
        this.target = target;
    }

    public ResultConsumer(UserInteractionViewModel target) {
        kind = 23;
        this.target = target;
    }


    /**
     * Called once for every emitted state. A null o passes every cast and fails every instanceof
     * test, so most branches then do nothing, while tag 19 and the default branch pass the null on
     * to the view model. Any state subtype that a branch does not test for is ignored without
     * notice.
     */
    @Override
    public final void accept(Object o) {
        // Each case block declares its own local named target that shadows the field. This is why
        // the casts below read this.target explicitly.
        switch (kind) {
            case 0: {
                // Cast is safe here because kind 0 is set only by the EventListViewModel
                // constructor.
                EventListViewModel target = (EventListViewModel) this.target;
                EventListUseCase.State state = (EventListUseCase.State) o;
                // No Loading branch exists for this tag. Only Loaded and Failed change the view
                // model, and Loaded passes its value through without unwrapping an envelope.
                if (state instanceof EventListUseCase.State.Loaded) {
                    EventListUseCase.State.Loaded loaded = (EventListUseCase.State.Loaded) state;
                    target.events.setValue(loaded.value);
                } else if (state instanceof EventListUseCase.State.Failed) {
                    // Error here is the imported model class, not java.lang.Error. Inside this
                    // file the simple name always refers to the model type.
                    Error error = new Error();
                    EventListUseCase.State.Failed failure = (EventListUseCase.State.Failed) state;
                    Throwable throwable = failure.throwable;
                    // The HttpException test comes first because it is itself an Exception.
                    // Swapping the two tests would send HTTP failures to the generic branch and
                    // lose the status code. Example: a 404 response gives code "404" and the
                    // message from the exception's message().
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) failure.throwable).code()));
                        error.setMessage(((HttpException) failure.throwable).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.throwable.getMessage());
                    }
                    // Published in every Failed case, whatever branch above ran.
                    target.error.setValue(error);
                }
                break;
            }
            case 1: {
                CreatePollViewModel target = (CreatePollViewModel) this.target;
                CreatePollUseCase.State state = (CreatePollUseCase.State) o;
                // Only ever sets the flag to true. This method never writes false to it.
                if (state instanceof CreatePollUseCase.State.Loading) {
                    target.loading.setValue(true);
                } else if (state instanceof CreatePollUseCase.State.Loaded) {
                    CreatePollUseCase.State.Loaded loaded = (CreatePollUseCase.State.Loaded) state;
                    CommonResponse<CreatePollResponse> commonResponse = loaded.value;
                    // An envelope whose error is non-null skips the save. It is still published
                    // below, so observers of response see server errors through the same field as
                    // successes.
                    if (loaded.value.getError() == null) {
                        CreatePollResponse createPollResponse;
                        Success<CreatePollResponse> success = loaded.value.getSuccess();
                        // A missing Success object and a Success with null data both yield null
                        // here.
                        createPollResponse = (success != null) ? success.getData() : null;
                        // If the success data is null, this throws NullPointerException out of
                        // accept before response is set. Because of that, a success envelope with
                        // no data is never published by this branch.
                        Objects.requireNonNull(createPollResponse);
                        CreatePollUseCase createPoll = target.useCase;
                        // subscribeOn moves the save onto the io scheduler, and subscribe() with
                        // no arguments drops its result and any error. accept therefore goes on
                        // and publishes the response without waiting for the write to finish.
                        createPoll.repository.saveCreatePoll(createPollResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    // Published after the save has only been scheduled, so observers may read the
                    // response before it is stored.
                    target.response.setValue(commonResponse);
                } else if (state instanceof CreatePollUseCase.State.Cached) {
                    // The cached poll is wrapped in a new envelope that has only success set.
                    // Observers of response then handle cached and fresh data the same way, and
                    // cached data is not saved again.
                    CommonResponse<CreatePollResponse> commonResponse = new CommonResponse<>();
                    Success<CreatePollResponse> success = new Success<>();
                    success.setData(((CreatePollUseCase.State.Cached) state).value);
                    commonResponse.setSuccess(success);
                    target.response.setValue(commonResponse);
                } else if (state instanceof CreatePollUseCase.State.Failed) {
                    // This tag reports failure through a boolean signal via raise(true). It does
                    // not build an Error object with a code and message.
                    target.error.raise(true);
                    // The message is read from the throwable with getMessage(). If the message is
                    // null, string concatenation prints the text "null".
                    String message = "Poll create exception => " + ((CreatePollUseCase.State.Failed) state).throwable.getMessage();
                    System.out.println(message);
                }
                break;
            }
            case 2: {
                CreateQnAQuestionsViewModel target = (CreateQnAQuestionsViewModel) this.target;
                CreateQnAQuestionsUseCase.State state = (CreateQnAQuestionsUseCase.State) o;
                if (state instanceof CreateQnAQuestionsUseCase.State.Loading) {
                    target.loading.setValue(true);
                } else if (state instanceof CreateQnAQuestionsUseCase.State.Loaded) {
                    // The Loaded value goes to queue as it is, with no envelope check and no save.
                    target.queue.setValue(((CreateQnAQuestionsUseCase.State.Loaded) state).value);
                } else if (state instanceof CreateQnAQuestionsUseCase.State.Failed) {
                    // No detail about the failure reaches the view model; only the raised flag
                    // does.
                    target.error.raise(true);
                }
                break;
            }
            case 3: {
                ExhibitorCategoryListViewModel target = (ExhibitorCategoryListViewModel) this.target;
                ExhibitorCategoryListUseCase.State state = (ExhibitorCategoryListUseCase.State) o;
                if (state instanceof ExhibitorCategoryListUseCase.State.Loading) {
                    target.loading.setValue(true);
                } else if (state instanceof ExhibitorCategoryListUseCase.State.Loaded) {
                    ExhibitorCategoryListUseCase.State.Loaded loaded = (ExhibitorCategoryListUseCase.State.Loaded) state;
                    CommonResponse<ExhibitorCategoryListResponse> commonResponse = loaded.value;
                    // Follows the same save-then-publish order as tag 1, with the category list
                    // saved through the use case's repository.
                    if (loaded.value.getError() == null) {
                        ExhibitorCategoryListResponse exhibitorCategoryListResponse;
                        Success<ExhibitorCategoryListResponse> success = loaded.value.getSuccess();
                        exhibitorCategoryListResponse = (success != null) ? success.getData() : null;
                        Objects.requireNonNull(exhibitorCategoryListResponse);
                        ExhibitorCategoryListUseCase exhibitorCategoryList = target.useCase;
                        // A save failure is swallowed by the argument-less subscribe(), so it
                        // never reaches error.
                        exhibitorCategoryList.repository.saveExhibitorCategoryList(exhibitorCategoryListResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    target.response.setValue(commonResponse);
                } else if (state instanceof ExhibitorCategoryListUseCase.State.Cached) {
                    // The cached category list is wrapped as a success so that it arrives on
                    // response just like fresh data.
                    CommonResponse<ExhibitorCategoryListResponse> commonResponse = new CommonResponse<>();
                    Success<ExhibitorCategoryListResponse> success = new Success<>();
                    success.setData(((ExhibitorCategoryListUseCase.State.Cached) state).value);
                    commonResponse.setSuccess(success);
                    target.response.setValue(commonResponse);
                } else if (state instanceof ExhibitorCategoryListUseCase.State.Failed) {
                    // Uses the same HTTP-versus-generic classification as tag 0. For example, an
                    // IOException with message "timeout" gives code "" and message "timeout".
                    Error error = new Error();
                    ExhibitorCategoryListUseCase.State.Failed failure = (ExhibitorCategoryListUseCase.State.Failed) state;
                    Throwable throwable = failure.throwable;
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) failure.throwable).code()));
                        error.setMessage(((HttpException) failure.throwable).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.throwable.getMessage());
                    }
                    // The Error goes to error, not to response, so failures and successes stay on
                    // separate fields.
                    target.error.setValue(error);
                }
                break;
            }
            case 4: {
                ExhibitorListViewModel target = (ExhibitorListViewModel) this.target;
                ExhibitorListUseCase.State state = (ExhibitorListUseCase.State) o;
                if (state instanceof ExhibitorListUseCase.State.Loading) {
                    target.loading.setValue(true);
                } else if (state instanceof ExhibitorListUseCase.State.Loaded) {
                    ExhibitorListUseCase.State.Loaded loaded = (ExhibitorListUseCase.State.Loaded) state;
                    CommonResponse<ExhibitorListResponse> commonResponse = loaded.value;
                    if (loaded.value.getError() == null) {
                        ExhibitorListResponse exhibitorListResponse;
                        Success<ExhibitorListResponse> success = loaded.value.getSuccess();
                        exhibitorListResponse = (success != null) ? success.getData() : null;
                        Objects.requireNonNull(exhibitorListResponse);
                        // This tag has no repository save. The non-null data goes to
                        // handleResponse on the view model, synchronously and before response is
                        // set below.
                        target.handleResponse(exhibitorListResponse);
                    }
                    target.response.setValue(commonResponse);
                } else if (state instanceof ExhibitorListUseCase.State.Cached) {
                    CommonResponse<ExhibitorListResponse> commonResponse = new CommonResponse<>();
                    Success<ExhibitorListResponse> success = new Success<>();
                    success.setData(((ExhibitorListUseCase.State.Cached) state).value);
                    commonResponse.setSuccess(success);
                    target.response.setValue(commonResponse);
                } else if (state instanceof ExhibitorListUseCase.State.Failed) {
                    // Unlike the instanceof form used in tag 0, this form relies on the cast
                    // throwing: a non-HTTP throwable raises ClassCastException, which the catch
                    // absorbs.
                    Error error = new Error();
                    try {
                        // If the cast succeeds and code() is read but message() then throws, the
                        // code stays set and the message stays unset.
                        error.setCode(String.valueOf(((HttpException) ((ExhibitorListUseCase.State.Failed) state).throwable).code()));
                        error.setMessage(((HttpException) ((ExhibitorListUseCase.State.Failed) state).throwable).message());
                    } catch (Exception exception) {
                        // not an HTTP failure: code and message stay unset
                    }
                    // Runs after the try/catch, so an Error, possibly empty, is published for
                    // every Failed state.
                    target.error.setValue(error);
                }
                break;
            }
            case 5: {
                ExhibitorTagListViewModel target = (ExhibitorTagListViewModel) this.target;
                ExhibitorTagListUseCase.State state = (ExhibitorTagListUseCase.State) o;

                if (state instanceof ExhibitorTagListUseCase.State.Loading) {
                    target.loading.setValue(true);
                } else if (state instanceof ExhibitorTagListUseCase.State.Loaded) {
                    ExhibitorTagListUseCase.State.Loaded loaded = (ExhibitorTagListUseCase.State.Loaded) state;
                    CommonResponse<ExhibitorTagListResponse> commonResponse = loaded.value;
                    if (loaded.value.getError() == null) {
                        ExhibitorTagListResponse exhibitorTagListResponse;
                        Success<ExhibitorTagListResponse> success = loaded.value.getSuccess();
                        exhibitorTagListResponse = (success != null) ? success.getData() : null;
                        Objects.requireNonNull(exhibitorTagListResponse);
                        ExhibitorTagListUseCase exhibitorTagList = target.useCase;

                        exhibitorTagList.repository.saveExhibitorTagList(exhibitorTagListResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    target.response.setValue(commonResponse);
                } else if (state instanceof ExhibitorTagListUseCase.State.Cached) {
                    CommonResponse<ExhibitorTagListResponse> commonResponse = new CommonResponse<>();
                    Success<ExhibitorTagListResponse> success = new Success<>();
                    success.setData(((ExhibitorTagListUseCase.State.Cached) state).value);
                    commonResponse.setSuccess(success);
                    target.response.setValue(commonResponse);
                } else if (state instanceof ExhibitorTagListUseCase.State.Failed) {
                    // Failure is reported only through the raised flag, in the same way as tag 1
                    // but without the printed message.
                    target.error.raise(true);
                }
                break;
            }
            case 6: {
                GetQnAQuestionsViewModel target = (GetQnAQuestionsViewModel) this.target;
                GetQnAQuestionsUseCase.State state = (GetQnAQuestionsUseCase.State) o;
                if (state instanceof GetQnAQuestionsUseCase.State.Loading) {
                    target.loading.setValue(true);
                } else if (state instanceof GetQnAQuestionsUseCase.State.Loaded) {
                    // The Loaded envelope goes straight to commentResponse with no error check and
                    // no save.
                    target.commentResponse.setValue(((GetQnAQuestionsUseCase.State.Loaded) state).value);
                } else if (state instanceof GetQnAQuestionsUseCase.State.Cached) {
                    // The envelope's success data is set to null explicitly, so this branch never
                    // carries the Cached state's value into commentResponse.
                    CommonResponse<CommentResponse> commonResponse = new CommonResponse<>();
                    Success<CommentResponse> success = new Success<>();
                    success.setData(null);
                    commonResponse.setSuccess(success);
                    target.commentResponse.setValue(commonResponse);
                } else if (state instanceof GetQnAQuestionsUseCase.State.Failed) {
                    // Failure is recorded on queue through markFailed, not on an error field, and
                    // nothing from the throwable is kept.
                    target.queue.markFailed(true);
                }
                break;
            }
            case 7: {
                GetQnAVoteViewModel target = (GetQnAVoteViewModel) this.target;
                GetQnAVoteUseCase.State state = (GetQnAVoteUseCase.State) o;
                if (state instanceof GetQnAVoteUseCase.State.Loading) {
                    target.loading.setValue(true);
                } else if (state instanceof GetQnAVoteUseCase.State.Loaded) {
                    GetQnAVoteUseCase.State.Loaded loaded = (GetQnAVoteUseCase.State.Loaded) state;
                    CommonResponse<GetQnAVoteListResponse> commonResponse = loaded.value;
                    // Follows the same envelope check and save as the other list tags, but uses
                    // the view model's voteUseCase and voteResponse fields.
                    if (loaded.value.getError() == null) {
                        GetQnAVoteListResponse getQnAVoteListResponse;
                        Success<GetQnAVoteListResponse> success = loaded.value.getSuccess();
                        getQnAVoteListResponse = (success != null) ? success.getData() : null;


                        // Throws NullPointerException out of accept if the vote list data is
                        // missing, so neither the save nor the publish below happens.
                        Objects.requireNonNull(getQnAVoteListResponse);
                        GetQnAVoteUseCase getQnAVoteUseCaseCall = target.voteUseCase;
                        // The vote list is written on the io scheduler without waiting. Its result
                        // and any error are dropped by subscribe().
                        getQnAVoteUseCaseCall.repository.saveQnAVoteList(getQnAVoteListResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    target.voteResponse.setValue(commonResponse);
                } else if (state instanceof GetQnAVoteUseCase.State.Cached) {
                    CommonResponse<GetQnAVoteListResponse> commonResponse = new CommonResponse<>();
                    Success<GetQnAVoteListResponse> success = new Success<>();
                    success.setData(((GetQnAVoteUseCase.State.Cached) state).value);
                    commonResponse.setSuccess(success);
                    target.voteResponse.setValue(commonResponse);
                } else if (state instanceof GetQnAVoteUseCase.State.Failed) {
                    // Like tag 6, failure goes to queue.markFailed with no error details.
                    target.queue.markFailed(true);
                }
                break;
            }
            case 8: {
                FeedPostViewModel target = (FeedPostViewModel) this.target;
                FeedPostUseCase.State state = (FeedPostUseCase.State) o;
                if (state instanceof FeedPostUseCase.State.Loading) {
                    // This view model names its flag isLoading, not loading.
                    target.isLoading.setValue(true);
                } else if (state instanceof FeedPostUseCase.State.Loaded) {
                    // The Loaded value is published directly as the feed post, without unwrapping
                    // an envelope or saving.
                    target.feedPost.setValue(((FeedPostUseCase.State.Loaded) state).value);
                } else if (state instanceof FeedPostUseCase.State.Failed) {
                    Error error = new Error();
                    try {
                        // The cast-and-catch form: only an HttpException fills in the code and
                        // message. Example: a 500 response gives code "500".
                        error.setCode(String.valueOf(((HttpException) ((FeedPostUseCase.State.Failed) state).throwable).code()));
                        error.setMessage(((HttpException) ((FeedPostUseCase.State.Failed) state).throwable).message());
                    } catch (Exception exception) {
                        // not an HTTP failure: code and message stay unset
                    }
                    target.error.setValue(error);
                }
                break;
            }
            case 9: {
                LeaderBoardViewModel target = (LeaderBoardViewModel) this.target;
                LeaderBoardUseCase.State state = (LeaderBoardUseCase.State) o;
                if (state instanceof LeaderBoardUseCase.State.Loading) {
                    target.isLoading.setValue(true);
                } else if (state instanceof LeaderBoardUseCase.State.Loaded) {
                    LeaderBoardUseCase.State.Loaded loaded = (LeaderBoardUseCase.State.Loaded) state;
                    CommonResponse<LeaderBoardResponse> commonResponse = loaded.value;
                    // The leaderboard is saved through leaderBoardUseCase.repository when the
                    // envelope has no error, then published on leaderBoard.
                    if (loaded.value.getError() == null) {
                        LeaderBoardResponse leaderboardResponse;
                        Success<LeaderBoardResponse> success = loaded.value.getSuccess();
                        leaderboardResponse = (success != null) ? success.getData() : null;
                        Objects.requireNonNull(leaderboardResponse);
                        LeaderBoardUseCase leaderBoardUseCase = target.leaderBoardUseCase;
                        leaderBoardUseCase.repository.saveLeaderBoard(leaderboardResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    // The envelope is published whether or not it carried an error, so observers
                    // must check getError themselves.
                    target.leaderBoard.setValue(commonResponse);
                } else if (state instanceof LeaderBoardUseCase.State.Cached) {
                    CommonResponse<LeaderBoardResponse> commonResponse = new CommonResponse<>();
                    Success<LeaderBoardResponse> success = new Success<>();
                    success.setData(((LeaderBoardUseCase.State.Cached) state).value);
                    commonResponse.setSuccess(success);
                    target.leaderBoard.setValue(commonResponse);
                } else if (state instanceof LeaderBoardUseCase.State.Failed) {
                    // Failures go to error, a separate field from leaderBoard.
                    Error error = new Error();
                    try {
                        error.setCode(String.valueOf(((HttpException) ((LeaderBoardUseCase.State.Failed) state).throwable).code()));
                        error.setMessage(((HttpException) ((LeaderBoardUseCase.State.Failed) state).throwable).message());
                    } catch (Exception exception) {
                        // not an HTTP failure: code and message stay unset
                    }
                    target.error.setValue(error);
                }
                break;
            }
            case 10: {
                LoungeViewModel target = (LoungeViewModel) this.target;
                LoungeUseCase.State state = (LoungeUseCase.State) o;
                if (state instanceof LoungeUseCase.State.Loading) {
                    target.loading.setValue(true);
                } else if (state instanceof LoungeUseCase.State.Loaded) {
                    LoungeUseCase.State.Loaded loaded = (LoungeUseCase.State.Loaded) state;
                    CommonResponse<LoungeResponse> commonResponse = loaded.value;
                    // Same pattern as the other saving tags, but the lounge view model's fields
                    // are loungeUseCase, loungeResponse and loungeError.
                    if (loaded.value.getError() == null) {
                        LoungeResponse loungeResponse;
                        Success<LoungeResponse> success = loaded.value.getSuccess();
                        loungeResponse = (success != null) ? success.getData() : null;
                        Objects.requireNonNull(loungeResponse);
                        LoungeUseCase loungeUseCase = target.loungeUseCase;
                        loungeUseCase.repository.saveLounge(loungeResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    target.loungeResponse.setValue(commonResponse);
                } else if (state instanceof LoungeUseCase.State.Cached) {
                    CommonResponse<LoungeResponse> commonResponse = new CommonResponse<>();
                    Success<LoungeResponse> success = new Success<>();
                    success.setData(((LoungeUseCase.State.Cached) state).value);
                    commonResponse.setSuccess(success);
                    target.loungeResponse.setValue(commonResponse);
                } else if (state instanceof LoungeUseCase.State.Failed) {
                    // This local is named loungeError and is published to the field of that name
                    // below, not to a field named error.
                    Error loungeError = new Error();
                    try {
                        loungeError.setCode(String.valueOf(((HttpException) ((LoungeUseCase.State.Failed) state).throwable).code()));
                        loungeError.setMessage(((HttpException) ((LoungeUseCase.State.Failed) state).throwable).message());
                    } catch (Exception exception) {
                        // not an HTTP failure: code and message stay unset
                    }
                    target.loungeError.setValue(loungeError);
                }
                break;
            }
            case 11: {
                MeetingInteractionViewModel target = (MeetingInteractionViewModel) this.target;
                MeetingInteractionUseCase.State state = (MeetingInteractionUseCase.State) o;
                if (state instanceof MeetingInteractionUseCase.State.Loading) {
                    target.loading.setValue(true);
                } else if (state instanceof MeetingInteractionUseCase.State.Loaded) {
                    MeetingInteractionUseCase.State.Loaded loaded = (MeetingInteractionUseCase.State.Loaded) state;
                    // The Loaded value goes to checkLocationResponse as it is, with no envelope
                    // check and no save.
                    target.checkLocationResponse.setValue(loaded.value);
                } else if (state instanceof MeetingInteractionUseCase.State.Failed) {
                    Error error = new Error();
                    // Uses the instanceof classification, so a non-HTTP Exception still
                    // contributes its getMessage() text.
                    MeetingInteractionUseCase.State.Failed failure = (MeetingInteractionUseCase.State.Failed) state;
                    Throwable throwable = failure.throwable;
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) failure.throwable).code()));
                        error.setMessage(((HttpException) failure.throwable).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.throwable.getMessage());
                    }
                    // This view model receives failures on interactionError.
                    target.interactionError.setValue(error);
                }
                break;
            }
            case 12: {
                MeetingJoinViewModel target = (MeetingJoinViewModel) this.target;
                MeetingJoinUseCase.State state = (MeetingJoinUseCase.State) o;
                if (state instanceof MeetingJoinUseCase.State.Loading) {
                    target.loading.setValue(true);
                } else if (state instanceof MeetingJoinUseCase.State.Loaded) {
                    MeetingJoinUseCase.State.Loaded loaded = (MeetingJoinUseCase.State.Loaded) state;
                    CommonResponse<MeetingJoinResponse> commonResponse = loaded.value;
                    // The join data is saved through meetingsJoinUseCase.repository only when the
                    // envelope has no error. The envelope is then published on joinResponse either
                    // way.
                    if (loaded.value.getError() == null) {
                        MeetingJoinResponse meetingJoinResponse;
                        Success<MeetingJoinResponse> success = loaded.value.getSuccess();
                        meetingJoinResponse = (success != null) ? success.getData() : null;
                        // Throws NullPointerException out of accept if the join data is missing,
                        // so joinResponse is not updated in that case.
                        Objects.requireNonNull(meetingJoinResponse);
                        MeetingJoinUseCase meetingsJoinUseCase = target.meetingsJoinUseCase;
                        meetingsJoinUseCase.repository.saveMeetingJoin(meetingJoinResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    target.joinResponse.setValue(commonResponse);
                } else if (state instanceof MeetingJoinUseCase.State.Cached) {
                    CommonResponse<MeetingJoinResponse> commonResponse = new CommonResponse<>();
                    Success<MeetingJoinResponse> success = new Success<>();
                    success.setData(((MeetingJoinUseCase.State.Cached) state).value);
                    commonResponse.setSuccess(success);
                    target.joinResponse.setValue(commonResponse);
                } else if (state instanceof MeetingJoinUseCase.State.Failed) {
                    // The cast-and-catch form: non-HTTP failures produce a joinError with no code
                    // or message.
                    Error joinError = new Error();
                    try {
                        joinError.setCode(String.valueOf(((HttpException) ((MeetingJoinUseCase.State.Failed) state).throwable).code()));
                        joinError.setMessage(((HttpException) ((MeetingJoinUseCase.State.Failed) state).throwable).message());
                    } catch (Exception exception) {
                        // not an HTTP failure: code and message stay unset
                    }
                    // Failures for this tag go to joinError, a separate field from joinResponse.
                    target.joinError.setValue(joinError);
                }
                break;
            }
            case 13: {
                LiveStatusViewModel target = (LiveStatusViewModel) this.target;
                LiveStatusUseCase.State state = (LiveStatusUseCase.State) o;
                if (state instanceof LiveStatusUseCase.State.Loading) {
                    target.isLoading.setValue(true);
                } else if (state instanceof LiveStatusUseCase.State.Loaded) {
                    // The Loaded value goes straight to liveStatusResponse, with no envelope check
                    // and no save.
                    target.liveStatusResponse.setValue(((LiveStatusUseCase.State.Loaded) state).value);
                } else if (state instanceof LiveStatusUseCase.State.Failed) {
                    Error error = new Error();
                    try {
                        // A ClassCastException from a non-HTTP throwable is caught below, so an
                        // empty Error is still published.
                        error.setCode(String.valueOf(((HttpException) ((LiveStatusUseCase.State.Failed) state).throwable).code()));
                        error.setMessage(((HttpException) ((LiveStatusUseCase.State.Failed) state).throwable).message());
                    } catch (Exception exception) {
                        // not an HTTP failure: code and message stay unset
                    }
                    target.error.setValue(error);
                }
                break;
            }
            case 14: {
                NavigationCallViewModel target = (NavigationCallViewModel) this.target;
                NavigationCallUseCase.State state = (NavigationCallUseCase.State) o;
                if (state instanceof NavigationCallUseCase.State.Loading) {
                    target.isLoading.setValue(true);
                } else if (state instanceof NavigationCallUseCase.State.Loaded) {
                    NavigationCallUseCase.State.Loaded loaded = (NavigationCallUseCase.State.Loaded) state;
                    CommonResponse<NavigateCallResponse> commonResponse = loaded.value;
                    // Only this tag clears stored data before saving, so the stored navigation
                    // call is the one from this response.
                    if (loaded.value.getError() == null) {
                        NavigateCallResponse navigateCallResponse;
                        Success<NavigateCallResponse> success = loaded.value.getSuccess();
                        navigateCallResponse = (success != null) ? success.getData() : null;
                        Objects.requireNonNull(navigateCallResponse);
                        NavigationCallUseCase navigationCallUseCase = target.navigationCallUseCase;
                        // clearNavigateCall is called synchronously, before the save below is
                        // scheduled. Keep this order so the clear happens before the write.
                        navigationCallUseCase.repository.clearNavigateCall();
                        // The save runs on the io scheduler, and its outcome is dropped by
                        // subscribe().
                        navigationCallUseCase.repository.saveNavigateCall(navigateCallResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    target.navigateResponse.setValue(commonResponse);
                } else if (state instanceof NavigationCallUseCase.State.Cached) {
                    CommonResponse<NavigateCallResponse> commonResponse = new CommonResponse<>();
                    Success<NavigateCallResponse> success = new Success<>();
                    success.setData(((NavigationCallUseCase.State.Cached) state).value);
                    commonResponse.setSuccess(success);
                    // Cached navigation data is wrapped as a success envelope and is not saved
                    // again.
                    target.navigateResponse.setValue(commonResponse);
                } else if (state instanceof NavigationCallUseCase.State.Failed) {
                    // Failures for this tag are reported only through the raised flag.
                    target.error.raise(true);
                }
                break;
            }
            case 15: {
                PeopleFilterViewModel target = (PeopleFilterViewModel) this.target;
                // The use case type comes from the api.mapper package, not from usecases, while
                // its State is handled in the same way as the others.
                PeopleFilterUseCase.State state = (PeopleFilterUseCase.State) o;
                if (state instanceof PeopleFilterUseCase.State.Loading) {
                    target.isLoading.setValue(true);
                } else if (state instanceof PeopleFilterUseCase.State.Loaded) {
                    PeopleFilterUseCase.State.Loaded loaded = (PeopleFilterUseCase.State.Loaded) state;
                    CommonResponse<PeopleFilterResponse> commonResponse = loaded.value;
                    if (loaded.value.getError() == null) {
                        PeopleFilterResponse peopleFilterResponse;
                        Success<PeopleFilterResponse> success = loaded.value.getSuccess();
                        peopleFilterResponse = (success != null) ? success.getData() : null;
                        Objects.requireNonNull(peopleFilterResponse);
                        PeopleFilterUseCase peopleFilterUseCase = target.peopleFilterUseCase;
                        // The people filter data is saved through peopleFilterUseCase.repository
                        // only when the envelope has no error and its data is non-null.
                        peopleFilterUseCase.repository.savePeopleFilter(peopleFilterResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    target.peopleFilterResponse.setValue(commonResponse);
                } else if (state instanceof PeopleFilterUseCase.State.Cached) {
                    CommonResponse<PeopleFilterResponse> commonResponse = new CommonResponse<>();
                    Success<PeopleFilterResponse> success = new Success<>();
                    success.setData(((PeopleFilterUseCase.State.Cached) state).value);
                    commonResponse.setSuccess(success);
                    target.peopleFilterResponse.setValue(commonResponse);
                } else if (state instanceof PeopleFilterUseCase.State.Failed) {
                    Error error = new Error();
                    try {
                        error.setCode(String.valueOf(((HttpException) ((PeopleFilterUseCase.State.Failed) state).throwable).code()));
                        error.setMessage(((HttpException) ((PeopleFilterUseCase.State.Failed) state).throwable).message());
                    } catch (Exception e) {
                        // not an HTTP failure: code and message stay unset
                    }
                    // Published after the try/catch, so a non-HTTP failure still produces an
                    // Error, with code and message unset.
                    target.error.setValue(error);
                }
                break;
            }
            case 16: {
                BriefcaseDownloadViewModel target = (BriefcaseDownloadViewModel) this.target;
                BriefcaseDownloadUseCase.State state = (BriefcaseDownloadUseCase.State) o;
                if (state instanceof BriefcaseDownloadUseCase.State.Loading) {
                    target.isLoading.setValue(true);
                } else if (state instanceof BriefcaseDownloadUseCase.State.Loaded) {
                    // Publishes only the unwrapped data: null when the envelope has no Success
                    // object. There is no error check or requireNonNull, so a server error
                    // envelope appears here as null.
                    target.briefcaseDownloadResponse.setValue(((BriefcaseDownloadUseCase.State.Loaded) state).value.getSuccess() != null ? ((BriefcaseDownloadUseCase.State.Loaded) state).value.getSuccess().getData() : null);
                } else if (state instanceof BriefcaseDownloadUseCase.State.Failed) {
                    Error error = new Error();
                    BriefcaseDownloadUseCase.State.Failed failure = (BriefcaseDownloadUseCase.State.Failed) state;
                    Throwable throwable = failure.throwable;
                    // Uses the instanceof classification, so non-HTTP Exceptions keep their
                    // message with an empty code.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) failure.throwable).code()));
                        error.setMessage(((HttpException) failure.throwable).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.throwable.getMessage());
                    }
                    target.error.setValue(error);
                }
                break;
            }
            case 17: {
                FilesActionViewModel target = (FilesActionViewModel) this.target;
                FileActionUseCase.State state = (FileActionUseCase.State) o;
                if (state instanceof FileActionUseCase.State.Loading) {
                    target.isLoading.setValue(true);
                } else if (state instanceof FileActionUseCase.State.Loaded) {
                    // Same unwrapping as tag 16: briefcaseActionResponse receives the success
                    // data, or null when Success is missing.
                    target.briefcaseActionResponse.setValue(((FileActionUseCase.State.Loaded) state).value.getSuccess() != null ? ((FileActionUseCase.State.Loaded) state).value.getSuccess().getData() : null);
                } else if (state instanceof FileActionUseCase.State.Failed) {
                    Error error = new Error();
                    FileActionUseCase.State.Failed failure = (FileActionUseCase.State.Failed) state;
                    Throwable throwable = failure.throwable;
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) failure.throwable).code()));
                        error.setMessage(((HttpException) failure.throwable).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.throwable.getMessage());
                    }
                    target.error.setValue(error);
                }
                break;
            }
            case 18: {
                RoomViewModel target = (RoomViewModel) this.target;
                RoomUseCase.State state = (RoomUseCase.State) o;
                if (state instanceof RoomUseCase.State.Loading) {
                    target.loading.setValue(true);
                } else if (state instanceof RoomUseCase.State.Loaded) {
                    RoomUseCase.State.Loaded loaded = (RoomUseCase.State.Loaded) state;
                    // The Loaded value goes to joinRoomValidationLiveData as it is.
                    target.joinRoomValidationLiveData.setValue(loaded.value);
                } else if (state instanceof RoomUseCase.State.Failed) {
                    Error error = new Error();
                    try {
                        error.setCode(String.valueOf(((HttpException) ((RoomUseCase.State.Failed) state).throwable).code()));
                        error.setMessage(((HttpException) ((RoomUseCase.State.Failed) state).throwable).message());
                    } catch (Exception exception) {
                        // not an HTTP failure: code and message stay unset
                    }
                    // Failures go to roomListError, using the cast-and-catch form, so only HTTP
                    // failures carry a code and message.
                    target.roomListError.setValue(error);
                }
                break;
            }
            case 19: {
                SessionViewModel target = (SessionViewModel) this.target;
                SessionUseCase.State state = (SessionUseCase.State) o;
                // The whole state is handed to the view model, which does its own dispatch. The
                // cast to api.mapper.SessionState.Result throws ClassCastException for any state
                // that is not of that type, and a null state passes through as null.
                target.onSessionState((api.mapper.SessionState.Result) state);
                break;
            }
            case 20: {
                SponsorAdAnalyticsViewModel target = (SponsorAdAnalyticsViewModel) this.target;
                SponsorAdAnalyticsUseCase.State state = (SponsorAdAnalyticsUseCase.State) o;
                if (state instanceof SponsorAdAnalyticsUseCase.State.Loading) {
                    target.loading.setValue(true);
                } else if (state instanceof SponsorAdAnalyticsUseCase.State.Loaded) {
                    // The success data, or null when Success is absent, is published on request.
                    // This field receives the response of the analytics call.
                    target.request.setValue(((SponsorAdAnalyticsUseCase.State.Loaded) state).value.getSuccess() != null ? ((SponsorAdAnalyticsUseCase.State.Loaded) state).value.getSuccess().getData() : null);
                } else if (state instanceof SponsorAdAnalyticsUseCase.State.Failed) {
                    Error error = new Error();
                    SponsorAdAnalyticsUseCase.State.Failed failure = (SponsorAdAnalyticsUseCase.State.Failed) state;
                    Throwable throwable = failure.throwable;
                    // Example: an HttpException with code 401 produces code "401" and its
                    // message().
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) failure.throwable).code()));
                        error.setMessage(((HttpException) failure.throwable).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.throwable.getMessage());
                    }
                    target.error.setValue(error);
                }
                break;
            }
            case 21: {
                ProfileSettingViewModel target = (ProfileSettingViewModel) this.target;
                ProfileSettingUseCase.State state = (ProfileSettingUseCase.State) o;
                if (state instanceof ProfileSettingUseCase.State.Loading) {
                    target.loading.setValue(true);
                } else if (state instanceof ProfileSettingUseCase.State.Loaded) {
                    ProfileSettingUseCase.State.Loaded loaded = (ProfileSettingUseCase.State.Loaded) state;
                    target.saveResponse.setValue(loaded.value);
                } else if (state instanceof ProfileSettingUseCase.State.Failed) {
                    Error error = new Error();
                    ProfileSettingUseCase.State.Failed failure = (ProfileSettingUseCase.State.Failed) state;
                    // In this use case the Failed state keeps its throwable in a field named
                    // value, not throwable.
                    Throwable throwable = failure.value;
                    // Same HTTP-first classification as tag 0, applied to failure.value.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) failure.value).code()));
                        error.setMessage(((HttpException) failure.value).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.value.getMessage());
                    }
                    target.error.setValue(error);
                }
                break;
            }
            case 22: {
                UserLanguageViewModel target = (UserLanguageViewModel) this.target;
                UserLanguageUseCase.State state = (UserLanguageUseCase.State) o;

                if (state instanceof UserLanguageUseCase.State.Loading) {
                    target.loading.setValue(true);
                } else if (state instanceof UserLanguageUseCase.State.Loaded) {
                    UserLanguageUseCase.State.Loaded loaded = (UserLanguageUseCase.State.Loaded) state;
                    // The Loaded value goes to languages as it is, with no envelope check.
                    target.languages.setValue(loaded.value);
                } else if (state instanceof UserLanguageUseCase.State.Failed) {
                    Error error = new Error();
                    UserLanguageUseCase.State.Failed failure = (UserLanguageUseCase.State.Failed) state;
                    try {
                        // The cast-and-catch form reading the value field. A non-HTTP throwable
                        // leaves the Error empty, and it is still published below.
                        error.setCode(String.valueOf(((HttpException) ((UserLanguageUseCase.State.Failed) state).value).code()));
                        error.setMessage(((HttpException) failure.value).message());
                    } catch (Exception exception) {
                        // not an HTTP failure: code and message stay unset
                    }
                    target.error.setValue(error);
                }
                break;
            }
            // Reached only by tag 23, since kind can take no other value. A null state, or any
            // state at all, goes to the view model without checks.
            default: {
                UserInteractionViewModel target = (UserInteractionViewModel) this.target;
                UserInteractionUseCase.State state = (UserInteractionUseCase.State) o;
                // All handling for this tag, Loading, Loaded and Failed included, is left to
                // handleState. Nothing here sets any field on the view model.
                target.handleState(state);
            }
        }
    }
}
