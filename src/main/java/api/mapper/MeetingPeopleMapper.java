/*
 * Converts values from RxJava streams into typed result objects by index. Each static instance
 * fixes an index, and apply casts the input to the type that case expects. It then rejects null
 * through Intrinsics.checkNotNullParameter and wraps the value in one result class. Even indices 0
 * to 28 take a Throwable and build a failure. Odd indices 1 to 27 take a response model, and the
 * default branch takes a PeopleFilterResponse. Apart from the final index field an instance has no
 * state, so the constants can be shared by every caller.
 */
package api.mapper;

import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.models.meeting.MeetingResponse;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.people.PeopleFilterResponse;
import kotlin.jvm.internal.Intrinsics;

// Shared mapping function; the index picks which response or error is wrapped into which result.
public final class MeetingPeopleMapper implements io.reactivex.functions.Function {
   /**
    * Constants come in failure-then-success pairs. commonFailureA passes 0 and yields
    * ExhibitorProfileState.Result.Failure, while commonSuccessA passes 1 and yields
    * ExhibitorRatingState.Result.Success. The two halves of a pair therefore need not target the
    * same state class.
    */
   public static final MeetingPeopleMapper commonFailureA = new MeetingPeopleMapper(0);
   public static final MeetingPeopleMapper commonSuccessA = new MeetingPeopleMapper(1);
   public static final MeetingPeopleMapper commonFailureB = new MeetingPeopleMapper(2);
   public static final MeetingPeopleMapper commonSuccessB = new MeetingPeopleMapper(3);
   public static final MeetingPeopleMapper commonFailureC = new MeetingPeopleMapper(4);
   public static final MeetingPeopleMapper commonArraySuccessA = new MeetingPeopleMapper(5);
   public static final MeetingPeopleMapper commonFailureD = new MeetingPeopleMapper(6);
   public static final MeetingPeopleMapper commonSuccessC = new MeetingPeopleMapper(7);
   public static final MeetingPeopleMapper commonFailureE = new MeetingPeopleMapper(8);
   public static final MeetingPeopleMapper commonSuccessD = new MeetingPeopleMapper(9);
   public static final MeetingPeopleMapper commonFailureF = new MeetingPeopleMapper(10);
   public static final MeetingPeopleMapper commonSuccessE = new MeetingPeopleMapper(11);
   public static final MeetingPeopleMapper commonFailureG = new MeetingPeopleMapper(12);
   public static final MeetingPeopleMapper commonSuccessF = new MeetingPeopleMapper(13);
   public static final MeetingPeopleMapper commonFailureH = new MeetingPeopleMapper(14);
   public static final MeetingPeopleMapper commonSuccessG = new MeetingPeopleMapper(15);
   public static final MeetingPeopleMapper commonFailureI = new MeetingPeopleMapper(16);
   /**
    * Index 17 expects a JoinRoomResponse and returns JoinRoomState.Result.Data. Its neighbour
    * commonFailureJ, at 18, yields JoinRoomState.Result.Failure, so this pair covers both outcomes
    * of one state.
    */
   public static final MeetingPeopleMapper joinRoomSuccess = new MeetingPeopleMapper(17);
   public static final MeetingPeopleMapper commonFailureJ = new MeetingPeopleMapper(18);
   public static final MeetingPeopleMapper commonArraySuccessB = new MeetingPeopleMapper(19);
   public static final MeetingPeopleMapper commonFailureK = new MeetingPeopleMapper(20);
   public static final MeetingPeopleMapper commonSuccessH = new MeetingPeopleMapper(21);
   public static final MeetingPeopleMapper commonFailureL = new MeetingPeopleMapper(22);
   public static final MeetingPeopleMapper commonSuccessI = new MeetingPeopleMapper(23);
   public static final MeetingPeopleMapper commonFailureM = new MeetingPeopleMapper(24);
   public static final MeetingPeopleMapper meetingSuccess = new MeetingPeopleMapper(25);
   public static final MeetingPeopleMapper commonFailureN = new MeetingPeopleMapper(26);
   public static final MeetingPeopleMapper navigateCallSuccess = new MeetingPeopleMapper(27);
   public static final MeetingPeopleMapper commonFailureO = new MeetingPeopleMapper(28);
   /**
    * peopleFilterSuccess is the only constant whose index, 29, has no case; it relies on the
    * default branch.
    */
   public static final MeetingPeopleMapper peopleFilterSuccess = new MeetingPeopleMapper(29);
   /**
    * Only the switch in apply reads this field. It is final and set in the constructor, so it
    * fixes each instance's mapping for its whole life.
    */
   public final int index;

