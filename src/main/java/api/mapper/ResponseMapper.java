/*
 * Wraps one outcome of a remote call, the parsed response or the Throwable it failed with, into
 * the result object of the state, repository or use case that requested it. Each named constant
 * fixes the int that apply switches on; each branch casts its argument to the type it expects and
 * wraps it. Even numbers 0 to 28 take a response and odd ones a Throwable, the reverse of
 * ListResponseMapper, and the default also takes a Throwable. Instances carry only their final
 * int, so one constant can be handed to any number of operators.
 */
package api.mapper;

import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.mysession.MySessionResponse;
import com.torritra.models.virtualBooth.ExhibitorRemoveBookmarkResponse;

import io.reactivex.functions.Function;

public final class ResponseMapper implements Function {

    /**
     * 0 to 28 have branches; 29 and every unlisted value, negative or over 29, fall to the default
     * that builds ProfileSettingState.DeleteResult.Error.
     */
    public final int type;

    /**
     * Declared out of numeric order (9 to 29, then 7, 6, 4, 3, 2, 1, 0, 8, 5), so look up a
     * constant's branch by its number, not by where it sits.
     */
    public static final ResponseMapper FEED_ERROR = new ResponseMapper(9);

    public static final ResponseMapper SURVEY_SUCCESS = new ResponseMapper(10);

    /**
     * Same wrapper as ListResponseMapper.GET_POLL_ERROR, which is 10 there. ListResponseMapper
     * given 11 builds GetQnAQuestionsRepository.Result.Success instead.
     */
    public static final ResponseMapper GET_POLL_ERROR = new ResponseMapper(11);

    public static final ResponseMapper QNA_QUESTIONS_COMMON_SUCCESS = new ResponseMapper(12);

    public static final ResponseMapper HOSTS_ERROR = new ResponseMapper(13);

    public static final ResponseMapper GROUP_CHAT_LEAVE_SUCCESS = new ResponseMapper(14);

    public static final ResponseMapper GROUP_CHAT_ERROR = new ResponseMapper(15);

    public static final ResponseMapper JOIN_ROOM_SUCCESS = new ResponseMapper(16);

    public static final ResponseMapper REQUEST_ERROR = new ResponseMapper(17);

    public static final ResponseMapper LEADER_BOARD_COMMON_SUCCESS = new ResponseMapper(18);

    public static final ResponseMapper LOUNGE_ERROR = new ResponseMapper(19);

    public static final ResponseMapper LOUNGE_COMMON_SUCCESS = new ResponseMapper(20);

    public static final ResponseMapper MEETING_INTERACTION_ERROR = new ResponseMapper(21);

    public static final ResponseMapper MEETING_INTERACTION_SUCCESS = new ResponseMapper(22);

    public static final ResponseMapper MEETINGS_JOIN_ERROR = new ResponseMapper(23);

    /**
     * Builds Data from a typed MySessionResponse, not from a CommonResponse as most success
     * branches do.
     */
    public static final ResponseMapper MY_SESSION_SUCCESS = new ResponseMapper(24);

    public static final ResponseMapper NAVIGATION_CALL_ERROR = new ResponseMapper(25);

    public static final ResponseMapper NOTIFICATION_MARK_READ_SUCCESS = new ResponseMapper(26);

    public static final ResponseMapper NOTIFICATION_ERROR = new ResponseMapper(27);

    public static final ResponseMapper PROFILE_SETTING_UPDATE_SUCCESS = new ResponseMapper(28);

    /**
     * No branch of its own: 29 reaches the default, which also catches any number added later
     * without a case.
     */
    public static final ResponseMapper PROFILE_SETTING_DELETE_ERROR = new ResponseMapper(29);

    public static final ResponseMapper FEED_LIKE_ERROR = new ResponseMapper(7);

    public static final ResponseMapper FEED_ARRAY_SUCCESS = new ResponseMapper(6);

    public static final ResponseMapper FEED_POST_SUCCESS = new ResponseMapper(4);

    public static final ResponseMapper FEED_POST_STATE_UPLOAD_ERROR = new ResponseMapper(3);

    public static final ResponseMapper EXHIBITOR_TEAM_MEMBER_COMMON_SUCCESS = new ResponseMapper(2);

    public static final ResponseMapper EXHIBITOR_CONTACT_ERROR = new ResponseMapper(1);

    public static final ResponseMapper EXHIBITOR_BOOKMARK_SUCCESS = new ResponseMapper(0);

