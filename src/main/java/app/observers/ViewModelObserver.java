/*
 * Routes reactive results into view models: one RxJava Consumer wraps one of thirty view model
 * types, and every item it accepts is written into fields of that view model. Each constructor
 * stores the view model together with a kind number, and accept switches on that number to choose
 * the casts and the handling, inline or in a private helper. Most kinds receive a Result whose
 * Loading, Response, Data or Failure variant sets a loading flag, posts the response or its
 * unwrapped payload, rebuilds a response from stored Data, or turns the throwable into an Error.
 * Several Response branches also start a background save of the payload before posting it. Because
 * kind and viewModel are final and set together, each branch's view model cast matches the
 * constructor used, provided the stream emits the item type that branch expects.
 */
package app.observers;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.event_list.EventListItem;
import com.torritra.models.eventbanner.EventBannerResponse;
import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.models.lounge.LoungePeopleResponse;
import com.torritra.models.meeting.MeetingResponse;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.people.RecommendationResponse;
import com.torritra.models.session.SessionDetailResponse;
import com.torritra.models.session.SessionResponse;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.virtualBooth.CreateQnAQuestionResponse;
import com.torritra.models.virtualBooth.ExhibitorDetailResponse;
import com.torritra.models.virtualBooth.ExhibitorListResponse;
import com.torritra.models.virtualBooth.ExhibitorTeamMemberResponse;
import com.torritra.viewmodels.analytics.AnalyticsViewModel;
import com.torritra.viewmodels.chat.DeleteChatViewModel;
import com.torritra.viewmodels.chat.SetReactionViewModel;
import com.torritra.viewmodels.contest.CreateContestViewModel;
import com.torritra.viewmodels.event_list.EventListViewModel;
import com.torritra.viewmodels.eventbanner.EventBannerViewModel;
import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel;
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel;
import com.torritra.viewmodels.feed.FeedPostViewModel;
import com.torritra.viewmodels.image.SignedUrlViewModel;
import com.torritra.viewmodels.lounge.LoungeViewModel;
import com.torritra.viewmodels.meeting.MeetingsViewModel;
import com.torritra.viewmodels.navigation.NavigationCallViewModel;
import com.torritra.viewmodels.notification.NotificationMarkReadViewModel;
import com.torritra.viewmodels.people.RecommendationViewModel;
import com.torritra.viewmodels.profile.BriefcaseFilesViewModel;
import com.torritra.viewmodels.room.RoomViewModel;
import com.torritra.viewmodels.session.SessionDetailViewModel;
import com.torritra.viewmodels.session.SessionViewModel;
import com.torritra.viewmodels.speaker.SpeakerViewModel;
import com.torritra.viewmodels.statecall.StateCallViewModel;
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel;
import com.torritra.viewmodels.user.BlockedUsersViewModel;
import com.torritra.viewmodels.user.ProfileSettingViewModel;
import com.torritra.viewmodels.user.UserTimeZoneViewModel;
import retrofit2.HttpException;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Objects;

import signedurl.SignedUrlState;

import profileusecase.BriefcaseFilesState;
import profileusecases.ProfileSettingState;

import userusecases.UserTimeZoneState;

import api.mapper.AnalyticsState;
import api.mapper.DeleteChatState;
import api.mapper.SetReactionState;
import api.mapper.CreateContestState;
import api.mapper.EventBannerState;
import api.mapper.CreateQnAQuestionState;
import api.mapper.DeleteQnAQuestionState;
import api.mapper.ExhibitorListState;
import api.mapper.ExhibitorProfileState;
import api.mapper.ExhibitorRatingState;
import api.mapper.ExhibitorTeamMemberState;
import api.mapper.SubmitQnAAnswersState;
import api.mapper.FeedPostState;
import api.mapper.SessionDetailState;
import api.mapper.SessionState;
import api.mapper.SpeakerState;
import api.mapper.StateCallState;
import api.mapper.SurveyQuestionsState;
import api.mapper.LoungeState;
import api.mapper.MeetingsState;
import api.mapper.NavigationCallState;
import api.mapper.NotificationMarkReadState;
import api.mapper.RecommendationState;
import api.mapper.JoinRoomState;

import app.callback2.DatabaseWrite;

/**
 * Implements the raw Consumer, so accept receives a plain Object and every branch casts it to the
 * state type its kind expects; an item of another type makes accept throw ClassCastException
 * before any field is written.
 */
public final class ViewModelObserver implements Consumer {
    /**
     * Held as Object so one field can carry any of the thirty view model types; its runtime class
     * always matches kind because each constructor sets both together and neither can change
     * afterwards.
     */
    public final Object viewModel;
    /**
     * Selector read by accept. Values 0 to 23 and 25 to 29 follow the order of the constructors
     * below, and 24 belongs to the speaker constructor placed first; every constructor sets a
     * distinct value, and none sets a value outside 0 to 29.
     */
    public final int kind;
    /**
     * Speaker results get kind 24 and are handled by onSpeakerState; although this constructor
     * comes first, its number sits between the session kind (23) and the state call kind (25).
     */
    public ViewModelObserver(SpeakerViewModel o) {
        this.kind = 24;
        this.viewModel = o;
    }
    /**
     * Java picks the overload from the argument's static type, so the kind is fixed at compile
     * time; a bare null argument would be ambiguous among these overloads and would not compile.
     */
    public ViewModelObserver(AnalyticsViewModel o) {
        this.kind = 0;
        this.viewModel = o;
    }
    public ViewModelObserver(DeleteChatViewModel o) {
        this.kind = 1;
        this.viewModel = o;
    }
    public ViewModelObserver(SetReactionViewModel o) {
        this.kind = 2;
        this.viewModel = o;
    }
    public ViewModelObserver(CreateContestViewModel o) {
        this.kind = 3;
        this.viewModel = o;
    }
    /**
     * The event list kind is the only one whose stream emits bare EventListItem values rather than
     * a Result wrapper, so it has no loading or failure handling.
     */
    public ViewModelObserver(EventListViewModel o) {
        this.kind = 4;
        this.viewModel = o;
    }
    public ViewModelObserver(EventBannerViewModel o) {
        this.kind = 5;
        this.viewModel = o;
    }
    public ViewModelObserver(CreateQnAQuestionsViewModel o) {
        this.kind = 6;
        this.viewModel = o;
    }
    public ViewModelObserver(DeleteQnAQuestionsViewModel o) {
        this.kind = 7;
        this.viewModel = o;
    }
    public ViewModelObserver(ExhibitorListViewModel o) {
        this.kind = 8;
        this.viewModel = o;
    }
    /**
     * Exhibitor profile, kind 9, caches successful responses and reports failures only by raising
     * a flag, not with an Error.
     */
    public ViewModelObserver(ExhibitorProfileViewModel o) {
        this.kind = 9;
        this.viewModel = o;
    }
    public ViewModelObserver(ExhibitorRatingViewModel o) {
        this.kind = 10;
        this.viewModel = o;
    }
    public ViewModelObserver(ExhibitorTeamMemberViewModel o) {
        this.kind = 11;
        this.viewModel = o;
    }
    public ViewModelObserver(SubmitQnAAnswersViewModel o) {
        this.kind = 12;
        this.viewModel = o;
    }
    public ViewModelObserver(FeedPostViewModel o) {
        this.kind = 13;
        this.viewModel = o;
    }
    public ViewModelObserver(SignedUrlViewModel o) {
        this.kind = 14;
        this.viewModel = o;
    }
    public ViewModelObserver(LoungeViewModel o) {
        this.kind = 15;
        this.viewModel = o;
    }
    public ViewModelObserver(MeetingsViewModel o) {
        this.kind = 16;
        this.viewModel = o;
    }
    public ViewModelObserver(NavigationCallViewModel o) {
        this.kind = 17;
        this.viewModel = o;
    }
    public ViewModelObserver(NotificationMarkReadViewModel o) {
        this.kind = 18;
        this.viewModel = o;
    }
    public ViewModelObserver(RecommendationViewModel o) {
        this.kind = 19;
        this.viewModel = o;
    }
    /**
     * Briefcase files, kind 20, post the unwrapped payload like the first three kinds, not the
     * whole response.
     */
    public ViewModelObserver(BriefcaseFilesViewModel o) {
        this.kind = 20;
        this.viewModel = o;
    }
    public ViewModelObserver(RoomViewModel o) {
        this.kind = 21;
        this.viewModel = o;
    }
    public ViewModelObserver(SessionDetailViewModel o) {
        this.kind = 22;
        this.viewModel = o;
    }
    public ViewModelObserver(SessionViewModel o) {
        this.kind = 23;
        this.viewModel = o;
    }
    public ViewModelObserver(StateCallViewModel o) {
        this.kind = 25;
        this.viewModel = o;
    }
    public ViewModelObserver(SurveyQuestionsViewModel o) {
        this.kind = 26;
        this.viewModel = o;
    }
    /**
     * Blocked users, kind 27, receive Integer status codes instead of a Result.
     */
    public ViewModelObserver(BlockedUsersViewModel o) {
        this.kind = 27;
        this.viewModel = o;
    }
    public ViewModelObserver(ProfileSettingViewModel o) {
        this.kind = 28;
        this.viewModel = o;
    }
    /**
     * Kind 29 has no case label in accept and is handled through the switch's default branch.
     */
    public ViewModelObserver(UserTimeZoneViewModel o) {
        this.kind = 29;
        this.viewModel = o;
    }