   /**
    * Example: commonSuccessB.apply(c), with c a CommonResponse, has index 3 and reaches case 3. It
    * returns new ExhibitorDetailState.Result.Success(c). Called with a Throwable, it throws
    * ClassCastException at the cast instead. Called with null, it throws from the null check.
    */
   @Override
   public final Object apply(Object input) {
      switch(this.index) {
      case 0: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new ExhibitorProfileState.Result.Failure(it);
      }
      case 1: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new ExhibitorRatingState.Result.Success(it);
      }
      case 2: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new ExhibitorSearchState.Result.Failure(it);
      }
      case 3: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new ExhibitorDetailState.Result.Success(it);
      }
      case 4: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new ExhibitorTeamMemberState.Result.Failure(it);
      }
      // Cases 5 and 19 are the only ones here that take a CommonArrayResponse. The other odd cases
      // take a CommonResponse or a dedicated model type.
      case 5: {
         CommonArrayResponse it = (CommonArrayResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new FeedPostState.ListResult.Success(it);
      }
      // Indices 6, 8 and 10 wrap errors in three different FeedRepository types: EditResult,
      // ShareResult and SaveResult. Swapping these constants changes which result type the
      // subscriber receives.
      case 6: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new FeedRepository.EditResult.Failure(it);
      }
      case 7: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new FeedRepository.CommentResult.Success(it);
      }
      case 8: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new FeedRepository.ShareResult.Failure(it);
      }
      case 9: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new FeedRepository.ReportResult.Success(it);
      }
      case 10: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new FeedRepository.SaveResult.Failure(it);
      }
      case 11: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new FeedRepository.PinResult.Success(it);
      }
      // Index 12 is the only case in this class that builds a MeetingStatusState result.
      case 12: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new MeetingStatusState.Result.Failure(it);
      }
      case 13: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new GetQnAQuestionsRepository.SubmitResult.Success(it);
      }
      case 14: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new GetQnAQuestionsRepository.Result.Failure(it);
      }
      case 15: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new GroupChatState.SendResult.Success(it);
      }
      case 16: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new GroupChatState.DeleteResult.Failure(it);
      }
      case 17: {
         JoinRoomResponse it = (JoinRoomResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new JoinRoomState.Result.Data(it);
      }
      case 18: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new JoinRoomState.Result.Failure(it);
      }
      case 19: {
         CommonArrayResponse it = (CommonArrayResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new LeaderBoardState.Result.Success(it);
      }
      case 20: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new LiveSessionState.Result.Failure(it);
      }
      case 21: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new LoungeState.Result.Success(it);
      }
      case 22: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new LoungeState.Result.Failure(it);
      }
      // Index 23 builds MeetingInteractionState.ActionResult.Success, while index 24 builds
      // MeetingInteractionState.Result.Failure. These are two different nested types of the same
      // state.
      case 23: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new MeetingInteractionState.ActionResult.Success(it);
      }
      case 24: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new MeetingInteractionState.Result.Failure(it);
      }
      // Like 17 and 27, this case takes a dedicated response model instead of CommonResponse and
      // returns a Data variant.
      case 25: {
         MeetingResponse it = (MeetingResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new MeetingsState.Result.Data(it);
      }
      case 26: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new MySessionRepository.Result.Failure(it);
      }
      case 27: {
         NavigateCallResponse it = (NavigateCallResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new NavigationCallState.Result.Data(it);
      }
      case 28: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new NotificationMarkReadState.Result.Failure(it);
      }
      // Reached by index 29 and by any index without a case, negatives included. This branch
      // expects a success payload, so passing a Throwable through an unlisted index fails at the
      // cast.
      default: {
         PeopleFilterResponse it = (PeopleFilterResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new PeopleFilterUseCase.Result.Success(it);
      }
      }
   }

   /**
    * The constructor is public, so any index can be built. Every index the switch does not list
    * behaves like peopleFilterSuccess.
    */
   public MeetingPeopleMapper(int index) {
      this.index = index;
   }
}
