/*
 * Converts one emitted response or Throwable into a result object chosen by the constant index.
 * Unlike the neighbouring mappers, the parity here is reversed: even indices expect a response and
 * build a data or success result, while odd indices and the default expect a Throwable. CASE_0 to
 * CASE_21 cover indices 0 to 21, and index 21 plus any unlisted index lands in the default branch.
 * Every branch casts, null-checks through Kotlin's Intrinsics, then constructs, holding no state
 * between calls.
 */
package api.mapper;

import account.PrivacyState;
import profileusecase.BriefcaseDownloadUseCase;
import profileusecase.BriefcaseNoteState;
import profileusecase.ProfileApiService;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.roomresponse.RoomResponse;
import com.torritra.models.speakers.SpeakerResponse;
import com.torritra.models.virtualBooth.SubmitVoteResponse;
import kotlin.jvm.internal.Intrinsics;

// Turns an API response or error into a result state; the index picks which one.
public final class SpeakerRoomVoteMapper implements io.reactivex.functions.Function {
    /**
     * Reusable constants, since apply reads only index. CASE_0, CASE_4 and CASE_8 need a
     * RoomResponse, a SpeakerResponse and a SubmitVoteResponse respectively, and the other even
     * constants need a CommonResponse.
     */
    public static final SpeakerRoomVoteMapper CASE_0 = new SpeakerRoomVoteMapper(0);
    public static final SpeakerRoomVoteMapper CASE_1 = new SpeakerRoomVoteMapper(1);
    public static final SpeakerRoomVoteMapper CASE_2 = new SpeakerRoomVoteMapper(2);
    public static final SpeakerRoomVoteMapper CASE_3 = new SpeakerRoomVoteMapper(3);
    public static final SpeakerRoomVoteMapper CASE_4 = new SpeakerRoomVoteMapper(4);
    public static final SpeakerRoomVoteMapper CASE_5 = new SpeakerRoomVoteMapper(5);
    public static final SpeakerRoomVoteMapper CASE_6 = new SpeakerRoomVoteMapper(6);
    public static final SpeakerRoomVoteMapper CASE_7 = new SpeakerRoomVoteMapper(7);
    public static final SpeakerRoomVoteMapper CASE_8 = new SpeakerRoomVoteMapper(8);
    public static final SpeakerRoomVoteMapper CASE_9 = new SpeakerRoomVoteMapper(9);
    public static final SpeakerRoomVoteMapper CASE_10 = new SpeakerRoomVoteMapper(10);
    public static final SpeakerRoomVoteMapper CASE_11 = new SpeakerRoomVoteMapper(11);
    public static final SpeakerRoomVoteMapper CASE_12 = new SpeakerRoomVoteMapper(12);
    public static final SpeakerRoomVoteMapper CASE_13 = new SpeakerRoomVoteMapper(13);
    public static final SpeakerRoomVoteMapper CASE_14 = new SpeakerRoomVoteMapper(14);
    public static final SpeakerRoomVoteMapper CASE_15 = new SpeakerRoomVoteMapper(15);
    public static final SpeakerRoomVoteMapper CASE_16 = new SpeakerRoomVoteMapper(16);
    public static final SpeakerRoomVoteMapper CASE_17 = new SpeakerRoomVoteMapper(17);
    public static final SpeakerRoomVoteMapper CASE_18 = new SpeakerRoomVoteMapper(18);
    public static final SpeakerRoomVoteMapper CASE_19 = new SpeakerRoomVoteMapper(19);
    public static final SpeakerRoomVoteMapper CASE_20 = new SpeakerRoomVoteMapper(20);
    /**
     * CASE_21 has no label and reaches the default branch, which builds
     * PrivacyState.UpdateResult.Error from a Throwable.
     */
    public static final SpeakerRoomVoteMapper CASE_21 = new SpeakerRoomVoteMapper(21);
    /**
     * Fixed at construction and the only input to the branch choice.
     */
    public final int index;

    /**
     * No bounds check: new SpeakerRoomVoteMapper(-5) goes to the default branch and therefore
     * expects a Throwable.
     */
    public SpeakerRoomVoteMapper(int index) {
        this.index = index;
    }

    /**
     * Input type is recovered by casting the raw Object, so pairing a constant with a stream of
     * the wrong type throws ClassCastException here.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0: {
                // Trace for CASE_0: a RoomResponse passes the cast and the null check and becomes
                // RoomState.Result.Data. A null passes the cast but fails the Intrinsics check,
                // which throws naming the parameter it.
                RoomResponse response = (RoomResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new RoomState.Result.Data(response);
            }
            case 1: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new RoomUpdateState.Result.Error(e);
            }
            case 2: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new SessionFilterState.Result.Success(response);
            }
            case 3: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new SessionState.Result.Failure(e);
            }
            case 4: {
                SpeakerResponse response = (SpeakerResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new SpeakerState.ListResult.Data(response);
            }
            case 5: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                // Case 5 builds a top-level RequestFailed rather than a nested state class; it is
                // the only branch in this class that does so.
                return new RequestFailed(e);
            }
            case 6: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new SpeakerState.UnfollowResult.Success(response);
            }
            case 7: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new StateCallState.Result.Failure(e);
            }
            case 8: {
                SubmitVoteResponse response = (SubmitVoteResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                // Case 8 is the one branch that casts to SubmitVoteResponse, producing
                // SubmitVoteRepository.Result.Data.
                return new SubmitVoteRepository.Result.Data(response);
            }
            case 9: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new SurveyQuestionsState.Result.Failure(e);
            }
            case 10: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new TicketState.Result.Success(response);
            }
            case 11: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new UserState.Result.Error(e);
            }
            case 12: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new BriefcaseDownloadUseCase.Result.Success(response);
            }
            case 13: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new BriefcaseNoteState.Result.Error(e);
            }
            case 14: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new ProfileApiService.UploadResult.Success(response);
            }
            case 15: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new ProfileApiService.UpdateResult.Failure(e);
            }
            case 16: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new ProfileApiService.UpdateResult.Success(response);
            }
            case 17: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new ProfileApiService.DeleteResult.Error(e);
            }
            case 18: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                return new PrivacyState.UpdateResult.Success(response);
            }
            case 19: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                // Case 19 builds PrivacyState.FetchResult.Error, not UpdateResult.Error. The
                // UpdateResult error comes from the default branch instead.
                return new PrivacyState.FetchResult.Error(e);
            }
            case 20: {
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                // Cases 18 and 20 both build PrivacyState.UpdateResult.Success, so CASE_18 and
                // CASE_20 give results of the same class for the same CommonResponse.
                return new PrivacyState.UpdateResult.Success(response);
            }
            // Catch-all for index 21 and anything outside 0 to 20; it expects a Throwable, in line
            // with the odd-index rule here.
            default: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return new PrivacyState.UpdateResult.Error(e);
            }
        }
    }
}
