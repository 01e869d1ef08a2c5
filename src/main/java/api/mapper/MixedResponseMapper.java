/*
 * Maps a remote call's response or failure onto the result type of the matching screen state,
 * repository or use case, picking the wrapper by the int stored at construction. Named constants
 * hold one instance per number, and apply is where the work happens: it switches on that int,
 * casts its argument to what the branch expects and returns the new wrapper. The class also
 * implements RxJava's Action, but run is empty, so only apply produces anything. Instances share
 * no state beyond the final int, so one constant can be reused across streams.
 */
package api.mapper;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.people.RecommendationResponse;

import io.reactivex.functions.Function;
import io.reactivex.functions.Action;

/**
 * Same type-switch mapping as the other mappers, numbered 0 to 25 independently of them.
 */
public final class MixedResponseMapper implements Function, Action {

    /**
     * Values 0 to 22 and 25 have their own case; 23, 24 and any other value fall to the default.
     */
    public final int type;

    /**
     * Evens 0 to 22 take a Throwable and odds 1 to 21 a response; 23, 24 and 25 break that
     * pattern, all three wrapping a CommonResponse.
     */
    public static final MixedResponseMapper PROFILE_SETTING_UPDATE_ERROR = new MixedResponseMapper(0);

    public static final MixedResponseMapper RECOMMENDATION_SUCCESS = new MixedResponseMapper(1);

    public static final MixedResponseMapper SCHEDULE_ERROR = new MixedResponseMapper(2);

    public static final MixedResponseMapper SESSION_DETAIL_SUCCESS = new MixedResponseMapper(3);

    public static final MixedResponseMapper SEARCH_ERROR = new MixedResponseMapper(4);

    public static final MixedResponseMapper SESSION_SUCCESS = new MixedResponseMapper(5);

    public static final MixedResponseMapper SPEAKER_BOOKMARK_ERROR = new MixedResponseMapper(6);

    public static final MixedResponseMapper SPEAKER_SUCCESS = new MixedResponseMapper(7);

    public static final MixedResponseMapper SPEAKER_REMOVE_BOOKMARK_ERROR = new MixedResponseMapper(8);

    public static final MixedResponseMapper STATE_CALL_SUCCESS = new MixedResponseMapper(9);

    public static final MixedResponseMapper SUBMIT_VOTE_ERROR = new MixedResponseMapper(10);

    public static final MixedResponseMapper SURVEY_QUESTIONS_SUCCESS = new MixedResponseMapper(11);

    public static final MixedResponseMapper USER_DETAIL_ERROR = new MixedResponseMapper(12);

    public static final MixedResponseMapper SIGNED_URL_SUCCESS = new MixedResponseMapper(13);

    public static final MixedResponseMapper BRIEFCASE_DOWNLOAD_ERROR = new MixedResponseMapper(14);

    public static final MixedResponseMapper PROFILE_SETTING_SUCCESS = new MixedResponseMapper(15);

    public static final MixedResponseMapper PROFILE_API_ERROR = new MixedResponseMapper(16);

    public static final MixedResponseMapper PROFILE_API_SUCCESS = new MixedResponseMapper(17);

    /** The invoice sent by email (DispatchingClickListener kind 3): ProfileApiService.Result.Success, as PROFILE_API_SUCCESS. */
    public static final MixedResponseMapper INVOICE_RESULT = PROFILE_API_SUCCESS;

    public static final MixedResponseMapper PROFILE_API_UPLOAD_ERROR = new MixedResponseMapper(18);

    public static final MixedResponseMapper PROFILE_API_UPDATE_SUCCESS = new MixedResponseMapper(19);

    public static final MixedResponseMapper TAG_ERROR = new MixedResponseMapper(20);

    public static final MixedResponseMapper TAG_SUCCESS = new MixedResponseMapper(21);

    /**
     * Builds the same tags.TagState.Result.Error as TAG_ERROR (20), but is a separate instance, so
     * identity comparison still tells the two apart.
     */
    public static final MixedResponseMapper OTHER_TAG_ERROR = new MixedResponseMapper(22);

    /**
     * No branch of its own: 23 reaches the default and builds tags.TagState.AddResult.Success.
     */
    public static final MixedResponseMapper TAG_ADD_SUCCESS = new MixedResponseMapper(23);

    /**
     * Also served by the default, so it yields exactly what TAG_ADD_SUCCESS yields; only the
     * stored number differs.
     */
    public static final MixedResponseMapper DEFAULT_TAG_ADD_SUCCESS = new MixedResponseMapper(24);

    /** The signed-in user read again (getUser): UserResult.Success. */
    public static final MixedResponseMapper USER = new MixedResponseMapper(25);
    /**
     * Case 25 sits after 22 to keep USER out of the default; without it, USER would produce a
     * TagState.AddResult.Success.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 0:
                Throwable error = (Throwable) obj;
                return new ProfileSettingState.UpdateResult.Error(error);
            case 1:
                // Only branch here casting to RecommendationResponse instead of CommonResponse.
                return new RecommendationState.Result.Success((RecommendationResponse) obj);
            case 2:
                return new ScheduleState.Result.Error((Throwable) obj);
            case 3:
                return new SessionDetailState.Result.Success((CommonResponse) obj);
            case 4:
                return new SearchState.Result.Error((Throwable) obj);
            case 5:
                return new SessionState.Result.Success((CommonResponse) obj);
            case 6:
                return new SpeakerState.BookmarkResult.Error((Throwable) obj);
            case 7:
                return new SpeakerState.Result.Success((CommonResponse) obj);
            case 8:
                return new SpeakerState.RemoveBookmarkResult.Error((Throwable) obj);
            case 9:
                return new StateCallState.Result.Success((CommonResponse) obj);
            case 10:
                return new SubmitVoteRepository.Result.Error((Throwable) obj);
            case 11:
                return new SurveyQuestionsState.Result.Success((CommonResponse) obj);
            case 12:
                return new UserDetailState.Result.Error((Throwable) obj);
            case 13:
                return new signedurl.SignedUrlState.Result.Success((CommonResponse) obj);
            case 14:
                return new profileusecase.BriefcaseDownloadUseCase.Result.Error((Throwable) obj);
            case 15:
                return new ProfileSettingState.Result.Success((CommonResponse) obj);
            case 16:
                return new profileusecase.ProfileApiService.Result.Failure((Throwable) obj);
            case 17:
                return new profileusecase.ProfileApiService.Result.Success((CommonResponse) obj);
            case 18:
                return new profileusecase.ProfileApiService.UploadResult.Error((Throwable) obj);
            case 19:
                return new profileusecase.ProfileApiService.UpdateResult.Success((CommonResponse) obj);
            case 20:
                return new tags.TagState.Result.Error((Throwable) obj);
            case 21:
                return new tags.TagState.Result.Success((CommonResponse) obj);
            case 22:
                return new tags.TagState.Result.Error((Throwable) obj);
            case 25:
                return new userusecases.UserModuleUseCase.UserResult.Success((CommonResponse) obj);
            // Serves 23, 24 and every number without a case, e.g. 26 or -1, always casting to
            // CommonResponse, so a Throwable arriving here throws ClassCastException.
            default:
                return new tags.TagState.AddResult.Success((CommonResponse) obj);
        }
    }

    /**
     * Running an instance as an Action reads nothing and returns at once; the type number plays no
     * part.
     */
    @Override
    public void run() {
    }

    /**
     * Public, so any int is accepted; values without a branch behave like 23.
     */
    public MixedResponseMapper(int type) { this.type = type; }
}
