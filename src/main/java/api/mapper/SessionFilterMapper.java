/*
 * Converts one emitted value, either a response or a Throwable, into a result object, with the
 * constant index deciding the expected input type and the result class. CASE_0 to CASE_21 cover
 * indices 0 to 21, and index 21 plus any index outside 0 to 20 take the default branch. Even
 * indices expect a Throwable and return an error or failure result, while odd indices and the
 * default expect a response and return a data or success result. Each call casts, null-checks
 * through Kotlin's Intrinsics and constructs, keeping no state between calls.
 */
package api.mapper;

import account.AccountState;
import account.PrivacyState;
import userusecases.UserTimeZoneState;
import profileusecase.BookmarkState;
import profileusecase.BriefcaseFilesState;
import profileusecase.FileActionUseCase;
import profileusecase.ProfileApiService;
import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.session.SessionFilterResponse;
import kotlin.jvm.internal.Intrinsics;

// Turns an API response or error into a result state; the index picks which one.
public final class SessionFilterMapper implements io.reactivex.functions.Function {
    /**
     * Shared constants that can be reused across streams, since apply depends on index alone.
     * CASE_1 needs a SessionFilterResponse and CASE_3 a CommonArrayResponse, while the other odd
     * constants need a CommonResponse.
     */
    public static final SessionFilterMapper CASE_0 = new SessionFilterMapper(0);
    public static final SessionFilterMapper CASE_1 = new SessionFilterMapper(1);
    public static final SessionFilterMapper CASE_2 = new SessionFilterMapper(2);
    public static final SessionFilterMapper CASE_3 = new SessionFilterMapper(3);
    public static final SessionFilterMapper CASE_4 = new SessionFilterMapper(4);
    public static final SessionFilterMapper CASE_5 = new SessionFilterMapper(5);
    public static final SessionFilterMapper CASE_6 = new SessionFilterMapper(6);
    public static final SessionFilterMapper CASE_7 = new SessionFilterMapper(7);
    public static final SessionFilterMapper CASE_8 = new SessionFilterMapper(8);
    public static final SessionFilterMapper CASE_9 = new SessionFilterMapper(9);
    public static final SessionFilterMapper CASE_10 = new SessionFilterMapper(10);
    public static final SessionFilterMapper CASE_11 = new SessionFilterMapper(11);
    public static final SessionFilterMapper CASE_12 = new SessionFilterMapper(12);
    public static final SessionFilterMapper CASE_13 = new SessionFilterMapper(13);
    public static final SessionFilterMapper CASE_14 = new SessionFilterMapper(14);
    public static final SessionFilterMapper CASE_15 = new SessionFilterMapper(15);
    public static final SessionFilterMapper CASE_16 = new SessionFilterMapper(16);
    public static final SessionFilterMapper CASE_17 = new SessionFilterMapper(17);
    public static final SessionFilterMapper CASE_18 = new SessionFilterMapper(18);
    public static final SessionFilterMapper CASE_19 = new SessionFilterMapper(19);
    public static final SessionFilterMapper CASE_20 = new SessionFilterMapper(20);
    /**
     * CASE_21 matches no case label and ends in the default branch, which builds
     * UserTimeZoneState.Result.Success from a CommonResponse.
     */
    public static final SessionFilterMapper CASE_21 = new SessionFilterMapper(21);
    /**
     * Immutable after construction and the only thing apply consults to pick a branch.
     */
    public final int index;

    /**
     * Accepts any int without checking it; for example, new SessionFilterMapper(100) takes the
     * default branch, just like CASE_21.
     */
    public SessionFilterMapper(int index) {
        this.index = index;
    }

    /**
     * A value of the wrong type for the chosen branch throws ClassCastException at the cast,
     * before the null check or any construction.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0: {
                // A null input passes the cast, since casting null is allowed, and is then
                // rejected by the Intrinsics check, which throws naming the parameter it.
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new RoomState.Result.Error(e);
            }
            case 1: {
                SessionFilterResponse response = (SessionFilterResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new SessionFilterState.Result.Data(response);
            }
            case 2: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new SessionState.Result.Failure(e);
            }
            case 3: {
                // Case 3 is the one branch here that casts to CommonArrayResponse, so a stream
                // emitting a plain CommonResponse fails at this cast.
                CommonArrayResponse response = (CommonArrayResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new SessionListState.Result.Success(response);
            }
            case 4: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new SpeakerState.ListResult.Error(e);
            }
            case 5: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new SpeakerState.FollowResult.Success(response);
            }
            case 6: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new SponsorState.Result.Error(e);
            }
            case 7: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new StreamState.Result.Success(response);
            }
            case 8: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new SubmitVoteRepository.Result.Error(e);
            }
            case 9: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new TicketState.Result.Success(response);
            }
            case 10: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new TimelineState.Result.Error(e);
            }
            case 11: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new BookmarkState.Result.Success(response);
            }
            case 12: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new BriefcaseFilesState.Result.Error(e);
            }
            case 13: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new FileActionUseCase.Result.Success(response);
            }
            case 14: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                // Cases 14 and 16 both build ProfileApiService.UploadResult.Error from the
                // Throwable, so CASE_14 and CASE_16 give results of the same class for the same
                // input.
                return new ProfileApiService.UploadResult.Error(e);
            }
            case 15: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                // Case 15 supplies the UploadResult Success side, so CASE_15 paired with CASE_14
                // or CASE_16 covers both outcomes of that result type.
                return new ProfileApiService.UploadResult.Success(response);
            }
            case 16: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new ProfileApiService.UploadResult.Error(e);
            }
            case 17: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new AccountState.Result.Success(response);
            }
            case 18: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                // Cases 18 and 20 likewise both build PrivacyState.UpdateResult.Error, and case 19
                // between them builds the matching Success.
                return new PrivacyState.UpdateResult.Error(e);
            }
            case 19: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new PrivacyState.UpdateResult.Success(response);
            }
            case 20: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new PrivacyState.UpdateResult.Error(e);
            }
            // Reached by index 21 and by any index outside 0 to 20; the input must be a
            // CommonResponse or the cast throws.
            default: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new UserTimeZoneState.Result.Success(response);
            }
        }
    }
}
