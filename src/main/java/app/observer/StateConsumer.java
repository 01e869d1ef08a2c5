/*
 * Routes each state emitted by an RxJava stream to one of seventeen view model types and turns it
 * into LiveData updates. Each constructor stores its view model as target together with a kind
 * number, and accept switches on kind, casts target and the emission back to the matching types,
 * then branches on the state subtype. Loading raises a flag, Loaded or Joined posts the response,
 * Cached wraps stored data as a success response, and Failed either posts an Error or marks a
 * queue failed. For kinds 0, 1, 3, 8 and 9, an error-free network response is also written to a
 * local store before it is posted. Because accept calls MutableLiveData.setValue, it has to run on
 * the Android main thread.
 */
package app.observer;

import androidx.lifecycle.MutableLiveData;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.models.mysession.MySessionResponse;
import com.torritra.models.notification.NotificationResponse;
import com.torritra.models.profile.BookmarkListResponse;
import com.torritra.models.profile.BriefcaseNoteResponse;
import com.torritra.models.virtualBooth.GetPollResponse;
import com.torritra.models.virtualBooth.GetQnAQuestionsResponse;
import com.torritra.models.virtualBooth.SubmitVoteResponse;
import com.torritra.viewmodels.exhibitor.GetPollViewModel;
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.GroupChatViewModel;
import com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel;
import com.torritra.viewmodels.feed.FeedPostViewModel;
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel;
import com.torritra.viewmodels.lounge.LoungeViewModel;
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel;
import com.torritra.viewmodels.mysession.MySessionViewModel;
import com.torritra.viewmodels.notification.NotificationViewModel;
import com.torritra.viewmodels.profile.BookmarksListViewModel;
import com.torritra.viewmodels.profile.BriefcaseNoteViewModel;
import com.torritra.viewmodels.room.RoomViewModel;
import com.torritra.viewmodels.session.SessionViewModel;
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel;
import com.torritra.viewmodels.survey.SurveyViewModel;
import com.torritra.viewmodels.user.ProfileSettingViewModel;
import retrofit2.HttpException;

import java.util.Objects;

import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import api.mapper.GetPollRepository;
import api.mapper.GetQnAQuestionsRepository;
import api.mapper.GroupChatState;
import api.mapper.SubmitVoteRepository;
import api.mapper.FeedPostState;
import api.mapper.LeaderBoardState;
import api.mapper.LoungeState;
import api.mapper.MeetingInteractionState;
import api.mapper.MySessionRepository;
import api.mapper.NotificationRepository;
import api.mapper.ProfileSettingState;
import api.mapper.JoinRoomState;
import api.mapper.SessionState;
import api.mapper.SurveyQuestionsState;
import api.mapper.SurveyState;

import profileusecase.BookmarkState;
import profileusecase.BriefcaseNoteState;

import io.reactivex.schedulers.Schedulers;

/**
 * Forwards state emissions of a use case to the view model chosen by {@code kind}.
 */
public final class StateConsumer implements Consumer {
    /**
     * Selects the branch of accept and is fixed by whichever constructor ran, with one value from
     * 0 to 16 per view model type. Kind 16 has no case label of its own and is handled by the
     * default branch.
     */
    public final int kind;
    /**
     * The view model given to the constructor, held as Object and cast back in accept. Both fields
     * are final and are set as a pair in every constructor, so the cast chosen by kind always
     * matches the stored type.
     */
    public final Object target;
    
    /**
     * Each constructor pairs one view model type with a kind number. The numbers don't follow
     * declaration order, so find a view model's branch in accept by the value set here.
     */
    public StateConsumer(final BriefcaseNoteViewModel briefcaseNoteViewModel) {
        this.kind = 11;
        this.target = briefcaseNoteViewModel;
    }
    
    /**
     * Kind 14 sends Loaded responses to saveResponse on SurveyQuestionsViewModel.
     */
    public StateConsumer(final SurveyQuestionsViewModel surveyQuestionsViewModel) {
        this.kind = 14;
        this.target = surveyQuestionsViewModel;
    }
    
    public StateConsumer(final SurveyViewModel surveyViewModel) {
        this.kind = 15;
        this.target = surveyViewModel;
    }
    
    public StateConsumer(final BookmarksListViewModel bookmarksListViewModel) {
        this.kind = 10;
        this.target = bookmarksListViewModel;
    }
    
    /**
     * Kind 0, the poll branch, is listed last in accept. Its Failed handling prints a message
     * instead of posting an Error.
     */
    public StateConsumer(final GetPollViewModel getPollViewModel) {
        this.kind = 0;
        this.target = getPollViewModel;
    }
    
