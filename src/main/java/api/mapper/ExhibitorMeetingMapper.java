/*
 * Turns values from RxJava streams into typed result objects. Each static instance carries a fixed
 * index, and apply switches on that index. It casts the input to the one type that case expects,
 * null-checks it, and wraps it in one state or repository result class. Even indices 0 to 28
 * expect a response model and build a success or data result. Odd indices, and any index above 28
 * or below 0, expect a Throwable and build a failure. An instance holds nothing but its final
 * index, so the same constants can be handed to any number of streams.
 */
package api.mapper;

import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse;
import com.torritra.models.meeting.MeetingJoinResponse;
import com.torritra.models.virtualBooth.GetPollResponse;
import com.torritra.models.virtualBooth.GetQnAVoteListResponse;
import kotlin.jvm.internal.Intrinsics;

// Shared mapping function; the index picks which response or error is wrapped into which result.
public final class ExhibitorMeetingMapper implements io.reactivex.functions.Function {
   /**
    * The constant names only label the index they pass in. The result class comes from the
    * matching case in apply, so read that case before reusing a constant. For example,
    * exhibitorAnalyticsSuccess passes 0, which wraps an ExhibitorAnalyticsResponse in
    * ExhibitorAnalyticsState.Result.Success.
    */
   public static final ExhibitorMeetingMapper exhibitorAnalyticsSuccess = new ExhibitorMeetingMapper(0);
   /**
    * Index 1 expects a Throwable and yields ExhibitorListState.Result.Failure. That is a different
    * state class from the one index 0 builds, so a success/failure pair of constants need not
    * target one state.
    */
   public static final ExhibitorMeetingMapper exhibitorAnalyticsFailure = new ExhibitorMeetingMapper(1);
   public static final ExhibitorMeetingMapper commonSuccess = new ExhibitorMeetingMapper(2);
   public static final ExhibitorMeetingMapper commonFailure = new ExhibitorMeetingMapper(3);
   public static final ExhibitorMeetingMapper commonSuccessAlt = new ExhibitorMeetingMapper(4);
   public static final ExhibitorMeetingMapper commonFailureAlt = new ExhibitorMeetingMapper(5);
   public static final ExhibitorMeetingMapper commonSuccessThird = new ExhibitorMeetingMapper(6);
   public static final ExhibitorMeetingMapper commonFailureThird = new ExhibitorMeetingMapper(7);
   public static final ExhibitorMeetingMapper commonSuccessFourth = new ExhibitorMeetingMapper(8);
   public static final ExhibitorMeetingMapper commonFailureFourth = new ExhibitorMeetingMapper(9);
   public static final ExhibitorMeetingMapper commonSuccessFifth = new ExhibitorMeetingMapper(10);
   public static final ExhibitorMeetingMapper commonFailureFifth = new ExhibitorMeetingMapper(11);
   public static final ExhibitorMeetingMapper commonArraySuccess = new ExhibitorMeetingMapper(12);
   public static final ExhibitorMeetingMapper commonArrayFailure = new ExhibitorMeetingMapper(13);
   public static final ExhibitorMeetingMapper pollSuccess = new ExhibitorMeetingMapper(14);
   public static final ExhibitorMeetingMapper pollFailure = new ExhibitorMeetingMapper(15);
   public static final ExhibitorMeetingMapper qnaVoteListSuccess = new ExhibitorMeetingMapper(16);
   public static final ExhibitorMeetingMapper qnaVoteListFailure = new ExhibitorMeetingMapper(17);
   public static final ExhibitorMeetingMapper commonSuccessSixth = new ExhibitorMeetingMapper(18);
   public static final ExhibitorMeetingMapper commonFailureSixth = new ExhibitorMeetingMapper(19);
   public static final ExhibitorMeetingMapper commonSuccessSeventh = new ExhibitorMeetingMapper(20);
   public static final ExhibitorMeetingMapper commonFailureSeventh = new ExhibitorMeetingMapper(21);
   public static final ExhibitorMeetingMapper commonSuccessEighth = new ExhibitorMeetingMapper(22);
   public static final ExhibitorMeetingMapper commonFailureEighth = new ExhibitorMeetingMapper(23);
   public static final ExhibitorMeetingMapper commonSuccessNinth = new ExhibitorMeetingMapper(24);
   public static final ExhibitorMeetingMapper commonFailureNinth = new ExhibitorMeetingMapper(25);
   public static final ExhibitorMeetingMapper meetingJoinSuccess = new ExhibitorMeetingMapper(26);
   public static final ExhibitorMeetingMapper meetingJoinFailure = new ExhibitorMeetingMapper(27);
   public static final ExhibitorMeetingMapper commonSuccessTenth = new ExhibitorMeetingMapper(28);
   /**
    * Index 29 has no case of its own and lands in default. It therefore gives the same
    * NavigationCallState failure that any other unmatched index would.
    */
   public static final ExhibitorMeetingMapper fallbackFailure = new ExhibitorMeetingMapper(29);
   /**
    * This is the only state an instance has, and it is set once in the constructor. The result of
    * apply depends only on this value and the input.
    */
   public final int index;

