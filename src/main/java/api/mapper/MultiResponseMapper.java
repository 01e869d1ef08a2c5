/*
 * Maps one value from an RxJava stream to a result object, with the index fixed at construction
 * deciding both the input type apply expects and the result class it builds. The shared constants
 * CASE_0 through CASE_29 cover indices 0 to 29. Index 29, and any index the switch does not list,
 * falls to the default branch. Here even indices expect a Throwable and build a failure or error
 * result, while odd indices and the default expect a response and build a success, data or cached
 * result. Every branch casts, then null-checks through Kotlin's Intrinsics, then constructs, and
 * nothing is kept between calls.
 */
package api.mapper;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.leaderboard.LeaderBoardPointsResponse;
import com.torritra.models.lounge.LoungeResponse;
import com.torritra.models.navigate.NavigateCallResponse;
import kotlin.jvm.internal.Intrinsics;

// Turns an API response or error into a result state; the index picks which one.
public final class MultiResponseMapper implements io.reactivex.functions.Function {
    /**
     * Reusable instances: apply reads nothing but the final index, so one constant can serve any
     * number of streams without a new mapper per subscription. Even-numbered constants take a
     * Throwable and odd-numbered ones take a response.
     */
    public static final MultiResponseMapper CASE_0 = new MultiResponseMapper(0);
    public static final MultiResponseMapper CASE_1 = new MultiResponseMapper(1);
    public static final MultiResponseMapper CASE_2 = new MultiResponseMapper(2);
    public static final MultiResponseMapper CASE_3 = new MultiResponseMapper(3);
    public static final MultiResponseMapper CASE_4 = new MultiResponseMapper(4);
    public static final MultiResponseMapper CASE_5 = new MultiResponseMapper(5);
    public static final MultiResponseMapper CASE_6 = new MultiResponseMapper(6);
    public static final MultiResponseMapper CASE_7 = new MultiResponseMapper(7);
    public static final MultiResponseMapper CASE_8 = new MultiResponseMapper(8);
    public static final MultiResponseMapper CASE_9 = new MultiResponseMapper(9);
    public static final MultiResponseMapper CASE_10 = new MultiResponseMapper(10);
    public static final MultiResponseMapper CASE_11 = new MultiResponseMapper(11);
    public static final MultiResponseMapper CASE_12 = new MultiResponseMapper(12);
    public static final MultiResponseMapper CASE_13 = new MultiResponseMapper(13);
    public static final MultiResponseMapper CASE_14 = new MultiResponseMapper(14);
    /**
     * CASE_15, CASE_17 and CASE_23 are the odd constants whose input is not a CommonResponse. They
     * need a LeaderBoardPointsResponse, a LoungeResponse and a NavigateCallResponse respectively,
     * so feeding them a CommonResponse fails the cast.
     */
    public static final MultiResponseMapper CASE_15 = new MultiResponseMapper(15);
    public static final MultiResponseMapper CASE_16 = new MultiResponseMapper(16);
    public static final MultiResponseMapper CASE_17 = new MultiResponseMapper(17);
    public static final MultiResponseMapper CASE_18 = new MultiResponseMapper(18);
    public static final MultiResponseMapper CASE_19 = new MultiResponseMapper(19);
    public static final MultiResponseMapper CASE_20 = new MultiResponseMapper(20);
    public static final MultiResponseMapper CASE_21 = new MultiResponseMapper(21);
    public static final MultiResponseMapper CASE_22 = new MultiResponseMapper(22);
    public static final MultiResponseMapper CASE_23 = new MultiResponseMapper(23);
    public static final MultiResponseMapper CASE_24 = new MultiResponseMapper(24);
    public static final MultiResponseMapper CASE_25 = new MultiResponseMapper(25);
    public static final MultiResponseMapper CASE_26 = new MultiResponseMapper(26);
    public static final MultiResponseMapper CASE_27 = new MultiResponseMapper(27);
    public static final MultiResponseMapper CASE_28 = new MultiResponseMapper(28);
    /**
     * CASE_29 has no case label of its own: it reaches the default branch, which casts to
     * CommonResponse and builds RoomUpdateState.Result.Success.
     */
    public static final MultiResponseMapper CASE_29 = new MultiResponseMapper(29);
    /**
     * Set once by the constructor and never changed; it is the sole input to the branch choice in
     * apply.
     */
    public final int index;

