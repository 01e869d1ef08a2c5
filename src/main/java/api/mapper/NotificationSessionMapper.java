/*
 * Wraps stream responses and errors into typed result objects. Each static instance holds a fixed
 * index, and apply switches on it to cast the input, null-check it and wrap it in one result
 * class. For indices 0 to 25, even values take a response model and odd values a Throwable. Index
 * 26 and the default branch both take a Throwable. One constant is an alias of another and some
 * indices repeat a mapping, so two names can give the same result type. An instance keeps no state
 * beyond its index.
 */
package api.mapper;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.notification.NotificationResponse;
import com.torritra.models.session.SessionResponse;
import feed.ProfileFeedState;
import profileusecase.BriefcaseFilesState;
import profileusecase.ProfileApiService;
import profile.ProfileSettingUpdateState;
import signedurl.SignedUrlState;
import kotlin.jvm.internal.Intrinsics;

// Shared mapping function; the index picks which response or error is wrapped into which result.
public final class NotificationSessionMapper implements io.reactivex.functions.Function {
   /**
    * Pairs run success-then-failure by index up to 25, but a pair's two constants may target
    * different state classes. Here index 0 yields a NotificationRepository result and index 1 a
    * PeopleFilterUseCase result.
    */
   public static final NotificationSessionMapper notificationSuccess = new NotificationSessionMapper(0);
   public static final NotificationSessionMapper notificationFailure = new NotificationSessionMapper(1);
   public static final NotificationSessionMapper commonSuccessA = new NotificationSessionMapper(2);
   public static final NotificationSessionMapper commonFailureA = new NotificationSessionMapper(3);
   public static final NotificationSessionMapper commonSuccessB = new NotificationSessionMapper(4);
   public static final NotificationSessionMapper commonFailureB = new NotificationSessionMapper(5);
   /**
    * sessionSuccess (6) casts to SessionResponse and builds SessionState.Result.Response, and
    * sessionFailure (7) builds SessionState.Result.Failure. This pair therefore targets a single
    * state.
    */
   public static final NotificationSessionMapper sessionSuccess = new NotificationSessionMapper(6);
   public static final NotificationSessionMapper sessionFailure = new NotificationSessionMapper(7);
   public static final NotificationSessionMapper commonSuccessC = new NotificationSessionMapper(8);
   public static final NotificationSessionMapper commonFailureC = new NotificationSessionMapper(9);
   public static final NotificationSessionMapper commonSuccessD = new NotificationSessionMapper(10);
   public static final NotificationSessionMapper commonFailureD = new NotificationSessionMapper(11);
   public static final NotificationSessionMapper commonSuccessE = new NotificationSessionMapper(12);
   public static final NotificationSessionMapper commonFailureE = new NotificationSessionMapper(13);
   public static final NotificationSessionMapper commonSuccessF = new NotificationSessionMapper(14);
   public static final NotificationSessionMapper commonFailureF = new NotificationSessionMapper(15);
   public static final NotificationSessionMapper commonSuccessG = new NotificationSessionMapper(16);
   public static final NotificationSessionMapper commonFailureG = new NotificationSessionMapper(17);
   /**
    * commonSuccessH (18) and commonSuccessI (20) both build ProfileApiService.UpdateResult.Success
    * from a CommonResponse, so either constant gives the same result type. Their failure partners
    * differ: 19 gives UpdateResult.Failure and 21 gives ProfileApiService.Result.Failure.
    */
   public static final NotificationSessionMapper commonSuccessH = new NotificationSessionMapper(18);
   public static final NotificationSessionMapper commonFailureH = new NotificationSessionMapper(19);
   public static final NotificationSessionMapper commonSuccessI = new NotificationSessionMapper(20);
   /**
    * INVOICE_ERROR below is this same instance, not a copy, so the two names compare equal with
    * ==.
    */
   public static final NotificationSessionMapper commonFailureI = new NotificationSessionMapper(21);
   /** The invoice email's failure (DispatchingClickListener kind 3): ProfileApiService.Result.Failure, as commonFailureI. */
   public static final NotificationSessionMapper INVOICE_ERROR = commonFailureI;
   public static final NotificationSessionMapper commonSuccessJ = new NotificationSessionMapper(22);
   public static final NotificationSessionMapper commonFailureJ = new NotificationSessionMapper(23);
   /**
    * commonSuccessK (24) repeats commonSuccessJ (22): both wrap a CommonResponse in
    * ProfileFeedState.Result.Success. commonFailureK (25) has no case and goes to default. It
    * gives ListResult.Failure, not the Result.Failure that commonFailureJ (23) gives.
    */
   public static final NotificationSessionMapper commonSuccessK = new NotificationSessionMapper(24);
   public static final NotificationSessionMapper commonFailureK = new NotificationSessionMapper(25);
   /** A failed read of the signed-in user: UserResult.Error. */
   public static final NotificationSessionMapper USER = new NotificationSessionMapper(26);
   /**
    * This is the switch key. Index 25 and any other unlisted value share the default branch.
    */
   public final int index;

