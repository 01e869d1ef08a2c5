package api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.BriefcaseFileResponse
import com.torritra.models.profile.BriefcaseNoteResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The profile area's calls that no other part declares (part of [ApiService]). */
interface ProfileApi {
    /** The time zones the user may pick. */
    @retrofit2.http.GET("event/timezones")
    fun getTimezones(): Single<CommonResponse<com.torritra.models.onboarding.Timezones>>

    /** userId, accessToken: the device's sign-in ends on the server. */
    @POST("users/logout")
    fun logout(@Body request: Request<Map<String, String>>): Single<CommonResponse<Any>>

    /** userId and personId or exhibitorId: that bookmark goes (the answer's moduleId names it). */
    @POST("profile/bookmarks/remove")
    fun removeBookmark(@Body request: Request<Map<String, String>>): Single<CommonResponse<com.torritra.models.virtualBooth.ExhibitorRemoveBookmarkResponse>>

    /** page, limit: the briefcase's files. */
    @POST("briefcase/files")
    fun getBriefcaseFiles(@Body request: Request<Map<String, Any>>): Single<CommonResponse<BriefcaseFileResponse>>

    /** fileId: the address to download the file from. */
    @POST("briefcase/download")
    fun downloadBriefcaseFile(@Body request: Request<Map<String, String>>): Single<CommonResponse<BriefcaseFileDownloadResponse>>

    /** fileId, note: the user's note on the file is kept; the answer lists the file's notes. */
    @POST("briefcase/note")
    fun saveBriefcaseNote(@Body request: Request<Map<String, String>>): Single<CommonResponse<BriefcaseNoteResponse>>

    /** page, limit: the event's general surveys. */
    @POST("surveys/list")
    fun getSurveys(@Body request: Request<Map<String, Int>>): Single<CommonResponse<com.torritra.models.survey.GeneralSurveyResponse>>

    /** surveyId: the survey's questions with the user's answers. */
    @POST("surveys/questions")
    fun getSurveyQuestions(@Body request: Request<Map<String, String>>): Single<CommonResponse<com.torritra.models.survey.SurveyQuestionResponse>>

    /** One answer to a survey's question. */
    @POST("surveys/answer")
    fun saveSurveyAnswer(@Body request: Request<com.torritra.models.survey.SurveySaveRequest>): Single<CommonResponse<com.torritra.models.survey.SurveySaveResponse>>
}