    /**
     * No range check is made, so new MultiResponseMapper(-1) or new MultiResponseMapper(40)
     * behaves exactly like CASE_29.
     */
    public MultiResponseMapper(int index) {
        this.index = index;
    }

    /**
     * The input arrives as a raw Object and is recovered by a cast, so a value of the wrong type
     * throws ClassCastException before any result is built.
     */
    @Override
    public final Object apply(Object obj) {
        // The labels keep a strict parity rule: even labels cast to Throwable, and odd labels plus
        // default cast to a response type. A new case, or the constant chosen for a stream, has to
        // match that input type.
        switch (this.index) {
            case 0: {
                // Casting null succeeds in Java, so a null input gets past this cast and is
                // rejected by the check below, which throws naming the parameter it.
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new usecases.LeaderBoardUseCase.State.Failed(e);
            }
            case 1: {
                // Trace for CASE_1: a non-null CommonResponse passes the cast and the check and is
                // handed to the ExhibitorTeamMemberState.Result.Success constructor. Passing a
                // Throwable instead throws ClassCastException here.
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new ExhibitorTeamMemberState.Result.Success(response);
            }
            case 2: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new FeedPostState.ShareResult.Error(e);
            }
            case 3: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new FeedPostState.LikeResult.Success(response);
            }
            case 4: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new FeedPostState.EditResult.Error(e);
            }
            case 5: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new FeedPostState.DeleteResult.Success(response);
            }
            case 6: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new FeedPostState.ReportResult.Error(e);
            }
            case 7: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new FeedPostState.AddResult.Success(response);
            }
            case 8: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                // With case 7, this gives FeedPostState.AddResult both its Success and its Error
                // in this class. Among feed cases 2 to 8, no other result family appears twice.
                return new FeedPostState.AddResult.Error(e);
            }
            case 9: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new FeedRepository.Result.Success(response);
            }
            case 10: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new GetPollRepository.Result.Error(e);
            }
            case 11: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new GetPollAnswerRepository.Result.Success(response);
            }
            case 12: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new GetQnAQuestionsRepository.SubmitResult.Failure(e);
            }
            case 13: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new GetQnAQuestionsRepository.FetchResult.Success(response);
            }
            case 14: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new GroupChatState.Result.Error(e);
            }
            case 15: {
                LeaderBoardPointsResponse response = (LeaderBoardPointsResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new LeaderBoardState.Result.Data(response);
            }
            case 16: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new JoinRoomState.Result.Failure(e);
            }
            case 17: {
                LoungeResponse response = (LoungeResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                // Case 17 casts to LoungeResponse rather than CommonResponse and builds a Cached
                // state rather than a Success.
                return new usecases.LoungeUseCase.State.Cached(response);
            }
            case 18: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new LoungeState.Result.Failure(e);
            }
            case 19: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new MeetingInteractionState.AcceptResult.Success(response);
            }
            case 20: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new MeetingInteractionState.DeclineResult.Error(e);
            }
            case 21: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new MeetingsJoinUseCase.Result.Success(response);
            }
            case 22: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new MeetingsState.Result.Failure(e);
            }
            case 23: {
                NavigateCallResponse response = (NavigateCallResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new NavigationCallState.Result.Data(response);
            }
            case 24: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                // Cases 23 and 24 both build NavigationCallState.Result values: Data from a
                // NavigateCallResponse and Failure from a Throwable.
                return new NavigationCallState.Result.Failure(e);
            }
            case 25: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new NotificationRepository.Result.Success(response);
            }
            case 26: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new PeopleFilterUseCase.Result.Failure(e);
            }
            case 27: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new ProfileSettingState.Result.Success(response);
            }
            case 28: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new RecommendationState.Result.Failure(e);
            }
            // Catch-all reached by index 29 and by any index outside 0 to 28, so an unexpected
            // index still yields a result, as long as the input is a CommonResponse.
            default: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new RoomUpdateState.Result.Success(response);
            }
        }
    }
}