    public static final ResponseMapper FEED_HIDE_SUCCESS = new ResponseMapper(8);

    public static final ResponseMapper FEED_PIN_ERROR = new ResponseMapper(5);

    /**
     * Each cast fails fast with ClassCastException when a value of the wrong kind arrives; a null
     * argument passes any cast and is wrapped as is.
     */
    @Override
    public final Object apply(Object obj) {
        // These two locals are only reused holders for cases 6, 7, 10 and 11; those cases return
        // exactly what a direct return would.
        Object error;
        Object resultSuccess;
        switch (this.type) {
            case 0:
                // The cast admits only ExhibitorRemoveBookmarkResponse; any other response type
                // throws here even though the wrapper is the bookmark state's Success.
                ExhibitorRemoveBookmarkResponse it = (ExhibitorRemoveBookmarkResponse) obj;
                return new ExhibitorBookmarkState.Result.Success(it);
            case 1:
                Throwable contactError = (Throwable) obj;
                return new ExhibitorContactState.Result.Error(contactError);
            case 2:
                CommonResponse teamMemberResponse = (CommonResponse) obj;
                return new ExhibitorTeamMemberState.Result.CommonSuccess(teamMemberResponse);
            case 3:
                Throwable uploadError = (Throwable) obj;
                return new FeedPostState.UploadResult.Error(uploadError);
            case 4:
                CommonResponse postResponse = (CommonResponse) obj;
                return new FeedRepository.PostResult.Success(postResponse);
            case 5:
                Throwable pinError = (Throwable) obj;
                return new FeedRepository.PinResult.Failure(pinError);
            case 6:
                // Only branch taking CommonArrayResponse; a plain CommonResponse routed here fails
                // the cast.
                CommonArrayResponse arrayResponse = (CommonArrayResponse) obj;
                resultSuccess = new FeedRepository.ArrayResult.Success(arrayResponse);
                return resultSuccess;
            case 7:
                Throwable likeError = (Throwable) obj;
                error = new FeedRepository.LikeResult.Error(likeError);
                return error;
            case 8:
                CommonResponse hideResponse = (CommonResponse) obj;
                return new FeedRepository.HideResult.Success(hideResponse);
            case 9:
                Throwable feedError = (Throwable) obj;
                return new FeedRepository.Result.Error(feedError);
            case 10:
                CommonResponse surveyResponse = (CommonResponse) obj;
                resultSuccess = new SurveyState.Result.Success(surveyResponse);
                return resultSuccess;
            case 11:
                Throwable pollError = (Throwable) obj;
                error = new GetPollRepository.Result.Error(pollError);
                return error;
            case 12:
                return new GetQnAQuestionsRepository.Result.CommonSuccess((CommonResponse) obj);
            case 13:
                return new HostsState.Result.Error((Throwable) obj);
            case 14:
                return new GroupChatState.LeaveResult.Success((CommonResponse) obj);
            case 15:
                return new GroupChatState.Result.Error((Throwable) obj);
            case 16:
                return new JoinRoomState.Result.Success((CommonResponse) obj);
            case 17:
                return new RequestState.Result.Error((Throwable) obj);
            case 18:
                return new LeaderBoardState.Result.CommonSuccess((CommonResponse) obj);
            case 19:
                return new LoungeState.Result.Failure((Throwable) obj);
            case 20:
                return new LoungeState.Result.CommonSuccess((CommonResponse) obj);
            case 21:
                return new MeetingInteractionState.InteractionResult.Error((Throwable) obj);
            case 22:
                return new MeetingInteractionState.Result.Success((CommonResponse) obj);
            case 23:
                return new MeetingsJoinUseCase.Result.Error((Throwable) obj);
            case 24:
                return new MySessionRepository.Result.Data((MySessionResponse) obj);
            case 25:
                return new NavigationCallState.Result.Failure((Throwable) obj);
            case 26:
                return new NotificationMarkReadState.Result.Success((CommonResponse) obj);
            case 27:
                return new NotificationRepository.Result.Error((Throwable) obj);
            case 28:
                return new ProfileSettingState.UpdateResult.Success((CommonResponse) obj);
            // Reached by 29 and by any number without a case, e.g. 30; the argument must be a
            // Throwable or the cast throws.
            default:
                return new ProfileSettingState.DeleteResult.Error((Throwable) obj);
        }
    }

    /**
     * Public, so any int is accepted; unlisted values behave like 29.
     */
    public ResponseMapper(int type) { this.type = type; }
}