    /**
     * Called once per emitted item. Result-based kinds test the variants in the order Loading,
     * Response, Data, Failure; an item that matches none of the branches present for its kind is
     * ignored. Every write happens on whichever thread calls accept, so the upstream schedulers
     * decide where the setValue calls run.
     */
    @Override
    public final void accept(Object o) {
        switch (kind){
            case 0:
                AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) viewModel;
                AnalyticsState.Result analyticsState = (AnalyticsState.Result) o;
                // This class only ever writes true to the loading flags; no branch here writes
                // false.
                if (analyticsState instanceof AnalyticsState.Result.Loading) {
                    analyticsViewModel.loading.setValue(true);
                } else if (analyticsState instanceof AnalyticsState.Result.Response) {
                    // Posts getSuccess().getData() rather than the whole response. When the
                    // success part is null the value posted is null, so observers of response
                    // cannot tell a missing success part from a null payload, and any error part
                    // of the response is not passed on.
                    analyticsViewModel.response.setValue(((AnalyticsState.Result.Response) analyticsState).getResponse().getSuccess() != null ? ((AnalyticsState.Result.Response) analyticsState).getResponse().getSuccess().getData() : null);
                } else if (analyticsState instanceof AnalyticsState.Result.Failure) {
                    // Error is the app's model type from com.torritra.models.error, which shadows
                    // java.lang.Error inside this file.
                    Error error = new Error();

                    // An HttpException supplies its numeric status as text, so a 404 reply gives
                    // code "404", plus the status message taken from the HTTP response.
                    if (((AnalyticsState.Result.Failure) analyticsState).getThrowable() instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((AnalyticsState.Result.Failure) analyticsState).getThrowable()).code()));
                        error.setMessage(((HttpException) ((AnalyticsState.Result.Failure) analyticsState).getThrowable()).message());
                    } else if (((AnalyticsState.Result.Failure) analyticsState).getThrowable() instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((AnalyticsState.Result.Failure) analyticsState).getThrowable().getMessage());
                    }

                    // The Error is posted in every Failure case, so observers get a signal even
                    // when it carries no code or message.
                    analyticsViewModel.error.setValue(error);
                }
                break;
            // Chat deletion follows the same pattern as analytics: the unwrapped payload on
            // success and the two-way HttpException or Exception mapping on failure.
            case 1:
                DeleteChatViewModel deleteChatViewModel = (DeleteChatViewModel) viewModel;
                DeleteChatState.Result deleteChatState = (DeleteChatState.Result) o;
                if (deleteChatState instanceof DeleteChatState.Result.Loading) {
                    deleteChatViewModel.loading.setValue(true);
                } else if (deleteChatState instanceof DeleteChatState.Result.Response) {
                    deleteChatViewModel.response.setValue(((DeleteChatState.Result.Response) deleteChatState).getResponse().getSuccess() != null ? ((DeleteChatState.Result.Response) deleteChatState).getResponse().getSuccess().getData() : null);
                } else if (deleteChatState instanceof DeleteChatState.Result.Failure) {
                    Error delete = new Error();

                    if (((DeleteChatState.Result.Failure) deleteChatState).getThrowable() instanceof HttpException) {
                        delete.setCode(String.valueOf(((HttpException) ((DeleteChatState.Result.Failure) deleteChatState).getThrowable()).code()));
                        delete.setMessage(((HttpException) ((DeleteChatState.Result.Failure) deleteChatState).getThrowable()).message());
                    } else if (((DeleteChatState.Result.Failure) deleteChatState).getThrowable() instanceof Exception) {
                        delete.setCode("");
                        delete.setMessage(((DeleteChatState.Result.Failure) deleteChatState).getThrowable().getMessage());
                    }

                    deleteChatViewModel.error.setValue(delete);
                }
                break;
            // Reactions are handled like analytics and chat deletion; a success part that is null
            // posts null to response.
            case 2:
                SetReactionViewModel setReactionViewModel = (SetReactionViewModel) viewModel;
                SetReactionState.Result setReactionState = (SetReactionState.Result) o;
                if (setReactionState instanceof SetReactionState.Result.Loading) {
                    setReactionViewModel.loading.setValue(true);
                } else if (setReactionState instanceof SetReactionState.Result.Response) {
                    setReactionViewModel.response.setValue(((SetReactionState.Result.Response) setReactionState).getResponse().getSuccess() != null ? ((SetReactionState.Result.Response) setReactionState).getResponse().getSuccess().getData() : null);
                } else if (setReactionState instanceof SetReactionState.Result.Failure) {
                    Error error = new Error();

                    if (((SetReactionState.Result.Failure) setReactionState).getThrowable() instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((SetReactionState.Result.Failure) setReactionState).getThrowable()).code()));
                        error.setMessage(((HttpException) ((SetReactionState.Result.Failure) setReactionState).getThrowable()).message());
                    } else if (((SetReactionState.Result.Failure) setReactionState).getThrowable() instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((SetReactionState.Result.Failure) setReactionState).getThrowable().getMessage());
                    }

                    setReactionViewModel.error.setValue(error);
                }
                break;
            // Contest creation posts the whole response object and maps failures by casting inside
            // a try rather than testing the type first.
            case 3:
                CreateContestViewModel contestViewModel = (CreateContestViewModel) viewModel;
                CreateContestState.Result createContest = (CreateContestState.Result) o;

                if (createContest instanceof CreateContestState.Result.Loading) {
                    contestViewModel.loading.setValue(true);
                } else if (createContest instanceof CreateContestState.Result.Response) {
                    // The response is posted unchanged, including any error part it carries.
                    contestViewModel.response.setValue(((CreateContestState.Result.Response) createContest).getResponse());
                } else if (createContest instanceof CreateContestState.Result.Failure) {
                    Error error = new Error();
                    // The cast to HttpException throws ClassCastException for any other throwable;
                    // the catch swallows it and an Error with no fields is posted. A null
                    // throwable passes the cast, then code() throws NullPointerException, which is
                    // swallowed the same way.
                    try {
                        error.setCode(String.valueOf(((HttpException) ((CreateContestState.Result.Failure) createContest).getThrowable()).code()));
                        error.setMessage(((HttpException) ((CreateContestState.Result.Failure) createContest).getThrowable()).message());
                    } catch (Exception ignored) {
                    }

                    contestViewModel.error.setValue(error);
                }
                break;
            case 4:
                // The cast fixes the contract for kind 4: the stream must emit EventListItem
                // values or accept throws ClassCastException.
                EventListViewModel eventListViewModel = (EventListViewModel) viewModel;
                EventListItem eventListItem = (EventListItem) o;

                // Each item replaces the previous value of item; a null item is posted as null.
                eventListViewModel.item.setValue(eventListItem);
                break;
            // Event banner is the first caching kind: a network Response is saved before it is
            // posted, and a Data state carrying a payload is wrapped to look like a network
            // response.
            case 5:
                EventBannerViewModel eventBannerViewModel = (EventBannerViewModel) viewModel;
                EventBannerState.Result eventBannerState = (EventBannerState.Result) o;

                if (eventBannerState instanceof EventBannerState.Result.Loading) {
                    eventBannerViewModel.loading.setValue(true);
                } else if (eventBannerState instanceof EventBannerState.Result.Response) {
                    // The save is skipped when the response carries an error part, but the
                    // response, error included, is still posted below.
                    if (((EventBannerState.Result.Response) eventBannerState).getResponse().getError() == null) {
                        EventBannerResponse response = ((EventBannerState.Result.Response) eventBannerState).getResponse().getSuccess() != null ? ((EventBannerState.Result.Response) eventBannerState).getResponse().getSuccess().getData() : null;

                        // With no error part and no success part, response is null and
                        // requireNonNull throws NullPointerException out of accept, so nothing is
                        // saved or posted for that item.
                        Objects.requireNonNull(response);

                        // The save runs on the io scheduler and completes on the Android main
                        // thread; the returned subscription is not stored, so accept does not wait
                        // and the response below is normally posted before the write finishes.
                        eventBannerViewModel.useCase.repository.saveEventBanner(response)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe();
                    }

                    eventBannerViewModel.response.setValue(((EventBannerState.Result.Response) eventBannerState).getResponse());
                } else if (eventBannerState instanceof EventBannerState.Result.Data) {
                    // Rebuilds the CommonResponse shape around the Data payload so observers of
                    // response handle both paths the same way; this code sets only the success
                    // part, never an error part.
                    CommonResponse<EventBannerResponse> commonResponse = new CommonResponse<>();
                    Success<EventBannerResponse> data = new Success<>();
                    data.setData(((EventBannerState.Result.Data) eventBannerState).getData());
                    commonResponse.setSuccess(data);

                    eventBannerViewModel.response.setValue(commonResponse);
                } else if (eventBannerState instanceof EventBannerState.Result.Failure) {
                    Error error = new Error();
                    try {
                        // The fully qualified retrofit2.HttpException is the same class as the
                        // imported HttpException used elsewhere in this file.
                        error.setCode(String.valueOf(((retrofit2.HttpException) ((EventBannerState.Result.Failure) eventBannerState).getThrowable()).code()));
                        error.setMessage(((retrofit2.HttpException) ((EventBannerState.Result.Failure) eventBannerState).getThrowable()).message());
                    } catch (Exception ignored) {
                    }

                    eventBannerViewModel.error.setValue(error);
                }
                break;
            // QnA question creation caches like the banner kind but reports failure only through
            // error.raise(true).
            case 6:
                CreateQnAQuestionsViewModel qnAQuestionsViewModel = (CreateQnAQuestionsViewModel) viewModel;
                CreateQnAQuestionState.Result createQnAState = (CreateQnAQuestionState.Result) o;

                if (createQnAState instanceof CreateQnAQuestionState.Result.Loading) {
                    qnAQuestionsViewModel.loading.setValue(true);
                } else if (createQnAState instanceof CreateQnAQuestionState.Result.Response) {
                    // As with the banner, the save runs only when the error part is null, while
                    // the response below is posted in both cases.
                    if (((CreateQnAQuestionState.Result.Response) createQnAState).getResponse().getError() == null) {
                        CreateQnAQuestionResponse response = ((CreateQnAQuestionState.Result.Response) createQnAState).getResponse().getSuccess() != null ? ((CreateQnAQuestionState.Result.Response) createQnAState).getResponse().getSuccess().getData() : null;

                        Objects.requireNonNull(response);

                        // The repository is reached through the view model's useCase field; the
                        // write is not awaited before posting.
                        qnAQuestionsViewModel.useCase.repository.saveQnAQuestion(response)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe();
                    }

                    qnAQuestionsViewModel.response.setValue(((CreateQnAQuestionState.Result.Response) createQnAState).getResponse());
                } else if (createQnAState instanceof CreateQnAQuestionState.Result.Data) {
                    CommonResponse<CreateQnAQuestionResponse> commonResponse = new CommonResponse<>();
                    Success<CreateQnAQuestionResponse> data = new Success<>();
                    data.setData(((CreateQnAQuestionState.Result.Data) createQnAState).getData());
                    commonResponse.setSuccess(data);

                    qnAQuestionsViewModel.response.setValue(commonResponse);
                } else if (createQnAState instanceof CreateQnAQuestionState.Result.Failure) {
                    // No Error object is built, so the failure's code, message and throwable are
                    // not passed on.
                    qnAQuestionsViewModel.error.raise(true);
                }
                break;
            // Deleting a question posts the raw response and, on failure, raises the error flag
            // without details; there is no Data branch.
            case 7:
                DeleteQnAQuestionsViewModel deleteQnAQuestionsViewModel = (DeleteQnAQuestionsViewModel) viewModel;
                DeleteQnAQuestionState.Result deleteQnAState = (DeleteQnAQuestionState.Result) o;

                if (deleteQnAState instanceof DeleteQnAQuestionState.Result.Loading) {
                    deleteQnAQuestionsViewModel.loading.setValue(true);
                } else if (deleteQnAState instanceof DeleteQnAQuestionState.Result.Response) {
                    deleteQnAQuestionsViewModel.response.setValue(((DeleteQnAQuestionState.Result.Response) deleteQnAState).getResponse());
                } else if (deleteQnAState instanceof DeleteQnAQuestionState.Result.Failure) {
                    deleteQnAQuestionsViewModel.error.raise(true);
                }
                break;
            // Exhibitor list uses the same cache flow, but the save goes through saveExhibitorList
            // on the view model, so its threading is decided by that method rather than by
            // schedulers chosen here.
            case 8:
                ExhibitorListViewModel exhibitorListViewModel = (ExhibitorListViewModel) viewModel;
                ExhibitorListState.Result exhibitorListState = (ExhibitorListState.Result) o;

                if (exhibitorListState instanceof ExhibitorListState.Result.Loading) {
                    exhibitorListViewModel.loading.setValue(true);
                } else if (exhibitorListState instanceof ExhibitorListState.Result.Response) {
                    if (((ExhibitorListState.Result.Response) exhibitorListState).getResponse().getError() == null) {
                        ExhibitorListResponse response = ((ExhibitorListState.Result.Response) exhibitorListState).getResponse().getSuccess() != null ? ((ExhibitorListState.Result.Response) exhibitorListState).getResponse().getSuccess().getData() : null;

                        Objects.requireNonNull(response);

                        // Called before response is posted below; if saveExhibitorList runs its
                        // work synchronously, accept waits for it.
                        exhibitorListViewModel.saveExhibitorList(response);
                    }

                    exhibitorListViewModel.response.setValue(((ExhibitorListState.Result.Response) exhibitorListState).getResponse());
                } else if (exhibitorListState instanceof ExhibitorListState.Result.Data) {
                    CommonResponse<ExhibitorListResponse> commonResponse = new CommonResponse<>();
                    Success<ExhibitorListResponse> data = new Success<>();
                    data.setData(((ExhibitorListState.Result.Data) exhibitorListState).getData());
                    commonResponse.setSuccess(data);

                    exhibitorListViewModel.response.setValue(commonResponse);
                } else if (exhibitorListState instanceof ExhibitorListState.Result.Failure) {
                    // Non-HTTP failures, including a null throwable, yield an empty Error through
                    // the swallowed exception in the try below.
                    Error error = new Error();
                    try {
                        error.setCode(String.valueOf(((HttpException) ((ExhibitorListState.Result.Failure) exhibitorListState).getThrowable()).code()));
                        error.setMessage(((HttpException) ((ExhibitorListState.Result.Failure) exhibitorListState).getThrowable()).message());
                    } catch (Exception ignored) {
                    }

                    exhibitorListViewModel.error.setValue(error);
                }
                break;
            // Exhibitor profile caches a detail response via saveExhibitorProfile and signals
            // failure with raise(true).
            case 9:
                ExhibitorProfileViewModel exhibitorProfileViewModel = (ExhibitorProfileViewModel) viewModel;
                ExhibitorProfileState.Result exhibitorProfileState = (ExhibitorProfileState.Result) o;

                if (exhibitorProfileState instanceof ExhibitorProfileState.Result.Loading) {
                    exhibitorProfileViewModel.loading.setValue(true);
                } else if (exhibitorProfileState instanceof ExhibitorProfileState.Result.Response) {
                    if (((ExhibitorProfileState.Result.Response) exhibitorProfileState).getResponse().getError() == null) {
                        ExhibitorDetailResponse response = ((ExhibitorProfileState.Result.Response) exhibitorProfileState).getResponse().getSuccess() != null ? ((ExhibitorProfileState.Result.Response) exhibitorProfileState).getResponse().getSuccess().getData() : null;

                        Objects.requireNonNull(response);

                        exhibitorProfileViewModel.useCase.repository.saveExhibitorProfile(response)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe();
                    }

                    exhibitorProfileViewModel.response.setValue(((ExhibitorProfileState.Result.Response) exhibitorProfileState).getResponse());
                } else if (exhibitorProfileState instanceof ExhibitorProfileState.Result.Data) {
                    CommonResponse<ExhibitorDetailResponse> commonResponse = new CommonResponse<>();
                    Success<ExhibitorDetailResponse> data = new Success<>();
                    data.setData(((ExhibitorProfileState.Result.Data) exhibitorProfileState).getData());
                    commonResponse.setSuccess(data);

                    exhibitorProfileViewModel.response.setValue(commonResponse);
                } else if (exhibitorProfileState instanceof ExhibitorProfileState.Result.Failure) {
                    exhibitorProfileViewModel.error.raise(true);
                }
                break;
            // Rating states are passed whole to onRatingState, so loading, response and failure
            // handling for kind 10 all take place in the view model.
            case 10:
                ExhibitorRatingViewModel exhibitorRatingViewModel = (ExhibitorRatingViewModel) viewModel;
                ExhibitorRatingState.Result exhibitorRatingState = (ExhibitorRatingState.Result) o;

                exhibitorRatingViewModel.onRatingState(exhibitorRatingState);
                break;
            // Team members follow the caching flow through saveTeamMember and signal failure with
            // raise(true).
            case 11:
                ExhibitorTeamMemberViewModel exhibitorTeamMemberViewModel = (ExhibitorTeamMemberViewModel) viewModel;
                ExhibitorTeamMemberState.Result exhibitorTeamMemberState = (ExhibitorTeamMemberState.Result) o;

                if (exhibitorTeamMemberState instanceof ExhibitorTeamMemberState.Result.Loading) {
                    exhibitorTeamMemberViewModel.loading.setValue(true);
                } else if (exhibitorTeamMemberState instanceof ExhibitorTeamMemberState.Result.Response) {
                    if (((ExhibitorTeamMemberState.Result.Response) exhibitorTeamMemberState).getResponse().getError() == null) {
                        ExhibitorTeamMemberResponse response = ((ExhibitorTeamMemberState.Result.Response) exhibitorTeamMemberState).getResponse().getSuccess() != null ? ((ExhibitorTeamMemberState.Result.Response) exhibitorTeamMemberState).getResponse().getSuccess().getData() : null;

                        Objects.requireNonNull(response);

                        exhibitorTeamMemberViewModel.useCase.repository.saveTeamMember(response)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe();
                    }

                    exhibitorTeamMemberViewModel.response.setValue(((ExhibitorTeamMemberState.Result.Response) exhibitorTeamMemberState).getResponse());
                } else if (exhibitorTeamMemberState instanceof ExhibitorTeamMemberState.Result.Data) {
                    CommonResponse<ExhibitorTeamMemberResponse> commonResponse = new CommonResponse<>();
                    Success<ExhibitorTeamMemberResponse> data = new Success<>();
                    data.setData(((ExhibitorTeamMemberState.Result.Data) exhibitorTeamMemberState).getData());
                    commonResponse.setSuccess(data);

                    exhibitorTeamMemberViewModel.response.setValue(commonResponse);
                } else if (exhibitorTeamMemberState instanceof ExhibitorTeamMemberState.Result.Failure) {
                    exhibitorTeamMemberViewModel.error.raise(true);
                }
                break;
            // Submitted answers post the raw response; a failure calls queue.markFailed(true)
            // instead of writing an error field, and the throwable is dropped.
            case 12:
                SubmitQnAAnswersViewModel submitQnAAnswersViewModel = (SubmitQnAAnswersViewModel) viewModel;
                SubmitQnAAnswersState.Result submitQnAAnswersState = (SubmitQnAAnswersState.Result) o;

                if (submitQnAAnswersState instanceof SubmitQnAAnswersState.Result.Loading) {
                    submitQnAAnswersViewModel.loading.setValue(true);
                } else if (submitQnAAnswersState instanceof SubmitQnAAnswersState.Result.Response) {
                    submitQnAAnswersViewModel.response.setValue(((SubmitQnAAnswersState.Result.Response) submitQnAAnswersState).getResponse());
                } else if (submitQnAAnswersState instanceof SubmitQnAAnswersState.Result.Failure) {
                    submitQnAAnswersViewModel.queue.markFailed(true);
                }
                break;
            // Feed post results use isLoading and templates rather than loading and response; the
            // response object is posted unchanged and there is no Data branch.
            case 13:
                FeedPostViewModel feedPostViewModel = (FeedPostViewModel) viewModel;
                FeedPostState.Result feedPostState = (FeedPostState.Result) o;

                if (feedPostState instanceof FeedPostState.Result.Loading) {
                    feedPostViewModel.isLoading.setValue(true);
                } else if (feedPostState instanceof FeedPostState.Result.Response) {
                    feedPostViewModel.templates.setValue(((FeedPostState.Result.Response) feedPostState).getResponse());
                } else if (feedPostState instanceof FeedPostState.Result.Failure) {
                    Error error = new Error();
                    try {
                        error.setCode(String.valueOf(((HttpException) ((FeedPostState.Result.Failure) feedPostState).getThrowable()).code()));
                        error.setMessage(((HttpException) ((FeedPostState.Result.Failure) feedPostState).getThrowable()).message());
                    } catch (Exception ignored) {
                    }

                    feedPostViewModel.error.setValue(error);
                }
                break;
            // Signed URL results post the response unchanged to signedUrl and map failures with
            // the try-cast pattern, so a non-HTTP failure leaves an empty Error.
            case 14:
                SignedUrlViewModel signedUrlViewModel = (SignedUrlViewModel) viewModel;
                SignedUrlState.Result signedUrlState = (SignedUrlState.Result) o;

                if (signedUrlState instanceof SignedUrlState.Result.Loading) {
                    signedUrlViewModel.isLoading.setValue(true);
                } else if (signedUrlState instanceof SignedUrlState.Result.Response) {
                    signedUrlViewModel.signedUrl.setValue(((SignedUrlState.Result.Response) signedUrlState).getResponse());
                } else if (signedUrlState instanceof SignedUrlState.Result.Failure) {
                    Error error = new Error();
                    try {
                        error.setCode(String.valueOf(((HttpException) ((SignedUrlState.Result.Failure) signedUrlState).getThrowable()).code()));
                        error.setMessage(((HttpException) ((SignedUrlState.Result.Failure) signedUrlState).getThrowable()).message());
                    } catch (Exception ignored) {
                    }
                    signedUrlViewModel.error.setValue(error);
                }
                break;
            // Lounge people reach the repository through loungeUseCase and are posted to
            // peopleResponse, with failures going to peopleError.
            case 15:
                LoungeViewModel loungeViewModel = (LoungeViewModel) viewModel;
                LoungeState.Result loungePeopleState = (LoungeState.Result) o;

                if (loungePeopleState instanceof LoungeState.Result.Loading) {
                    loungeViewModel.loading.setValue(true);
                } else if (loungePeopleState instanceof LoungeState.Result.Response) {
                    if (((LoungeState.Result.Response) loungePeopleState).getResponse().getError() == null) {
                        LoungePeopleResponse response = ((LoungeState.Result.Response) loungePeopleState).getResponse().getSuccess() != null ? ((LoungeState.Result.Response) loungePeopleState).getResponse().getSuccess().getData() : null;

                        Objects.requireNonNull(response);

                        // The save is skipped for a response with an error part; with an error
                        // part null and no success part, requireNonNull above stops the item
                        // before this call.
                        loungeViewModel.loungeUseCase.repository.saveLoungePeople(response)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe();
                    }

                    loungeViewModel.peopleResponse.setValue(((LoungeState.Result.Response) loungePeopleState).getResponse());
                } else if (loungePeopleState instanceof LoungeState.Result.Data) {
                    CommonResponse<LoungePeopleResponse> commonResponse = new CommonResponse<>();
                    Success<LoungePeopleResponse> data = new Success<>();
                    data.setData(((LoungeState.Result.Data) loungePeopleState).getData());
                    commonResponse.setSuccess(data);

                    loungeViewModel.peopleResponse.setValue(commonResponse);
                } else if (loungePeopleState instanceof LoungeState.Result.Failure) {
                    Error error = new Error();
                    try {
                        error.setCode(String.valueOf(((HttpException) ((LoungeState.Result.Failure) loungePeopleState).getThrowable()).code()));
                        error.setMessage(((HttpException) ((LoungeState.Result.Failure) loungePeopleState).getThrowable()).message());
                    } catch (Exception ignored) {
                    }

                    loungeViewModel.peopleError.setValue(error);
                }
                break;
            // Meetings reach the repository through meetingsUseCase and are posted to
            // meetingsResponse, with failures going to meetingsError.
            case 16:
                MeetingsViewModel meetingsViewModel = (MeetingsViewModel) viewModel;
                MeetingsState.Result meetingsState = (MeetingsState.Result) o;

                if (meetingsState instanceof MeetingsState.Result.Loading) {
                    meetingsViewModel.loading.setValue(true);
                } else if (meetingsState instanceof MeetingsState.Result.Response) {
                    if (((MeetingsState.Result.Response) meetingsState).getResponse().getError() == null) {
                        MeetingResponse response = ((MeetingsState.Result.Response) meetingsState).getResponse().getSuccess() != null ? ((MeetingsState.Result.Response) meetingsState).getResponse().getSuccess().getData() : null;

                        Objects.requireNonNull(response);

                        meetingsViewModel.meetingsUseCase.repository.saveMeetings(response)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe();
                    }

                    meetingsViewModel.meetingsResponse.setValue(((MeetingsState.Result.Response) meetingsState).getResponse());
                } else if (meetingsState instanceof MeetingsState.Result.Data) {
                    CommonResponse<MeetingResponse> commonResponse = new CommonResponse<>();
                    Success<MeetingResponse> data = new Success<>();
                    data.setData(((MeetingsState.Result.Data) meetingsState).getData());
                    commonResponse.setSuccess(data);

                    meetingsViewModel.meetingsResponse.setValue(commonResponse);
                } else if (meetingsState instanceof MeetingsState.Result.Failure) {
                    Error error = new Error();
                    try {
                        error.setCode(String.valueOf(((HttpException) ((MeetingsState.Result.Failure) meetingsState).getThrowable()).code()));
                        error.setMessage(((HttpException) ((MeetingsState.Result.Failure) meetingsState).getThrowable()).message());
                    } catch (Exception ignored) {
                    }

                    meetingsViewModel.meetingsError.setValue(error);
                }
                break;
            // Navigation calls have Loading, Data and Failure branches only; a Response state
            // matches none of them and is dropped without any write.
            case 17:
                NavigationCallViewModel navigationCallViewModel = (NavigationCallViewModel) viewModel;
                NavigationCallState.Result navigationCallState = (NavigationCallState.Result) o;

                if (navigationCallState instanceof NavigationCallState.Result.Loading) {
                    navigationCallViewModel.isLoading.setValue(true);
                } else if (navigationCallState instanceof NavigationCallState.Result.Data) {
                    // The only way navigateResponse is filled here is this rebuilt wrapper around
                    // the Data payload.
                    CommonResponse<NavigateCallResponse> commonResponse = new CommonResponse<>();
                    Success<NavigateCallResponse> data = new Success<>();
                    data.setData(((NavigationCallState.Result.Data) navigationCallState).getData());
                    commonResponse.setSuccess(data);

                    navigationCallViewModel.navigateResponse.setValue(commonResponse);
                } else if (navigationCallState instanceof NavigationCallState.Result.Failure) {
                    navigationCallViewModel.error.raise(true);
                }
                break;
            // Marking notifications read posts the whole response and uses the two-way
            // HttpException or Exception mapping, so a plain Exception keeps its message with an
            // empty code.
            case 18:
                NotificationMarkReadViewModel markReadViewModel = (NotificationMarkReadViewModel) viewModel;
                NotificationMarkReadState.Result markReadState = (NotificationMarkReadState.Result) o;

                if (markReadState instanceof NotificationMarkReadState.Result.Loading) {
                    markReadViewModel.isLoading.setValue(true);
                } else if (markReadState instanceof NotificationMarkReadState.Result.Response) {
                    markReadViewModel.markReadResponse.setValue(((NotificationMarkReadState.Result.Response) markReadState).getResponse());
                } else if (markReadState instanceof NotificationMarkReadState.Result.Failure) {
                    Error error = new Error();

                    if (((NotificationMarkReadState.Result.Failure) markReadState).getThrowable() instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((NotificationMarkReadState.Result.Failure) markReadState).getThrowable()).code()));
                        error.setMessage(((HttpException) ((NotificationMarkReadState.Result.Failure) markReadState).getThrowable()).message());
                    } else if (((NotificationMarkReadState.Result.Failure) markReadState).getThrowable() instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((NotificationMarkReadState.Result.Failure) markReadState).getThrowable().getMessage());
                    }

                    markReadViewModel.error.setValue(error);
                }
                break;
            // Recommendations reach the repository through recommendationUseCase; a Data state is
            // wrapped and posted to the same recommendationResponse field.
            case 19:
                RecommendationViewModel recommendationViewModel = (RecommendationViewModel) viewModel;
                RecommendationState.Result recommendationState = (RecommendationState.Result) o;

                if (recommendationState instanceof RecommendationState.Result.Loading) {
                    recommendationViewModel.isLoading.setValue(true);
                } else if (recommendationState instanceof RecommendationState.Result.Response) {
                    if (((RecommendationState.Result.Response) recommendationState).getResponse().getError() == null) {
                        RecommendationResponse response = ((RecommendationState.Result.Response) recommendationState).getResponse().getSuccess() != null ? ((RecommendationState.Result.Response) recommendationState).getResponse().getSuccess().getData() : null;

                        Objects.requireNonNull(response);

                        recommendationViewModel.recommendationUseCase.repository.saveRecommendations(response)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe();
                    }

                    recommendationViewModel.recommendationResponse.setValue(((RecommendationState.Result.Response) recommendationState).getResponse());
                } else if (recommendationState instanceof RecommendationState.Result.Data) {
                    CommonResponse<RecommendationResponse> commonResponse = new CommonResponse<>();
                    Success<RecommendationResponse> data = new Success<>();
                    data.setData(((RecommendationState.Result.Data) recommendationState).getData());
                    commonResponse.setSuccess(data);

                    recommendationViewModel.recommendationResponse.setValue(commonResponse);
                } else if (recommendationState instanceof RecommendationState.Result.Failure) {
                    Error error = new Error();
                    try {
                        error.setCode(String.valueOf(((HttpException) ((RecommendationState.Result.Failure) recommendationState).getThrowable()).code()));
                        error.setMessage(((HttpException) ((RecommendationState.Result.Failure) recommendationState).getThrowable()).message());
                    } catch (Exception ignored) {
                    }

                    recommendationViewModel.error.setValue(error);
                }
                break;
            // Briefcase files post the unwrapped payload or null, like the first three kinds, and
            // use the two-way failure mapping.
            case 20:
                BriefcaseFilesViewModel briefcaseFilesViewModel = (BriefcaseFilesViewModel) viewModel;
                BriefcaseFilesState.Result briefcaseFilesState = (BriefcaseFilesState.Result) o;
                if (briefcaseFilesState instanceof BriefcaseFilesState.Result.Loading) {
                    briefcaseFilesViewModel.isLoading.setValue(true);
                } else if (briefcaseFilesState instanceof BriefcaseFilesState.Result.Response) {
                    briefcaseFilesViewModel.briefcaseFileResponse.setValue(((BriefcaseFilesState.Result.Response) briefcaseFilesState).getResponse().getSuccess() != null ? ((BriefcaseFilesState.Result.Response) briefcaseFilesState).getResponse().getSuccess().getData() : null);
                } else if (briefcaseFilesState instanceof BriefcaseFilesState.Result.Failure) {
                    Error error = new Error();

                    if (((BriefcaseFilesState.Result.Failure) briefcaseFilesState).getThrowable() instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((BriefcaseFilesState.Result.Failure) briefcaseFilesState).getThrowable()).code()));
                        error.setMessage(((HttpException) ((BriefcaseFilesState.Result.Failure) briefcaseFilesState).getThrowable()).message());
                    } else if (((BriefcaseFilesState.Result.Failure) briefcaseFilesState).getThrowable() instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((BriefcaseFilesState.Result.Failure) briefcaseFilesState).getThrowable().getMessage());
                    }

                    briefcaseFilesViewModel.error.setValue(error);
                }
                break;
            // Joining a room has no Data branch; a successful payload is saved through
            // saveJoinRoom on the view model, and failures go to joinRoomValidationError.
            case 21:
                RoomViewModel roomViewModel = (RoomViewModel) viewModel;
                JoinRoomState.Result joinRoomState = (JoinRoomState.Result) o;

                if (joinRoomState instanceof JoinRoomState.Result.Loading) {
                    roomViewModel.loading.setValue(true);
                } else if (joinRoomState instanceof JoinRoomState.Result.Response) {
                    if (((JoinRoomState.Result.Response) joinRoomState).getResponse().getError() == null) {
                        JoinRoomResponse response = ((JoinRoomState.Result.Response) joinRoomState).getResponse().getSuccess() != null ? ((JoinRoomState.Result.Response) joinRoomState).getResponse().getSuccess().getData() : null;

                        Objects.requireNonNull(response);

                        roomViewModel.saveJoinRoom(response);
                    }

                    // Posted after the save call, including when the response carries an error
                    // part.
                    roomViewModel.joinRoomLiveData.setValue(((JoinRoomState.Result.Response) joinRoomState).getResponse());
                } else if (joinRoomState instanceof JoinRoomState.Result.Failure) {
                    Error error = new Error();
                    try {
                        error.setCode(String.valueOf(((HttpException) ((JoinRoomState.Result.Failure) joinRoomState).getThrowable()).code()));
                        error.setMessage(((HttpException) ((JoinRoomState.Result.Failure) joinRoomState).getThrowable()).message());
                    } catch (Exception ignored) {
                    }

                    roomViewModel.joinRoomValidationError.setValue(error);
                }
                break;
            // Session detail posts the network response without saving it; a Data state is wrapped
            // and posted to the same sessionDetailLiveData.
            case 22:
                SessionDetailViewModel sessionDetailViewModel = (SessionDetailViewModel) viewModel;
                SessionDetailState.Result sessionDetailState = (SessionDetailState.Result) o;

                if (sessionDetailState instanceof SessionDetailState.Result.Loading) {
                    sessionDetailViewModel.loading.setValue(true);
                } else if (sessionDetailState instanceof SessionDetailState.Result.Response) {
                    sessionDetailViewModel.sessionDetailLiveData.setValue(((SessionDetailState.Result.Response) sessionDetailState).getResponse());
                } else if (sessionDetailState instanceof SessionDetailState.Result.Data) {
                    CommonResponse<SessionDetailResponse> commonResponse = new CommonResponse<>();
                    Success<SessionDetailResponse> data = new Success<>();
                    // The stored payload is wrapped in a Success, as in the other Data branches.
                    data.setData(((SessionDetailState.Result.Data) sessionDetailState).getData());
                    commonResponse.setSuccess(data);
                    sessionDetailViewModel.sessionDetailLiveData.setValue(commonResponse);
                } else if (sessionDetailState instanceof SessionDetailState.Result.Failure) {
                    // Only a retrofit2.HttpException fills the code and message; any other
                    // throwable still posts an empty Error to sessionDetailError.
                    Error error = new Error();
                    try {
                        error.setCode(String.valueOf(((retrofit2.HttpException) ((SessionDetailState.Result.Failure) sessionDetailState).getThrowable()).code()));
                        error.setMessage(((retrofit2.HttpException) ((SessionDetailState.Result.Failure) sessionDetailState).getThrowable()).message());
                    } catch (Exception ignored) {
                    }
                    sessionDetailViewModel.sessionDetailError.setValue(error);
                }
                break;
            // Sessions differ from the other caching kinds in that the Response branch does not
            // look at getError before saving.
            case 23:
                SessionViewModel sessionViewModel = (SessionViewModel) viewModel;
                SessionState.Result sessionState = (SessionState.Result) o;

                if (sessionState instanceof SessionState.Result.Loading) {
                    sessionViewModel.loading.setValue(true);
                } else if (sessionState instanceof SessionState.Result.Response) {

                    // A response with no success part, such as one carrying only an error, leaves
                    // response null, and requireNonNull then throws NullPointerException, so
                    // neither saveSession nor the post below runs.
                    SessionResponse response = ((SessionState.Result.Response) sessionState).getResponse().getSuccess() != null ? ((SessionState.Result.Response) sessionState).getResponse().getSuccess().getData() : null;

                    Objects.requireNonNull(response);

                    // saveSession is called before the post; whether it blocks accept is decided
                    // by that method.
                    sessionViewModel.saveSession(response);

                    sessionViewModel.sessionResultLiveData.setValue(((SessionState.Result.Response) sessionState).getResponse());
                } else if (sessionState instanceof SessionState.Result.Data) {
                    CommonResponse<SessionResponse> commonResponse = new CommonResponse<>();
                    Success<SessionResponse> data = new Success<>();
                    data.setData(((SessionState.Result.Data) sessionState).getData());
                    commonResponse.setSuccess(data);

                    sessionViewModel.sessionResultLiveData.setValue(commonResponse);
                } else if (sessionState instanceof SessionState.Result.Failure) {
                    // As with session detail, only an HttpException fills the code and message;
                    // other failures post an empty Error to sessionError.
                    Error error = new Error();
                    try {
                        error.setCode(String.valueOf(((HttpException) ((SessionState.Result.Failure) sessionState).getThrowable()).code()));
                        error.setMessage(((HttpException) ((SessionState.Result.Failure) sessionState).getThrowable()).message());
                    } catch (Exception ignored) {
                    }
                    sessionViewModel.sessionError.setValue(error);
                }
                break;
            case 24:
                // Kinds 24, 25, 26 and 28 delegate to private helpers that read the same viewModel
                // field and follow the same Loading, Response, Failure pattern.
                onSpeakerState(o);
                break;
            case 25:
                onStateCallState(o);
                break;
            case 26:
                onSurveyState(o);
                break;
            case 27:
                BlockedUsersViewModel blockedUsersViewModel = (BlockedUsersViewModel) viewModel;
                // The stream for kind 27 emits Integer status codes, posted as is; a null item is
                // posted as null, and a non-Integer item fails the cast.
                blockedUsersViewModel.statusCode.setValue((Integer) o);
                break;
            case 28:
                onProfileSettingState(o);
                break;
            // Only kind 29, set by the time zone constructor, reaches default, since every other
            // constructor sets a value from 0 to 28 that has its own case.
            default:
                onTimeZoneState(o);
                break;
        }
    }

    /**
     * Handles kind 24: posts the raw response to speakerProfileLiveData and maps failures into
     * speakerError with the two-way test; there is no Data branch, so a Data state would be
     * ignored.
     */
    private final void onSpeakerState(Object o) {
        SpeakerViewModel speakerViewModel = (SpeakerViewModel) viewModel;
        SpeakerState.Result speakerState = (SpeakerState.Result) o;

        if (speakerState instanceof SpeakerState.Result.Loading) {
            speakerViewModel.loading.setValue(true);
        } else if (speakerState instanceof SpeakerState.Result.Response) {
            speakerViewModel.speakerProfileLiveData.setValue(((SpeakerState.Result.Response) speakerState).getResponse());
        } else if (speakerState instanceof SpeakerState.Result.Failure) {
            // Every speaker failure, whatever its type, also has its stack trace printed to
            // standard error on the next line before the mapping below.
            Error error = new Error();
            ((SpeakerState.Result.Failure) speakerState).getThrowable().printStackTrace();
            if (((SpeakerState.Result.Failure) speakerState).getThrowable() instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) ((SpeakerState.Result.Failure) speakerState).getThrowable()).code()));
                error.setMessage(((HttpException) ((SpeakerState.Result.Failure) speakerState).getThrowable()).message());
            } else if (((SpeakerState.Result.Failure) speakerState).getThrowable() instanceof Exception) {
                error.setCode("");
                error.setMessage(((SpeakerState.Result.Failure) speakerState).getThrowable().getMessage());
            }

            speakerViewModel.speakerError.setValue(error);
        }
    }

    /**
     * Handles kind 25: caches like the inline caching kinds, but the save is passed to
     * DatabaseWrite.finish after subscribeOn(io), with no observeOn applied in this code.
     */
    private final void onStateCallState(Object o) {
        StateCallViewModel stateCallViewModel = (StateCallViewModel) viewModel;
        StateCallState.Result stateCallState = (StateCallState.Result) o;

        if (stateCallState instanceof StateCallState.Result.Loading) {
            stateCallViewModel.loading.setValue(true);
        } else if (stateCallState instanceof StateCallState.Result.Response) {
            if (((StateCallState.Result.Response) stateCallState).getResponse().getError() == null) {
                // Starts null and is filled only when a success part exists; an error-free
                // response without one makes requireNonNull throw and skips both the save and the
                // post.
                StateCallResponse response = null;

                if (((StateCallState.Result.Response) stateCallState).getResponse().getSuccess() != null) {
                    response = ((StateCallState.Result.Response) stateCallState).getResponse().getSuccess().getData();
                }

                Objects.requireNonNull(response);
                // Only the io scheduler is chosen here; how the write is subscribed and whether
                // accept waits for it depend on DatabaseWrite.finish.
                DatabaseWrite.finish(stateCallViewModel.stateCallUseCase.repository.saveResponse(response).subscribeOn(Schedulers.io()));
            }

            // Posted whether or not the response carries an error part, matching the other caching
            // kinds.
            stateCallViewModel.response.setValue(((StateCallState.Result.Response) stateCallState).getResponse());
        } else if (stateCallState instanceof StateCallState.Result.Data) {
            CommonResponse<StateCallResponse> commonResponse = new CommonResponse<>();
            Success<StateCallResponse> data = new Success<>();
            data.setData(((StateCallState.Result.Data) stateCallState).getData());
            commonResponse.setSuccess(data);

            stateCallViewModel.response.setValue(commonResponse);
        } else if (stateCallState instanceof StateCallState.Result.Failure) {
            Error error = new Error();
            try {
                error.setCode(String.valueOf(((HttpException) ((StateCallState.Result.Failure) stateCallState).getThrowable()).code()));
                error.setMessage(((HttpException) ((StateCallState.Result.Failure) stateCallState).getThrowable()).message());
            } catch (Exception ignored) {
            }

            stateCallViewModel.error.setValue(error);
        }
    }

    /**
     * Handles kind 26: posts the survey response unchanged to questionsResponse and uses the
     * try-cast mapping, so non-HTTP failures post an empty Error.
     */
    private final void onSurveyState(Object o) {
        SurveyQuestionsViewModel surveyQuestionsViewModel = (SurveyQuestionsViewModel) viewModel;
        SurveyQuestionsState.Result surveyState = (SurveyQuestionsState.Result) o;

        if (surveyState instanceof SurveyQuestionsState.Result.Loading) {
            surveyQuestionsViewModel.loading.setValue(true);
        } else if (surveyState instanceof SurveyQuestionsState.Result.Response) {
            surveyQuestionsViewModel.questionsResponse.setValue(((SurveyQuestionsState.Result.Response) surveyState).getResponse());
        } else if (surveyState instanceof SurveyQuestionsState.Result.Failure) {
            Error error = new Error();
            try {
                error.setCode(String.valueOf(((HttpException) ((SurveyQuestionsState.Result.Failure) surveyState).getThrowable()).code()));
                error.setMessage(((HttpException) ((SurveyQuestionsState.Result.Failure) surveyState).getThrowable()).message());
            } catch (Exception ignored) {
            }
            surveyQuestionsViewModel.error.setValue(error);
        }
    }

    /**
     * Handles kind 28: the response becomes the value of coverImages, and failures use the two-way
     * test, so a plain Exception keeps its message with an empty code.
     */
    private final void onProfileSettingState(Object o) {
        ProfileSettingViewModel profileSettingViewModel = (ProfileSettingViewModel) viewModel;
        ProfileSettingState.Result profileSetting = (ProfileSettingState.Result) o;

        if (profileSetting instanceof ProfileSettingState.Result.Loading) {
            profileSettingViewModel.loading.setValue(true);
        } else if (profileSetting instanceof ProfileSettingState.Result.Response) {
            profileSettingViewModel.coverImages.setValue(((ProfileSettingState.Result.Response) profileSetting).getResponse());
        } else if (profileSetting instanceof ProfileSettingState.Result.Failure) {
            Error error = new Error();
            if (((ProfileSettingState.Result.Failure) profileSetting).getThrowable() instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) ((ProfileSettingState.Result.Failure) profileSetting).getThrowable()).code()));
                error.setMessage(((HttpException) ((ProfileSettingState.Result.Failure) profileSetting).getThrowable()).message());
            } else if (((ProfileSettingState.Result.Failure) profileSetting).getThrowable() instanceof Exception) {
                error.setCode("");
                error.setMessage(((ProfileSettingState.Result.Failure) profileSetting).getThrowable().getMessage());
            }
            profileSettingViewModel.error.setValue(error);
        }
    }

    /**
     * Handles kind 29 through the default branch; the cast to UserTimeZoneViewModel cannot fail
     * because only the time zone constructor sets that kind.
     */
    private final void onTimeZoneState(Object o) {
        UserTimeZoneViewModel timeZoneViewModel = (UserTimeZoneViewModel) viewModel;
        UserTimeZoneState.Result timeZoneState = (UserTimeZoneState.Result) o;

        if (timeZoneState instanceof UserTimeZoneState.Result.Loading) {
            timeZoneViewModel.loading.setValue(true);
        } else if (timeZoneState instanceof UserTimeZoneState.Result.Response) {
            // The response object is posted unchanged to timezones; there is no Data branch, so
            // only network responses reach it here.
            timeZoneViewModel.timezones.setValue(((UserTimeZoneState.Result.Response) timeZoneState).getResponse());
        } else if (timeZoneState instanceof UserTimeZoneState.Result.Failure) {
            Error error = new Error();
            // A throwable that is neither an HttpException nor an Exception leaves the Error
            // empty, and it is still posted to error below.
            if (((UserTimeZoneState.Result.Failure) timeZoneState).getThrowable() instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) ((UserTimeZoneState.Result.Failure) timeZoneState).getThrowable()).code()));
                error.setMessage(((HttpException) ((UserTimeZoneState.Result.Failure) timeZoneState).getThrowable()).message());
            } else if (((UserTimeZoneState.Result.Failure) timeZoneState).getThrowable() instanceof Exception) {
                error.setCode("");
                error.setMessage(((UserTimeZoneState.Result.Failure) timeZoneState).getThrowable().getMessage());
            }
            timeZoneViewModel.error.setValue(error);
        }
    }
}