   /**
    * Each case casts first and checks after. A value of the wrong type throws ClassCastException
    * at the cast. A null passes the cast and is then rejected by Intrinsics.checkNotNullParameter
    * under the name "it", so no result here ever wraps null.
    */
   @Override
   public final Object apply(Object input) {
      // Every case block ends in a return, so no case falls through into the next one.
      switch(this.index) {
      // Example: exhibitorAnalyticsSuccess.apply(r), with r an ExhibitorAnalyticsResponse, reaches
      // this case because its index is 0. It returns a new ExhibitorAnalyticsState.Result.Success
      // holding r.
      case 0: {
         ExhibitorAnalyticsResponse it = (ExhibitorAnalyticsResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new ExhibitorAnalyticsState.Result.Success(it);
      }
      case 1: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new ExhibitorListState.Result.Failure(it);
      }
      // Indices 2, 4, 6, 8, 10, 18, 20, 22, 24 and 28 all take a CommonResponse. The input type
      // alone therefore does not decide which of these results a stream gets; only the chosen
      // constant does.
      case 2: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new ExhibitorProfileState.Result.Success(it);
      }
      case 3: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new ExhibitorRatingState.Result.Failure(it);
      }
      case 4: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new ExhibitorSearchState.Result.Success(it);
      }
      case 5: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new ExhibitorDetailState.Result.Failure(it);
      }
      case 6: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new FeedPostState.Result.Success(it);
      }
      // Index 7 builds FeedPostState.ListResult.Failure, a ListResult rather than the Result type
      // that index 6 builds.
      case 7: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new FeedPostState.ListResult.Failure(it);
      }
      case 8: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new FeedRepository.LikeResult.Success(it);
      }
      case 9: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new FeedRepository.CommentResult.Failure(it);
      }
      case 10: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new FeedRepository.DeleteResult.Success(it);
      }
      case 11: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new FeedRepository.ReportResult.Failure(it);
      }
      // This is the only case in this class that takes a CommonArrayResponse. The input must be of
      // that type, or the cast throws.
      case 12: {
         CommonArrayResponse it = (CommonArrayResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new FeedRepository.ListResult.Success(it);
      }
      case 13: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new FeedRepository.PinResult.Failure(it);
      }
      // Indices 14 and 16 are the only cases for GetPollResponse and GetQnAVoteListResponse. Each
      // one wraps its model in a Success of a different result class.
      case 14: {
         GetPollResponse it = (GetPollResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new GetPollRepository.Result.Success(it);
      }
      case 15: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new GetQnAQuestionsRepository.SubmitResult.Failure(it);
      }
      case 16: {
         GetQnAVoteListResponse it = (GetQnAVoteListResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new QnAVoteListState.Result.Success(it);
      }
      case 17: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new GroupChatState.SendResult.Failure(it);
      }
      case 18: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new GroupChatState.Result.Success(it);
      }
      case 19: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new JoinRoomState.Result.Failure(it);
      }
      case 20: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new PollState.Result.Success(it);
      }
      case 21: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new LeaderBoardState.Result.Failure(it);
      }
      case 22: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new LiveStatusUseCase.Result.Success(it);
      }
      case 23: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new LoungeState.Result.Failure(it);
      }
      // Index 24 builds LoungeState.Result.ActionSuccess, while index 23 builds
      // LoungeState.Result.Failure. Both lounge results therefore come from the neighbouring
      // constants commonFailureEighth and commonSuccessNinth.
      case 24: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new LoungeState.Result.ActionSuccess(it);
      }
      case 25: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new MeetingInteractionState.ActionResult.Failure(it);
      }
      // This case returns a Data variant rather than Success, so consumers of MeetingsJoinUseCase
      // results get Data from meetingJoinSuccess.
      case 26: {
         MeetingJoinResponse it = (MeetingJoinResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new MeetingsJoinUseCase.Result.Data(it);
      }
      case 27: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new MeetingsState.Result.Failure(it);
      }
      // This is the last explicit case. An even index above 28 still goes to default and is cast
      // to Throwable, not to CommonResponse.
      case 28: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new MySessionRepository.Result.Success(it);
      }
      // Covers 29 (fallbackFailure) and every index without a case, negatives included. The input
      // here must be a Throwable.
      default: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new NavigationCallState.Result.Failure(it);
      }
      }
   }

   /**
    * The constructor is public, so callers can build instances beyond the listed constants. An
    * unlisted index gets the default failure mapping.
    */
   public ExhibitorMeetingMapper(int index) {
      this.index = index;
   }
}
