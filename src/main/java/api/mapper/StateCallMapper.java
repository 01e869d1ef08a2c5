/*
 * Converts one emitted response or Throwable into a result object, the constant index choosing
 * both the expected input type and the result class. CASE_0 to CASE_20 cover indices 0 to 20. Even
 * indices expect a Throwable and odd indices a response. The default branch also expects a
 * Throwable, which fits CASE_20 being even. Each call casts, null-checks through Kotlin's
 * Intrinsics, then constructs, keeping no state between calls.
 */
package api.mapper;

import account.AccountState;
import account.PrivacyState;
import userusecases.UserTimeZoneState;
import profileusecase.BookmarkState;
import profileusecase.BriefcaseNoteState;
import profileusecase.FileActionUseCase;
import profileusecase.ProfileApiService;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.statecall.StateCallResponse;
import kotlin.jvm.internal.Intrinsics;

// Turns an API response or error into a result state; the index picks which one.
public final class StateCallMapper implements io.reactivex.functions.Function {
    /**
     * Shared constants usable by any number of streams, since apply reads only index. CASE_5 needs
     * a StateCallResponse, and the other odd constants need a CommonResponse.
     */
    public static final StateCallMapper CASE_0 = new StateCallMapper(0);
    public static final StateCallMapper CASE_1 = new StateCallMapper(1);
    public static final StateCallMapper CASE_2 = new StateCallMapper(2);
    public static final StateCallMapper CASE_3 = new StateCallMapper(3);
    public static final StateCallMapper CASE_4 = new StateCallMapper(4);
    public static final StateCallMapper CASE_5 = new StateCallMapper(5);
    public static final StateCallMapper CASE_6 = new StateCallMapper(6);
    public static final StateCallMapper CASE_7 = new StateCallMapper(7);
    public static final StateCallMapper CASE_8 = new StateCallMapper(8);
    public static final StateCallMapper CASE_9 = new StateCallMapper(9);
    public static final StateCallMapper CASE_10 = new StateCallMapper(10);
    public static final StateCallMapper CASE_11 = new StateCallMapper(11);
    public static final StateCallMapper CASE_12 = new StateCallMapper(12);
    public static final StateCallMapper CASE_13 = new StateCallMapper(13);
    public static final StateCallMapper CASE_14 = new StateCallMapper(14);
    public static final StateCallMapper CASE_15 = new StateCallMapper(15);
    public static final StateCallMapper CASE_16 = new StateCallMapper(16);
    public static final StateCallMapper CASE_17 = new StateCallMapper(17);
    public static final StateCallMapper CASE_18 = new StateCallMapper(18);
    public static final StateCallMapper CASE_19 = new StateCallMapper(19);
    /**
     * CASE_20 has no label and ends in the default branch, building UserTimeZoneState.Result.Error
     * from a Throwable.
     */
    public static final StateCallMapper CASE_20 = new StateCallMapper(20);
    /**
     * Set once by the constructor; apply branches on it alone.
     */
    public final int index;

    /**
     * Any int is accepted; new StateCallMapper(99) behaves like CASE_20 and expects a Throwable.
     */
    public StateCallMapper(int index) {
        this.index = index;
    }

    /**
     * The raw Object input is cast to the branch's type, so a mismatched value throws
     * ClassCastException before anything is built.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0: {
                // Null survives the cast, because casting null is legal, and is then rejected by
                // the Intrinsics check, which throws naming the parameter it.
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new SessionFilterState.Result.Error(e);
            }
            case 1: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new SessionState.Result.Success(response);
            }
            case 2: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new SessionListState.Result.Error(e);
            }
            case 3: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                // Case 3 builds a top-level RequestSucceeded rather than a nested state class; no
                // other branch here does that.
                return new RequestSucceeded(response);
            }
            case 4: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new SpeakerState.FollowResult.Error(e);
            }
            case 5: {
                StateCallResponse response = (StateCallResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                // Case 5 is the one branch casting to StateCallResponse, returning
                // StateCallState.Result.Data.
                return new StateCallState.Result.Data(response);
            }
            case 6: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new StreamState.Result.Error(e);
            }
            case 7: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new SurveyQuestionsState.Result.Success(response);
            }
            case 8: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new TicketState.Result.Error(e);
            }
            case 9: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new UserState.Result.Success(response);
            }
            case 10: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new BookmarkState.Result.Error(e);
            }
            case 11: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new BriefcaseNoteState.Result.Success(response);
            }
            case 12: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new FileActionUseCase.Result.Error(e);
            }
            case 13: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new ProfileApiService.UpdateResult.Success(response);
            }
            case 14: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new ProfileApiService.UploadResult.Error(e);
            }
            case 15: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new ProfileApiService.DeleteResult.Success(response);
            }
            case 16: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new AccountState.Result.Error(e);
            }
            case 17: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new PrivacyState.FetchResult.Success(response);
            }
            case 18: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                // Case 18 builds PrivacyState.UpdateResult.Error and case 19 the matching Success,
                // while case 17 belongs to FetchResult.
                return new PrivacyState.UpdateResult.Error(e);
            }
            case 19: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new PrivacyState.UpdateResult.Success(response);
            }
            // Reached by index 20 and by any index outside 0 to 19; a non-Throwable input throws
            // ClassCastException here.
            default: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new UserTimeZoneState.Result.Error(e);
            }
        }
    }
}
