/*
 * Wraps one outcome of a remote call, either the parsed response or the Throwable it failed with,
 * into the result object of the screen state, repository or use case that asked for it. The
 * wrapper is chosen by an int fixed when the instance is built. Each public constant is a ready
 * instance tied to one number. apply switches on that number, casts the input to the type the
 * branch expects and returns the new wrapper. Every even number from 0 to 28 takes a Throwable,
 * and every odd one (and the default) takes a response. Instances hold nothing but that final int,
 * so one constant can serve many streams at once.
 */
package api.mapper;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.leaderboard.LeaderBoardResponse;
import com.torritra.models.lounge.LoungePeopleResponse;
import com.torritra.models.virtualBooth.ExhibitorTeamMemberResponse;
import com.torritra.models.virtualBooth.GetQnAQuestionsResponse;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListResponseMapper implements Function {

    /**
     * Numbers 0 to 28 have their own branch; 29 and every other value, negative or above 29, take
     * the default, which builds RecommendationState.Result.CommonSuccess.
     */
    public final int type;

    /**
     * Constants are declared out of numeric order (after 29 come 7, 8, 9, 5, 6, 4, 3, 2, 1), so
     * match a constant to its branch by number, not position; each name echoes the wrapper its
     * branch builds.
     */
    public static final ListResponseMapper EXHIBITOR_BOOKMARK_ERROR = new ListResponseMapper(0);

    /**
     * Builds the same wrapper as ResponseMapper.GET_POLL_ERROR, which carries 11 there. Numbers
     * are local to each class, so 10 given to ResponseMapper would build
     * SurveyState.Result.Success instead.
     */
    public static final ListResponseMapper GET_POLL_ERROR = new ListResponseMapper(10);

    public static final ListResponseMapper QNA_QUESTIONS_SUCCESS = new ListResponseMapper(11);

    public static final ListResponseMapper HOSTS_ERROR = new ListResponseMapper(12);

    public static final ListResponseMapper GROUP_CHAT_SEND_SUCCESS = new ListResponseMapper(13);

    public static final ListResponseMapper GROUP_CHAT_JOIN_ERROR = new ListResponseMapper(14);

    public static final ListResponseMapper JOIN_ROOM_SUCCESS = new ListResponseMapper(15);

    public static final ListResponseMapper AGENDA_ERROR = new ListResponseMapper(16);

    public static final ListResponseMapper LEADER_BOARD_SUCCESS = new ListResponseMapper(17);

    public static final ListResponseMapper LIVE_STATUS_ERROR = new ListResponseMapper(18);

    public static final ListResponseMapper LOUNGE_PEOPLE_SUCCESS = new ListResponseMapper(19);

    public static final ListResponseMapper LOUNGE_ERROR = new ListResponseMapper(20);

    public static final ListResponseMapper MEETING_INTERACTION_STATUS_SUCCESS = new ListResponseMapper(21);

    public static final ListResponseMapper MEETINGS_JOIN_ERROR = new ListResponseMapper(22);

    public static final ListResponseMapper MEETINGS_SUCCESS = new ListResponseMapper(23);

    public static final ListResponseMapper MY_SESSION_ERROR = new ListResponseMapper(24);

    public static final ListResponseMapper NAVIGATION_CALL_SUCCESS = new ListResponseMapper(25);

    public static final ListResponseMapper NOTIFICATION_ERROR = new ListResponseMapper(26);

    public static final ListResponseMapper POLL_RESULT_SUCCESS = new ListResponseMapper(27);

    public static final ListResponseMapper PROFILE_SETTING_ERROR = new ListResponseMapper(28);

    /**
     * Has no branch of its own: 29 reaches apply's default. Any new constant numbered 30 without a
     * new case would build this same wrapper.
     */
    public static final ListResponseMapper RECOMMENDATION_COMMON_SUCCESS = new ListResponseMapper(29);

    public static final ListResponseMapper FEED_EDIT_SUCCESS = new ListResponseMapper(7);

    public static final ListResponseMapper FEED_REPORT_ERROR = new ListResponseMapper(8);

    public static final ListResponseMapper FEED_SUCCESS = new ListResponseMapper(9);

    public static final ListResponseMapper FEED_DELETE_SUCCESS = new ListResponseMapper(5);

    public static final ListResponseMapper FEED_COMMENT_ERROR = new ListResponseMapper(6);

    public static final ListResponseMapper FEED_REPLY_ERROR = new ListResponseMapper(4);

    public static final ListResponseMapper FEED_LIST_SUCCESS = new ListResponseMapper(3);

    public static final ListResponseMapper FEED_POST_STATE_ERROR = new ListResponseMapper(2);

    public static final ListResponseMapper EXHIBITOR_TEAM_MEMBER_SUCCESS = new ListResponseMapper(1);

    /**
     * Casting before wrapping makes a value of the wrong kind, such as a Throwable reaching a
     * response branch, throw ClassCastException here; a null argument passes any cast and ends up
     * inside the wrapper.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return new ExhibitorBookmarkState.Result.Error((Throwable) obj);
            case 1:
                // Builds Data from a typed ExhibitorTeamMemberResponse rather than a
                // CommonResponse, as do 17 and 19 with their own response classes.
                return new ExhibitorTeamMemberState.Result.Data((ExhibitorTeamMemberResponse) obj);
            case 2:
                return new FeedPostState.Result.Error((Throwable) obj);
            case 3:
                // Only branch taking a raw List, so the element type is not checked here.
                return new FeedRepository.ListResult.Data((List) obj);
            case 4:
                return new FeedRepository.ReplyResult.Error((Throwable) obj);
            case 5:
                return new FeedRepository.DeleteResult.Success((CommonResponse) obj);
            case 6:
                return new FeedRepository.CommentResult.Failure((Throwable) obj);
            case 7:
                return new FeedRepository.EditResult.Success((CommonResponse) obj);
            case 8:
                return new FeedRepository.ReportResult.Failure((Throwable) obj);
            case 9:
                return new FeedRepository.Result.Success((CommonResponse) obj);
            case 10:
                return new GetPollRepository.Result.Error((Throwable) obj);
            case 11:
                return new GetQnAQuestionsRepository.Result.Success((GetQnAQuestionsResponse) obj);
            case 12:
                return new HostsState.Result.Error((Throwable) obj);
            case 13:
                return new GroupChatState.SendResult.Success((CommonResponse) obj);
            case 14:
                return new GroupChatState.JoinResult.Error((Throwable) obj);
            case 15:
                return new JoinRoomState.Result.Success((CommonResponse) obj);
            case 16:
                return new AgendaState.Result.Error((Throwable) obj);
            case 17:
                return new LeaderBoardState.Result.Data((LeaderBoardResponse) obj);
            case 18:
                return new LiveStatusUseCase.Result.Error((Throwable) obj);
            case 19:
                return new LoungeState.Result.Data((LoungePeopleResponse) obj);
            case 20:
                return new LoungeState.Result.Failure((Throwable) obj);
            case 21:
                return new MeetingInteractionState.StatusResult.Success((CommonResponse) obj);
            case 22:
                return new MeetingsJoinUseCase.Result.Error((Throwable) obj);
            case 23:
                return new MeetingsState.Result.Success((CommonResponse) obj);
            case 24:
                return new MySessionRepository.Result.Failure((Throwable) obj);
            case 25:
                return new NavigationCallState.Result.Success((CommonResponse) obj);
            case 26:
                return new NotificationRepository.Result.Error((Throwable) obj);
            case 27:
                return new PollResultState.Result.Success((CommonResponse) obj);
            case 28:
                return new ProfileSettingState.Result.Error((Throwable) obj);
            // Serves 29 and every number without a case, e.g. 30 or -1; such an instance given a
            // Throwable fails the CommonResponse cast.
            default:
                return new RecommendationState.Result.CommonSuccess((CommonResponse) obj);
        }
    }

    /**
     * Public, so any int is accepted; the constants above are the only named values.
     */
    public ListResponseMapper(int type) { this.type = type; }
}