   /**
    * Every case except 26 casts before the null check. A wrong type throws ClassCastException, and
    * a null throws from Intrinsics.checkNotNullParameter, so none of those cases produces a result
    * holding null.
    */
   @Override
   public final Object apply(Object input) {
      switch(this.index) {
      // Example: notificationSuccess.apply(n), with n a NotificationResponse, returns new
      // NotificationRepository.Result.Data(n). Index 0 is the only case here that takes that model
      // type.
      case 0: {
         NotificationResponse it = (NotificationResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new NotificationRepository.Result.Data(it);
      }
      case 1: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new PeopleFilterUseCase.Result.Failure(it);
      }
      case 2: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new ProfileSettingState.Result.Success(it);
      }
      case 3: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new RecommendationState.Result.Failure(it);
      }
      case 4: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new SessionListState.Result.Success(it);
      }
      case 5: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new SessionDetailState.Result.Failure(it);
      }
      case 6: {
         SessionResponse it = (SessionResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new SessionState.Result.Response(it);
      }
      case 7: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new SessionState.Result.Failure(it);
      }
      case 8: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new SpeakerState.DetailResult.Success(it);
      }
      case 9: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new SpeakerState.Result.Failure(it);
      }
      case 10: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new SpeakerDetailState.Result.Success(it);
      }
      case 11: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new StateCallState.Result.Failure(it);
      }
      case 12: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new SubmitVoteRepository.Result.Success(it);
      }
      case 13: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new SurveyQuestionsState.Result.Failure(it);
      }
      case 14: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new UserProfileState.Result.Success(it);
      }
      case 15: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new SignedUrlState.Result.Failure(it);
      }
      case 16: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new BriefcaseFilesState.Result.Success(it);
      }
      case 17: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new ProfileSettingUpdateState.Result.Failure(it);
      }
      case 18: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new ProfileApiService.UpdateResult.Success(it);
      }
      case 19: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new ProfileApiService.UpdateResult.Failure(it);
      }
      case 20: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new ProfileApiService.UpdateResult.Success(it);
      }
      case 21: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new ProfileApiService.Result.Failure(it);
      }
      case 22: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new ProfileFeedState.Result.Success(it);
      }
      case 23: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new ProfileFeedState.Result.Failure(it);
      }
      case 24: {
         CommonResponse it = (CommonResponse)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new ProfileFeedState.Result.Success(it);
      }
      // This is the only case without checkNotNullParameter. The cast is applied directly inside
      // the constructor call, so a null input is not stopped here and reaches the UserResult.Error
      // constructor.
      case 26: {
         return new userusecases.UserModuleUseCase.UserResult.Error((Throwable)input);
      }
      // Any index outside 0..24 and 26 ends here, including negatives. It is treated as a Throwable and
      // wrapped in ProfileFeedState.ListResult.
      default: {
         Throwable it = (Throwable)input;
         Intrinsics.checkNotNullParameter(it, "it");
         return new ProfileFeedState.ListResult.Failure(it);
      }
      }
   }

   /**
    * The constructor is public, so any index can be built. Index 26 gives the USER mapping, and
    * every index without a case gets the ProfileFeedState.ListResult failure.
    */
   public NotificationSessionMapper(int index) {
      this.index = index;
   }
}