    public StateConsumer(final GetQnAQuestionsViewModel getQnAQuestionsViewModel) {
        this.kind = 1;
        this.target = getQnAQuestionsViewModel;
    }
    
    /**
     * Kind 2 sends Loaded responses to pinResponse on GroupChatViewModel.
     */
    public StateConsumer(final GroupChatViewModel groupChatViewModel) {
        this.kind = 2;
        this.target = groupChatViewModel;
    }
    
    /**
     * Kind 3 behaves like the poll branch for network and cached data, but a failed vote only
     * marks the queue.
     */
    public StateConsumer(final SubmitVotePollViewModel submitVotePollViewModel) {
        this.kind = 3;
        this.target = submitVotePollViewModel;
    }
    
    public StateConsumer(final FeedPostViewModel feedPostViewModel) {
        this.kind = 4;
        this.target = feedPostViewModel;
    }
    
    public StateConsumer(final LeaderBoardPointViewModel leaderBoardPointViewModel) {
        this.kind = 5;
        this.target = leaderBoardPointViewModel;
    }
    
    /**
     * Kind 6 reacts to a Joined state where most kinds use Loaded.
     */
    public StateConsumer(final LoungeViewModel loungeViewModel) {
        this.kind = 6;
        this.target = loungeViewModel;
    }
    
    public StateConsumer(final MeetingInteractionViewModel meetingInteractionViewModel) {
        this.kind = 7;
        this.target = meetingInteractionViewModel;
    }
    
    public StateConsumer(final MySessionViewModel mySessionViewModel) {
        this.kind = 8;
        this.target = mySessionViewModel;
    }
    
    public StateConsumer(final NotificationViewModel notificationViewModel) {
        this.kind = 9;
        this.target = notificationViewModel;
    }
    
    /**
     * Kind 16 reaches the default branch of accept because the switch has no case 16.
     */
    public StateConsumer(final ProfileSettingViewModel profileSettingViewModel) {
        this.kind = 16;
        this.target = profileSettingViewModel;
    }
    
    public StateConsumer(final RoomViewModel roomViewModel) {
        this.kind = 12;
        this.target = roomViewModel;
    }
    
    /**
     * Kind 13 is the only kind that does no subtype checks here; the whole emission goes to
     * SessionViewModel.onSessionState.
     */
    public StateConsumer(final SessionViewModel sessionViewModel) {
        this.kind = 13;
        this.target = sessionViewModel;
    }
    
    @Override
    public final void accept(final Object o) {
        final int kind = this.kind;
        // Receives the payload unwrapped from a Success in the Loaded and briefcase/bookmark
        // branches. It starts null and stays null when getSuccess() returns null, which the
        // requireNonNull checks in several branches then turn into a NullPointerException.
        Object data = null;
        // Inside each case, instanceof tests pick the state subtype, and every match ends in
        // break. An emission matching no subtype, a null one included, changes nothing, except in
        // kind 13, which passes it on without testing.
        switch (kind) {
            default: {
                // Runs for kind 16, the ProfileSettingViewModel constructor. Both casts must
                // succeed, so the emission has to be a ProfileSettingState.State or null.
                final ProfileSettingViewModel profileSettingViewModel = (ProfileSettingViewModel)this.target;
                final ProfileSettingState.State profileSettingState = (ProfileSettingState.State)o;
                if (profileSettingState instanceof ProfileSettingState.State.Loading) {
                    // This class only ever sets the loading flags to TRUE. No branch here lowers
                    // them after Loaded, Cached or Failed.
                    profileSettingViewModel.loading.setValue(Boolean.TRUE);
                    break;
                }
                if (profileSettingState instanceof ProfileSettingState.State.Loaded) {
                    profileSettingViewModel.profileSettingResponse.setValue(((ProfileSettingState.State.Loaded)profileSettingState).response);
                    break;
                }
                if (profileSettingState instanceof ProfileSettingState.State.Failed) {
                    // Error is the imported model class, not java.lang.Error. For an HttpException
                    // the code is the status as text, so 404 becomes "404", and the message is the
                    // HTTP status message. Any other Exception gets an empty code and
                    // getMessage(). A Throwable that is not an Exception leaves both fields as the
                    // new Error had them, and the Error is still posted.
                    final Error error = new Error();
                    final ProfileSettingState.State.Failed failed = (ProfileSettingState.State.Failed)profileSettingState;
                    final Throwable throwable = failed.throwable;
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException)throwable).code()));
                        error.setMessage(((HttpException)failed.throwable).message());
                    }
                    else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failed.throwable.getMessage());
                    }
                    profileSettingViewModel.error.setValue(error);
                    break;
                }
                break;
            }
            case 15: {
                final SurveyViewModel surveyViewModel = (SurveyViewModel)this.target;
                final SurveyState.State surveyState = (SurveyState.State)o;
                if (surveyState instanceof SurveyState.State.Loading) {
                    surveyViewModel.loading.setValue(Boolean.TRUE);
                    break;
                }
                if (surveyState instanceof SurveyState.State.Loaded) {
                    surveyViewModel.surveyResponse.setValue(((SurveyState.State.Loaded)surveyState).response);
                    break;
                }
                if (surveyState instanceof SurveyState.State.Failed) {
                    final Error error = new Error();
                    try {
                        // The throwable is cast straight to HttpException here. For any other
                        // throwable the cast throws ClassCastException, the empty catch swallows
                        // it, and observers get an Error whose code and message this code never
                        // set. An HTTP 500 failure yields code "500".
                        error.setCode(String.valueOf(((HttpException)((SurveyState.State.Failed)surveyState).throwable).code()));
                        error.setMessage(((HttpException)((SurveyState.State.Failed)surveyState).throwable).message());
                    }
                    catch (Exception ignored) {}
                    surveyViewModel.error.setValue(error);
                    break;
                }
                break;
            }
            case 14: {
                final SurveyQuestionsViewModel surveyQuestionsViewModel = (SurveyQuestionsViewModel)this.target;
                final SurveyQuestionsState.State surveyQuestionsState = (SurveyQuestionsState.State)o;
                if (surveyQuestionsState instanceof SurveyQuestionsState.State.Loading) {
                    surveyQuestionsViewModel.loading.setValue(Boolean.TRUE);
                    break;
                }
                if (surveyQuestionsState instanceof SurveyQuestionsState.State.Loaded) {
                    // The Loaded response is posted as received, without unwrapping Success or
                    // checking its error.
                    surveyQuestionsViewModel.saveResponse.setValue(((SurveyQuestionsState.State.Loaded)surveyQuestionsState).response);
                    break;
                }
                if (surveyQuestionsState instanceof SurveyQuestionsState.State.Failed) {
                    final Error error = new Error();
                    try {
                        // Same HttpException-only extraction as the survey branch, so a non-HTTP
                        // failure still posts an Error, just one without code or message from this
                        // code.
                        error.setCode(String.valueOf(((HttpException)((SurveyQuestionsState.State.Failed)surveyQuestionsState).throwable).code()));
                        error.setMessage(((HttpException)((SurveyQuestionsState.State.Failed)surveyQuestionsState).throwable).message());
                    }
                    catch (Exception ignored) {}
                    surveyQuestionsViewModel.error.setValue(error);
                    break;
                }
                break;
            }
            case 13: {
                final SessionViewModel sessionViewModel = (SessionViewModel)this.target;
                final SessionState.State sessionState = (SessionState.State)o;
                // The emission must also be a SessionState.Result, or this cast throws
                // ClassCastException out of accept. A null emission passes both casts and reaches
                // onSessionState as null.
                sessionViewModel.onSessionState((SessionState.Result) sessionState);
                break;
            }
            case 12: {
                final RoomViewModel roomViewModel = (RoomViewModel)this.target;
                final JoinRoomState.State joinRoomState = (JoinRoomState.State)o;
                if (joinRoomState instanceof JoinRoomState.State.Loading) {
                    roomViewModel.loading.setValue(Boolean.TRUE);
                    break;
                }
                if (joinRoomState instanceof JoinRoomState.State.Loaded) {
                    final JoinRoomState.State.Loaded loaded = (JoinRoomState.State.Loaded)joinRoomState;
                    // The join is saved only when the response carries no error. The response is
                    // posted below either way, so observers of joinRoomStatusLiveData also receive
                    // server-reported errors and must check getError() themselves.
                    if (loaded.response.getError() == null) {
                        final Success<JoinRoomResponse> success = loaded.response.getSuccess();
                        if (success != null) {
                            data = success.getData();
                        }
                        // A response with no error but a missing Success or missing data throws
                        // NullPointerException here, and then neither saveJoinRoom nor the status
                        // post below runs.
                        Objects.requireNonNull(data);
                        roomViewModel.saveJoinRoom((JoinRoomResponse)data);
                    }
                    roomViewModel.joinRoomStatusLiveData.setValue(loaded.response);
                    break;
                }
                if (joinRoomState instanceof JoinRoomState.State.Failed) {
                    final Error joinRoomError = new Error();
                    try {
                        // Room failures go to joinRoomError rather than a general error field. A
                        // non-HTTP throwable fails the cast, and an Error without fields set here
                        // is posted.
                        joinRoomError.setCode(String.valueOf(((HttpException)((JoinRoomState.State.Failed)joinRoomState).throwable).code()));
                        joinRoomError.setMessage(((HttpException)((JoinRoomState.State.Failed)joinRoomState).throwable).message());
                    }
                    catch (Exception ignored) {}
                    roomViewModel.joinRoomError.setValue(joinRoomError);
                    break;
                }
                break;
            }
            case 11: {
                final BriefcaseNoteViewModel briefcaseNoteViewModel = (BriefcaseNoteViewModel)this.target;
                final BriefcaseNoteState.State briefcaseNoteState = (BriefcaseNoteState.State)o;
                if (briefcaseNoteState instanceof BriefcaseNoteState.State.Loading) {
                    briefcaseNoteViewModel.isLoading.setValue(Boolean.TRUE);
                    break;
                }
                if (briefcaseNoteState instanceof BriefcaseNoteState.State.Loaded) {
                    // The raw MutableLiveData type lets the Object-typed data be set without a
                    // cast.
                    final MutableLiveData briefcaseNoteResponse = briefcaseNoteViewModel.briefcaseNoteResponse;
                    // There is no error check or null check in this branch. When getSuccess()
                    // returns null, data stays null and null is posted. Observers get the
                    // unwrapped data, not the CommonResponse.
                    final Success<BriefcaseNoteResponse> success = ((BriefcaseNoteState.State.Loaded)briefcaseNoteState).response.getSuccess();
                    if (success != null) {
                        data = success.getData();
                    }
                    briefcaseNoteResponse.setValue(data);
                    break;
                }
                if (briefcaseNoteState instanceof BriefcaseNoteState.State.Failed) {
                    final Error error = new Error();
                    final BriefcaseNoteState.State.Failed failed = (BriefcaseNoteState.State.Failed)briefcaseNoteState;
                    final Throwable throwable = failed.throwable;
                    // Same HttpException/Exception split as the profile-setting branch, posted to
                    // the briefcase view model's error field.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException)throwable).code()));
                        error.setMessage(((HttpException)failed.throwable).message());
                    }
                    else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failed.throwable.getMessage());
                    }
                    briefcaseNoteViewModel.error.setValue(error);
                    break;
                }
                break;
            }
            case 10: {
                final BookmarksListViewModel bookmarksListViewModel = (BookmarksListViewModel)this.target;
                final BookmarkState.State bookmarkState = (BookmarkState.State)o;
                if (bookmarkState instanceof BookmarkState.State.Loading) {
                    bookmarksListViewModel.isLoading.setValue(Boolean.TRUE);
                    break;
                }
                if (bookmarkState instanceof BookmarkState.State.Loaded) {
                    final MutableLiveData bookmarkListResponse = bookmarksListViewModel.bookmarkListResponse;
                    // Like the briefcase branch, this posts the unwrapped data, or null when the
                    // response has no Success, with no error check first.
                    final Success<BookmarkListResponse> success = ((BookmarkState.State.Loaded)bookmarkState).response.getSuccess();
                    if (success != null) {
                        data = success.getData();
                    }
                    bookmarkListResponse.setValue(data);
                    break;
                }
                if (bookmarkState instanceof BookmarkState.State.Failed) {
                    final Error error = new Error();
                    final BookmarkState.State.Failed failed = (BookmarkState.State.Failed)bookmarkState;
                    final Throwable throwable = failed.throwable;
                    // HTTP failures carry the status code and message. Other Exceptions carry an
                    // empty code and getMessage(). Other Throwables post an Error with neither set
                    // here.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException)throwable).code()));
                        error.setMessage(((HttpException)failed.throwable).message());
                    }
                    else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failed.throwable.getMessage());
                    }
                    bookmarksListViewModel.error.setValue(error);
                    break;
                }
                break;
            }
            case 9: {
                final NotificationViewModel notificationViewModel = (NotificationViewModel)this.target;
                final NotificationRepository.State notificationState = (NotificationRepository.State)o;
                if (notificationState instanceof NotificationRepository.State.Loading) {
                    notificationViewModel.isLoading.setValue(Boolean.TRUE);
                    break;
                }
                if (notificationState instanceof NotificationRepository.State.Loaded) {
                    final NotificationRepository.State.Loaded loaded = (NotificationRepository.State.Loaded)notificationState;
                    // Only an error-free response is stored locally. The full response, error
                    // included, is posted below in both cases.
                    if (loaded.response.getError() == null) {
                        final Success<NotificationResponse> success = loaded.response.getSuccess();
                        if (success != null) {
                            data = success.getData();
                        }
                        Objects.requireNonNull(data);
                        // Both requireNonNull calls run before the insert, so a missing payload or
                        // use case throws NullPointerException and also skips posting the
                        // response.
                        final NotificationRepository notificationUseCase = notificationViewModel.notificationUseCase;
                        Objects.requireNonNull(notificationUseCase);
                        // The insert runs on the io scheduler and nothing waits for it. The response
                        // below is posted at once, possibly before the write finishes. The
                        // returned Disposable is dropped, so the write can't be cancelled from
                        // here.
                        notificationUseCase.repository.insertNotification((NotificationResponse)data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    // Observers receive the whole CommonResponse rather than the unwrapped
                    // NotificationResponse, so network and cached results share one shape.
                    notificationViewModel.notificationResponse.setValue(loaded.response);
                    break;
                }
                if (notificationState instanceof NotificationRepository.State.Cached) {
                    // Cached data is delivered as a successful response.
                    final CommonResponse<NotificationResponse> commonResponse = new CommonResponse<NotificationResponse>();
                    final Success<NotificationResponse> success = new Success<NotificationResponse>();
                    success.setData(((NotificationRepository.State.Cached)notificationState).data);
                    commonResponse.setSuccess(success);
                    notificationViewModel.notificationResponse.setValue(commonResponse);
                    break;
                }
                if (notificationState instanceof NotificationRepository.State.Failed) {
                    final Error error = new Error();
                    try {
                        // A non-HTTP throwable fails the cast and is swallowed, so the posted
                        // Error then has no code or message from this code.
                        error.setCode(String.valueOf(((HttpException)((NotificationRepository.State.Failed)notificationState).throwable).code()));
                        error.setMessage(((HttpException)((NotificationRepository.State.Failed)notificationState).throwable).message());
                    }
                    catch (Exception ignored) {}
                    notificationViewModel.error.setValue(error);
                    break;
                }
                break;
            }
            case 8: {
                final MySessionViewModel mySessionViewModel = (MySessionViewModel)this.target;
                final MySessionRepository.State mySessionState = (MySessionRepository.State)o;
                if (mySessionState instanceof MySessionRepository.State.Loading) {
                    mySessionViewModel.loading.setValue(Boolean.TRUE);
                    break;
                }
                if (mySessionState instanceof MySessionRepository.State.Loaded) {
                    final MySessionRepository.State.Loaded loaded = (MySessionRepository.State.Loaded)mySessionState;
                    // Same pattern as the notification branch: store only an error-free response,
                    // post the response whatever it holds.
                    if (loaded.response.getError() == null) {
                        final Success<MySessionResponse> success = loaded.response.getSuccess();
                        if (success != null) {
                            data = success.getData();
                        }
                        // A NullPointerException thrown here or on the next check stops accept
                        // before insertMySession and before mySessionResponse is set.
                        Objects.requireNonNull(data);
                        final MySessionRepository mySessionUseCase = mySessionViewModel.mySessionUseCase;
                        Objects.requireNonNull(mySessionUseCase);
                        // The MySessionResponse insert is subscribed on the io scheduler and not
                        // awaited; the response is posted right after, and the Disposable is not
                        // kept.
                        mySessionUseCase.repository.insertMySession((MySessionResponse)data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    mySessionViewModel.mySessionResponse.setValue(loaded.response);
                    break;
                }
                // Stored data is wrapped in a fresh CommonResponse with only its Success set, so
                // mySessionResponse observers read getSuccess().getData() for both network and
                // cached results.
                if (mySessionState instanceof MySessionRepository.State.Cached) {
                    final CommonResponse<MySessionResponse> commonResponse = new CommonResponse<MySessionResponse>();
                    final Success<MySessionResponse> success = new Success<MySessionResponse>();
                    success.setData(((MySessionRepository.State.Cached)mySessionState).data);
                    commonResponse.setSuccess(success);
                    mySessionViewModel.mySessionResponse.setValue(commonResponse);
                    break;
                }
                if (mySessionState instanceof MySessionRepository.State.Failed) {
                    final Error error = new Error();
                    try {
                        error.setCode(String.valueOf(((HttpException)((MySessionRepository.State.Failed)mySessionState).throwable).code()));
                        error.setMessage(((HttpException)((MySessionRepository.State.Failed)mySessionState).throwable).message());
                    }
                    catch (Exception ignored) {}
                    // Failures go to mySessionError, a field separate from the error fields used
                    // by other kinds.
                    mySessionViewModel.mySessionError.setValue(error);
                    break;
                }
                break;
            }
            case 7: {
                final MeetingInteractionViewModel meetingInteractionViewModel = (MeetingInteractionViewModel)this.target;
                final MeetingInteractionState.State meetingInteractionState = (MeetingInteractionState.State)o;
                if (meetingInteractionState instanceof MeetingInteractionState.State.Loading) {
                    meetingInteractionViewModel.loading.setValue(Boolean.TRUE);
                    break;
                }
                if (meetingInteractionState instanceof MeetingInteractionState.State.Loaded) {
                    // The response goes to setMeetingResponse as received, with no unwrapping or
                    // error check.
                    meetingInteractionViewModel.setMeetingResponse.setValue(((MeetingInteractionState.State.Loaded)meetingInteractionState).response);
                    break;
                }
                if (meetingInteractionState instanceof MeetingInteractionState.State.Failed) {
                    final Error error = new Error();
                    final MeetingInteractionState.State.Failed failed = (MeetingInteractionState.State.Failed)meetingInteractionState;
                    final Throwable throwable = failed.throwable;
                    // HTTP failures give a numeric code as text plus the status message. Other
                    // Exceptions give an empty code and getMessage().
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException)throwable).code()));
                        error.setMessage(((HttpException)failed.throwable).message());
                    }
                    else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failed.throwable.getMessage());
                    }
                    // Meeting failures are posted to interactionError.
                    meetingInteractionViewModel.interactionError.setValue(error);
                    break;
                }
                break;
            }
            case 6: {
                final LoungeViewModel loungeViewModel = (LoungeViewModel)this.target;
                final LoungeState.State loungeState = (LoungeState.State)o;
                if (loungeState instanceof LoungeState.State.Loading) {
                    loungeViewModel.loading.setValue(Boolean.TRUE);
                    break;
                }
                if (loungeState instanceof LoungeState.State.Joined) {
                    // The Joined response is posted to joinResponse unchanged.
                    loungeViewModel.joinResponse.setValue(((LoungeState.State.Joined)loungeState).response);
                    break;
                }
                if (loungeState instanceof LoungeState.State.Failed) {
                    final Error joinError = new Error();
                    try {
                        // Lounge failures go to joinError. Only an HttpException fills in code and
                        // message.
                        joinError.setCode(String.valueOf(((HttpException)((LoungeState.State.Failed)loungeState).throwable).code()));
                        joinError.setMessage(((HttpException)((LoungeState.State.Failed)loungeState).throwable).message());
                    }
                    catch (Exception ignored) {}
                    loungeViewModel.joinError.setValue(joinError);
                    break;
                }
                break;
            }
            case 5: {
                final LeaderBoardPointViewModel leaderBoardPointViewModel = (LeaderBoardPointViewModel)this.target;
                final LeaderBoardState.State leaderBoardState = (LeaderBoardState.State)o;
                if (leaderBoardState instanceof LeaderBoardState.State.Loading) {
                    leaderBoardPointViewModel.isLoading.setValue(Boolean.TRUE);
                    break;
                }
                if (leaderBoardState instanceof LeaderBoardState.State.Loaded) {
                    final LeaderBoardState.State.Loaded loaded = (LeaderBoardState.State.Loaded)leaderBoardState;
                    // The leaderboard response is posted to points as received.
                    leaderBoardPointViewModel.points.setValue(loaded.response);
                    break;
                }
                if (leaderBoardState instanceof LeaderBoardState.State.Failed) {
                    final Error error = new Error();
                    try {
                        // A non-HTTP throwable leaves the Error without fields set here, but it is
                        // still posted to error.
                        error.setCode(String.valueOf(((HttpException)((LeaderBoardState.State.Failed)leaderBoardState).throwable).code()));
                        error.setMessage(((HttpException)((LeaderBoardState.State.Failed)leaderBoardState).throwable).message());
                    }
                    catch (Exception ignored) {}
                    leaderBoardPointViewModel.error.setValue(error);
                    break;
                }
                break;
            }
            case 4: {
                final FeedPostViewModel feedPostViewModel = (FeedPostViewModel)this.target;
                final FeedPostState.State feedPostState = (FeedPostState.State)o;
                if (feedPostState instanceof FeedPostState.State.Loading) {
                    feedPostViewModel.isLoading.setValue(Boolean.TRUE);
                    break;
                }
                if (feedPostState instanceof FeedPostState.State.Loaded) {
                    // The feed response is posted to feedPost unchanged.
                    feedPostViewModel.feedPost.setValue(((FeedPostState.State.Loaded)feedPostState).response);
                    break;
                }
                if (feedPostState instanceof FeedPostState.State.Failed) {
                    final Error error = new Error();
                    try {
                        // Same HttpException-only extraction. For status 403 the code would be
                        // "403".
                        error.setCode(String.valueOf(((HttpException)((FeedPostState.State.Failed)feedPostState).throwable).code()));
                        error.setMessage(((HttpException)((FeedPostState.State.Failed)feedPostState).throwable).message());
                    }
                    catch (Exception ignored) {}
                    feedPostViewModel.error.setValue(error);
                    break;
                }
                break;
            }
            case 3: {
                final SubmitVotePollViewModel submitVotePollViewModel = (SubmitVotePollViewModel)this.target;
                final SubmitVoteRepository.State submitVoteState = (SubmitVoteRepository.State)o;
                if (submitVoteState instanceof SubmitVoteRepository.State.Loading) {
                    submitVotePollViewModel.loading.setValue(Boolean.TRUE);
                    break;
                }
                if (submitVoteState instanceof SubmitVoteRepository.State.Loaded) {
                    final SubmitVoteRepository.State.Loaded loaded = (SubmitVoteRepository.State.Loaded)submitVoteState;
                    // Only an error-free vote response is stored. The response is posted below
                    // regardless of its error.
                    if (loaded.response.getError() == null) {
                        final Success<SubmitVoteResponse> success = loaded.response.getSuccess();
                        if (success != null) {
                            data = success.getData();
                        }
                        // A missing Success or payload throws NullPointerException here, skipping
                        // both the insert and the post.
                        Objects.requireNonNull(data);
                        final SubmitVoteRepository submitVoteUseCase = submitVotePollViewModel.submitVoteUseCase;
                        Objects.requireNonNull(submitVoteUseCase);
                        // insertVote runs on the io scheduler and is not awaited, so the vote
                        // response reaches observers before the write may have finished.
                        submitVoteUseCase.repository.insertVote((SubmitVoteResponse)data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    submitVotePollViewModel.response.setValue(loaded.response);
                    break;
                }
                if (submitVoteState instanceof SubmitVoteRepository.State.Cached) {
                    final CommonResponse<SubmitVoteResponse> commonResponse = new CommonResponse<SubmitVoteResponse>();
                    final Success<SubmitVoteResponse> success = new Success<SubmitVoteResponse>();
                    success.setData(((SubmitVoteRepository.State.Cached)submitVoteState).data);
                    commonResponse.setSuccess(success);
                    // Cached votes are posted in the same CommonResponse shape as network results.
                    submitVotePollViewModel.response.setValue(commonResponse);
                    break;
                }
                if (submitVoteState instanceof SubmitVoteRepository.State.Failed) {
                    // A failed vote posts no Error. It only marks the queue failed with TRUE and
                    // leaves the loading flag as it was.
                    submitVotePollViewModel.queue.markFailed(Boolean.TRUE);
                    break;
                }
                break;
            }
            case 2: {
                final GroupChatViewModel groupChatViewModel = (GroupChatViewModel)this.target;
                final GroupChatState.State groupChatState = (GroupChatState.State)o;
                if (groupChatState instanceof GroupChatState.State.Loading) {
                    groupChatViewModel.loading.setValue(Boolean.TRUE);
                    break;
                }
                if (groupChatState instanceof GroupChatState.State.Loaded) {
                    // The group chat response is posted to pinResponse unchanged.
                    groupChatViewModel.pinResponse.setValue(((GroupChatState.State.Loaded)groupChatState).response);
                    break;
                }
                if (groupChatState instanceof GroupChatState.State.Failed) {
                    final Error error = new Error();
                    try {
                        // A non-HTTP throwable fails the cast, and an Error with no fields set
                        // here is posted to error.
                        error.setCode(String.valueOf(((HttpException)((GroupChatState.State.Failed)groupChatState).throwable).code()));
                        error.setMessage(((HttpException)((GroupChatState.State.Failed)groupChatState).throwable).message());
                    }
                    catch (Exception ignored) {}
                    groupChatViewModel.error.setValue(error);
                    break;
                }
                break;
            }
            case 1: {
                final GetQnAQuestionsViewModel getQnAQuestionsViewModel = (GetQnAQuestionsViewModel)this.target;
                final GetQnAQuestionsRepository.State questionsState = (GetQnAQuestionsRepository.State)o;
                if (questionsState instanceof GetQnAQuestionsRepository.State.Loading) {
                    getQnAQuestionsViewModel.loading.setValue(Boolean.TRUE);
                    break;
                }
                if (questionsState instanceof GetQnAQuestionsRepository.State.Loaded) {
                    final GetQnAQuestionsRepository.State.Loaded loaded = (GetQnAQuestionsRepository.State.Loaded)questionsState;
                    // Questions are stored only for an error-free response. The response is posted
                    // either way.
                    if (loaded.response.getError() == null) {
                        final Success<GetQnAQuestionsResponse> success = loaded.response.getSuccess();
                        if (success != null) {
                            data = success.getData();
                        }
                        // requireNonNull on data and on the use case makes a missing payload or
                        // use case stop accept before the insert and the post.
                        Objects.requireNonNull(data);
                        final GetQnAQuestionsRepository questionsUseCase = getQnAQuestionsViewModel.questionsUseCase;
                        Objects.requireNonNull(questionsUseCase);
                        // insertQnAQuestions is subscribed on the io scheduler without waiting,
                        // and its Disposable is dropped.
                        questionsUseCase.repository.insertQnAQuestions((GetQnAQuestionsResponse)data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    getQnAQuestionsViewModel.questionsResponse.setValue(loaded.response);
                    break;
                }
                if (questionsState instanceof GetQnAQuestionsRepository.State.Cached) {
                    final CommonResponse<GetQnAQuestionsResponse> commonResponse = new CommonResponse<GetQnAQuestionsResponse>();
                    final Success<GetQnAQuestionsResponse> success = new Success<GetQnAQuestionsResponse>();
                    success.setData(((GetQnAQuestionsRepository.State.Cached)questionsState).data);
                    commonResponse.setSuccess(success);
                    // Cached questions are wrapped so questionsResponse observers handle them like
                    // a network success.
                    getQnAQuestionsViewModel.questionsResponse.setValue(commonResponse);
                    break;
                }
                if (questionsState instanceof GetQnAQuestionsRepository.State.Failed) {
                    // Failures post no Error to GetQnAQuestionsViewModel. Only its queue is marked
                    // failed.
                    getQnAQuestionsViewModel.queue.markFailed(Boolean.TRUE);
                    break;
                }
                break;
            }
            case 0: {
                final GetPollViewModel getPollViewModel = (GetPollViewModel)this.target;
                final GetPollRepository.State pollState = (GetPollRepository.State)o;
                if (pollState instanceof GetPollRepository.State.Loading) {
                    getPollViewModel.loading.setValue(Boolean.TRUE);
                    break;
                }
                if (pollState instanceof GetPollRepository.State.Loaded) {
                    final GetPollRepository.State.Loaded loaded = (GetPollRepository.State.Loaded)pollState;
                    // The poll is stored only for an error-free response, and the response is
                    // posted below in either case.
                    if (loaded.response.getError() == null) {
                        final Success<GetPollResponse> success = loaded.response.getSuccess();
                        if (success != null) {
                            data = success.getData();
                        }
                        // A response without error but with no Success or data throws
                        // NullPointerException here, so neither the insert nor the post runs.
                        Objects.requireNonNull(data);
                        final GetPollRepository pollUseCase = getPollViewModel.pollUseCase;
                        Objects.requireNonNull(pollUseCase);
                        // The poll is stored on the io scheduler and the response is posted at once, so
                        // the stored copy may lag behind what observers see.
                        pollUseCase.repository.insertPoll((GetPollResponse)data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    getPollViewModel.response.setValue(loaded.response);
                    break;
                }
                if (pollState instanceof GetPollRepository.State.Cached) {
                    final CommonResponse<GetPollResponse> commonResponse = new CommonResponse<GetPollResponse>();
                    final Success<GetPollResponse> success = new Success<GetPollResponse>();
                    success.setData(((GetPollRepository.State.Cached)pollState).data);
                    commonResponse.setSuccess(success);
                    // The cached poll is wrapped as a success response, so response observers see
                    // one shape for network and stored polls.
                    getPollViewModel.response.setValue(commonResponse);
                    break;
                }
                if (pollState instanceof GetPollRepository.State.Failed) {
                    // The queue is marked failed before the message is printed, and no Error
                    // reaches GetPollViewModel observers.
                    getPollViewModel.queue.markFailed(Boolean.TRUE);
                    // String concatenation turns a null getMessage() into the text "null", so a
                    // throwable without a message prints "Poll error - null".
                    final String message = "Poll error - " + ((GetPollRepository.State.Failed)pollState).throwable.getMessage();
                    System.out.println((Object)message);
                    break;
                }
                break;
            }
        }
    }
}
