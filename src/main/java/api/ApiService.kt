package api

import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.block.user.BlockedUsers
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Languages
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.livestatus.LiveStatusCallResponse
import com.torritra.models.login.LoginResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.login.UserRequest
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The event platform's API (Retrofit). Its endpoints are added with the screens that call them;
 * the stand-in server (stubs/server) answers each one.
 */
interface ApiService : EventBannerApi, FeedApi, UploadApi, SignInApi, LeadsApi, SponsorAdApi, ProfileApi,
    PostMenuApi, PeopleBookmarkApi {

    // Agenda: sessions (paged), one session, the agenda's filters.
    @POST("sessions/list")
    fun getSessions(@Body request: Request<SessionRequest>): Single<CommonResponse<SessionResponse>>

    @POST("sessions/page")
    fun getSessionsPage(@Body request: Request<SessionRequest>): Single<CommonResponse<SessionResponse>>

    @POST("sessions/detail")
    fun getSessionDetail(@Body request: Request<SessionDetailRequest>): Single<CommonResponse<SessionDetailResponse>>

    @POST("sessions/filters")
    fun getSessionFilters(@Body request: Request<SessionFilterRequest>): Single<CommonResponse<SessionFilterResponse>>

    // The search screen: sessions, or a category's exhibitors, whose text holds the query.
    @POST("search")
    fun search(@Body request: Request<com.torritra.models.search.SearchRequest>): Single<CommonResponse<com.torritra.models.search.SearchResponse>>

    // The event's languages (the language sheet's list).
    @GET("event/languages")
    fun getLanguages(): Single<CommonResponse<Languages>>

    // People: the list with its filter options, and search.
    @GET("people/filters")
    fun getFilterOptions(): Single<CommonResponse<PeopleFilterResponse>>

    @GET("people/search-options")
    fun getSearchOptions(): Single<CommonArrayResponse<String>>

    @POST("people/recommendations")
    fun getRecommendations(@Body request: Request<FilterRequest>): Single<CommonResponse<com.torritra.models.people.RecommendationResponse>>

    @POST("people/search")
    fun searchPeople(@Body request: Request<FilterRequest>): Single<CommonResponse<PeopleFilterResponse>>

    // The user: app-version check at start, sign-up, profile update and read.
    @POST("app/version")
    fun checkAppVersion(@Body request: Request<Any>): Single<CommonResponse<AppUpdateResponse>>

    @POST("users/signup")
    fun signUp(@Body request: Request<Any>): Single<CommonResponse<LoginResponse>>

    @POST("users/update")
    fun updateUser(@Body request: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    @POST("users/profile")
    fun getUser(@Body request: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    /** The user's notes on another person; [type] "save" keeps them, "get" reads them. */
    @POST("users/interaction")
    fun userInteraction(@Body request: Request<UserInteractionRequest>, @Query("type") type: String): Single<CommonResponse<UserInteractionResponse>>

    @GET("users/blocked")
    fun getBlockedUsers(@Query("userId") userId: String): Single<CommonResponse<List<BlockedUsers>>>

    // The user blocks (answer: the time of the block) or unblocks (answer: the id) a person, or reports one.
    @POST("users/block")
    fun blockUser(@Body request: Request<Map<String, String>>): Single<CommonResponse<Long>>

    @POST("users/unblock")
    fun unblockUser(@Body request: Request<Map<String, String>>): Single<CommonResponse<String>>

    // The free meeting slots of person "userId" (the earliest first) and the end of the event's meeting time.
    @POST("meetings/quick-slots")
    fun getQuickSlots(@Body request: Request<Map<String, String>>): Single<CommonResponse<com.torritra.models.usermeeting.UserMeetingResponse>>

    @POST("users/report")
    fun reportUser(@Body request: Request<Map<String, String>>): Single<CommonResponse<Any>>

    // Profile: the user's web settings (stored), the ticket invoice, requests to the organiser.
    @POST("profile/web-settings")
    fun getWebSettings(@Body request: Request<WebSettings>): Single<CommonResponse<WebSettings>>

    @POST("profile/ticket-invoice")
    fun getTicketInvoice(@Body request: Request<WebSettings>): Single<CommonResponse<TicketInvoiceResponse>>

    /** Sends the ticket invoice (the body's payload) to the user by email. */
    @POST("profile/invoice-email")
    fun sendInvoiceAsEmail(@Body request: Request<TicketInvoiceResponse>): Single<CommonResponse<Any>>

    @POST("profile/request")
    fun submitRequest(@Body request: Request<Any>): Single<CommonResponse<Any>>

    // 1:1 meetings: answer a request (status YES or NO), or call a meeting off (NO).
    @POST("meetings/respond")
    fun respondToMeeting(@Body request: Request<MeetingInteractionRequest>): Single<CommonResponse<ListSchedule>>

    @POST("meetings/interact")
    fun interactWithMeeting(@Body request: Request<MeetingInteractionRequest>): Single<CommonResponse<ListSchedule>>

    // Exhibitor central: the booth's analytics, active users (paged), analytics export, booth settings.
    @GET("exhibitor/analytics")
    fun getExhibitorAnalytics(): Single<CommonResponse<ExhibitorAnalyticsResponse>>

    @POST("exhibitor/active-users")
    fun getExhibitorActiveUsers(@Body request: Request<Any>): Single<CommonResponse<ExhibitorAnalyticsActiveUserResponse>>

    @POST("exhibitor/downloads")
    fun getExhibitorDownloads(@Body request: Request<Any>): Single<CommonResponse<ExhibitorAnalyticsDownloadResponse>>

    @POST("exhibitor/settings")
    fun getExhibitorSettings(@Body request: Request<Any>): Single<CommonResponse<ExhibitorResponse>>

    // Profile: briefcase files.
    @POST("briefcase/action")
    fun briefcaseAction(@Body request: Request<BriefcaseActionRequest>): Single<CommonResponse<BriefcaseActionResponse>>

    // The event's settings and the user's navigation settings.
    @POST("event/state-call")
    fun getStateCall(@Body request: Request<com.torritra.models.statecall.StateCallRequest>): Single<CommonResponse<com.torritra.models.statecall.StateCallResponse>>

    @GET("users/navigate")
    fun navigationCall(): Single<CommonResponse<com.torritra.models.navigate.NavigateCallResponse>>

    // Rooms, lounge, 1:1 meetings, speakers.
    @POST("rooms/list")
    fun getRooms(@Body request: Request<com.torritra.models.roomresponse.RoomRequest>): Single<CommonResponse<com.torritra.models.roomresponse.RoomResponse>>

    @POST("rooms/validate")
    fun validateJoinRoom(@Body request: Request<com.torritra.models.joinroom.JoinRoomRequest>): Single<CommonResponse<com.torritra.models.joinroom.JoinRoomValidationResponse>>

    @POST("rooms/join")
    fun joinRoom(@Body request: Request<com.torritra.models.joinroom.JoinRoomRequest>): Single<CommonResponse<com.torritra.models.joinroom.JoinRoomResponse>>

    @POST("rooms/live-users")
    fun getRoomLiveUsers(@Body request: Request<com.torritra.models.joinroom.JoinRoomRequest>): Single<CommonResponse<com.torritra.models.joinroom.JoinRoomResponse>>

    @POST("lounge/tables")
    fun getLounge(@Body request: Request<com.torritra.models.lounge.LoungeRequest>?): Single<CommonResponse<com.torritra.models.lounge.LoungeResponse>>

    @POST("lounge/people")
    fun getLoungePeople(@Body request: Request<com.torritra.models.lounge.LoungeRequest>?): Single<CommonResponse<com.torritra.models.lounge.LoungePeopleResponse>>

    @POST("lounge/join")
    fun joinLounge(@Body request: Request<app.models.LoungeJoinRequest>?): Single<CommonResponse<com.torritra.models.lounge.LoungeJoinResponse>>

    @POST("meetings/list")
    fun getMeetings(@Body request: Request<com.torritra.models.meeting.MeetingRequest>?): Single<CommonResponse<com.torritra.models.meeting.MeetingResponse>>

    @POST("meetings/join")
    fun joinMeeting(@Body request: Request<com.torritra.models.meeting.MeetingJoinRequest>?, @Query("meetingId") meetingId: String?): Single<CommonResponse<com.torritra.models.meeting.MeetingJoinResponse>>

    @POST("speakers/list")
    fun getSpeakers(@Body request: Request<com.torritra.models.speakers.SpeakerRequest>): Single<CommonResponse<com.torritra.models.speakers.SpeakerResponse>>

    @POST("speakers/profile")
    fun getSpeakerProfile(@Query("id") id: String, @Query("refresh") refresh: Boolean, @Body request: Request<com.torritra.models.people.PeopleDetailResponse>): Single<CommonResponse<com.torritra.models.people.PeopleDetailResponse>>

    // Exhibitor Q&A.
    @POST("qna/questions")
    fun getQnAQuestions(@Body request: Request<com.torritra.models.virtualBooth.QnARequest>): Single<CommonResponse<com.torritra.models.virtualBooth.GetQnAQuestionsResponse>>

    @POST("qna/questions/filter")
    fun filterQnAQuestions(@Body request: Request<com.torritra.models.virtualBooth.QnARequest>): Single<CommonResponse<com.torritra.models.feeds.CommentResponse>>

    @POST("qna/answer")
    fun submitQnAAnswer(@Body request: Request<com.torritra.models.virtualBooth.QnARequest>, @Query("questionId") questionId: Int): Single<CommonResponse<com.torritra.models.virtualBooth.SubmitQnAAnswerResponse>>

    // Uploads and the leaderboard (the raw answers: the view models read the HTTP status).
    // getSignedUrl: from UploadApi (upload/signed-url).

    @POST("leaderboard")
    fun getLeaderBoard(@Body request: Request<com.torritra.models.leaderboard.LeaderBoardRequest>): Single<retrofit2.Response<CommonResponse<com.torritra.models.leaderboard.LeaderBoardResponse>>>

    @GET("leaderboard/points")
    fun getLeaderBoardPoints(): Single<CommonArrayResponse<com.torritra.models.leaderboard.LeaderBoardPointsResponse>>

    @GET("leaderboard")
    fun getDefaultLeaderBoard(): Single<retrofit2.Response<CommonResponse<com.torritra.models.leaderboard.LeaderBoardResponse>>>

    // Bookmarks.
    @POST("profile/bookmarks")
    fun getBookmarks(@Body request: Request<com.torritra.models.profile.BookmarkListRequest>): Single<CommonResponse<com.torritra.models.profile.BookmarkListResponse>>

    // Profile settings: fields, cover images, industries.
    @POST("profile/fields")
    fun updateProfileFields(@Body request: Request<com.torritra.models.onboarding.UserProfileFieldsItem>?): Single<CommonResponse<com.torritra.models.onboarding.ProfileSettingResponse>>

    @POST("profile/cover-images")
    fun getCoverImages(@Body request: Request<Any>?): Single<CommonResponse<com.torritra.models.onboarding.CoverImages>>

    @POST("profile/industries")
    fun getIndustries(@Body request: Request<Any>?, @Query("eventId") eventId: String, @Query("used") used: String?): Single<CommonResponse<com.torritra.models.onboarding.IndustryListResponse>>

    @POST("profile/update")
    fun updateProfile(@Body request: Request<com.torritra.models.onboarding.ProfileUpdateRequest>?): Single<CommonResponse<Any>>

    // The user's upvote of a booth ("YES" or "NO").
    @POST("booth/upvote")
    fun upvoteBooth(@Body request: Request<com.torritra.models.virtualBooth.BoothUpvoteRequest>): Single<CommonResponse<Any>>

    // Analytics events, chat messages' deletion and reactions, contest entries.
    @POST("analytics/track")
    fun trackEvent(@Body request: Request<Any>): Single<CommonResponse<Any>>

    @POST("chat/delete")
    fun deleteChatMessage(@Body request: Request<Any>): Single<CommonResponse<Any>>

    @POST("chat/reaction")
    fun setChatReaction(@Body request: Request<Any>): Single<CommonResponse<Any>>

    // The people one has chats with (a page, "page" from 1), a chat message sent.
    @POST("chat/users")
    fun fetchChatUsers(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.chat.ChatUserResponse>>

    @POST("chat/conversation")
    fun getConversation(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.chat.ConversationResponse>>

    @POST("chat/delete-conversation")
    fun deleteConversation(@Body request: Request<Any>): Single<CommonResponse<Any>>

    @POST("chat/search-users")
    fun searchChatUsers(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.chat.UsersResponse>>

    // A group chat: its messages (a page, from 0) with the pinned ones, a message or GIF sent, a
    // message deleted or pinned, the chat left, a survey in the chat answered.
    @POST("group-chat/messages")
    fun getGroupMessages(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.virtualBooth.GroupChatListResponse>>

    @POST("group-chat/send")
    fun sendGroupMessage(@Body request: Request<Any>): Single<CommonResponse<Any>>

    @POST("group-chat/delete")
    fun deleteGroupMessage(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.virtualBooth.GroupChatDeleteResponse>>

    @POST("group-chat/pin")
    fun pinGroupMessage(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.virtualBooth.GroupChatPinUnpinResponse>>

    @POST("group-chat/leave")
    fun leaveGroupChat(@Body request: Request<Any>): Single<CommonResponse<Any>>

    @POST("group-chat/survey")
    fun answerGroupSurvey(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.common.DataCommonResponse>>

    @POST("chat/send")
    fun sendChatMessage(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.chat.SendMessageResponse>>

    // Enters "text" in contest "contestId": the entry, or a response contest's response as "comment".
    @POST("contest/entry")
    fun createContestEntry(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.contest.ResponseContestItem>>

    @POST("contest/entry")
    fun createContestResponse(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.contest.CreateResponseContest>>

    // A contest's entries (a page, "page" from 0), its detail, an entry's like.
    @POST("contests/entries")
    fun getEntryContests(@Body request: Request<com.torritra.models.contest.ContestRequest>): Single<CommonResponse<com.torritra.models.contest.EntryContestResponse>>

    @POST("contests/detail")
    fun getContestDetail(@Body request: Request<com.torritra.models.contest.ContestRequest>): Single<CommonResponse<com.torritra.models.contest.ContestDetailResponse>>

    // The contests of one status tab ("status", "search", "page" from 0) and each tab's count.
    @POST("contests/list")
    fun getContests(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.contest.ContestResponse>>

    // A response contest's responses (a page, "page" from 0).
    @POST("contests/responses")
    fun getContestResponses(@Body request: Request<com.torritra.models.contest.ContestRequest>): Single<CommonResponse<com.torritra.models.contest.ResponseContestResponse>>

    // Likes ("like" YES) or unlikes (NO) contest entry "feedId".
    @POST("contests/like")
    fun likeContestEntry(@Body request: Any): Single<CommonResponse<com.torritra.models.feeds.FeedLikeResponse>>

    // Likes ("like" YES) or unlikes (NO) response "commentId" of a response contest.
    @POST("contests/comment/like")
    fun likeComment(@Body request: Any): Single<CommonResponse<com.torritra.models.feeds.FeedLikeResponse>>

    // A quiz contest's questions (a page, "page" from 0), and the attendee's answers to it.
    @POST("contests/quiz")
    fun getQuizContest(@Body request: Request<com.torritra.models.contest.ContestRequest>): Single<CommonResponse<com.torritra.models.contest.QuizContestResponse>>

    @POST("contests/quiz/submit")
    fun submitQuizContest(@Body request: Request<com.torritra.models.contest.ContestRequest>): Single<CommonResponse<com.torritra.models.contest.QuizContestResponse>>

    // Deletes contest entry or response "feedId"; reports post "feedId" (a contest's when "isContest").
    @POST("contests/delete")
    fun deleteContestEntry(@Body request: Any): Single<CommonResponse<Any>>

    @POST("posts/report")
    fun reportPost(@Body request: Any): Single<CommonResponse<Any>>

    // The organiser's events.
    @POST("events/list")
    fun getEvents(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.event_list.EventListResponse>>

    // Exhibitors: list, categories, tags, profile, rating, team; Q&A questions asked or deleted; polls.
    @POST("exhibitors/list")
    fun getExhibitors(@Body request: Request<com.torritra.models.virtualBooth.ExhibitorListRequest>): Single<CommonResponse<com.torritra.models.virtualBooth.ExhibitorListResponse>>

    @GET("exhibitors/categories")
    fun getExhibitorCategories(): Single<CommonResponse<com.torritra.models.virtualBooth.ExhibitorCategoryListResponse>>

    @GET("exhibitors/tags")
    fun getExhibitorTags(): Single<CommonResponse<com.torritra.models.virtualBooth.ExhibitorTagListResponse>>

    @POST("exhibitors/profile")
    fun getExhibitorProfile(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.virtualBooth.ExhibitorDetailResponse>>

    @POST("exhibitors/rating")
    fun rateExhibitor(@Body request: Request<Any>): Single<CommonResponse<Any>>

    @POST("exhibitors/team")
    fun getExhibitorTeam(@Header("Authorization") authToken: String?, @Body request: Request<Any>): Single<CommonResponse<com.torritra.models.virtualBooth.ExhibitorTeamMemberResponse>>

    @POST("qna/ask")
    fun askQnAQuestion(@Body request: Request<com.torritra.models.virtualBooth.QnARequest>): Single<CommonResponse<com.torritra.models.virtualBooth.CreateQnAQuestionResponse>>

    @POST("qna/delete")
    fun deleteQnAQuestion(@Body request: Request<com.torritra.models.virtualBooth.QnARequest>): Single<CommonResponse<Any>>

    @POST("polls/create")
    fun createPoll(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.virtualBooth.CreatePollResponse>>

    // The user's live status, sent when the home screen opens ("source" COMMUNITY...).
    @POST("users/live-status")
    fun getLiveStatus(@Body request: Request<LiveStatusCallRequest>?): Single<CommonResponse<LiveStatusCallResponse>>

    // The sessions the user put in My Schedule, a page at a time (pages from 0).
    @POST("sessions/my-schedule")
    fun fetchMySessions(@Body request: Request<com.torritra.models.mysession.MySessionRequest>): Single<CommonResponse<com.torritra.models.mysession.MySessionResponse>>

    // A person's profile (query "id") for the people detail sheet.
    @POST("people/profile")
    fun getPeopleProfile(@Query("id") id: String, @Body request: Request<Any>): Single<CommonResponse<com.torritra.models.people.PeopleDetailResponse>>

    // The user's notifications, newest first, a page at a time: the request says how many of the
    // user's own and of the organiser's notifications the app has already.
    @POST("notifications/list")
    fun getNotifications(@Body request: Request<com.torritra.models.notification.NotificationRequest>): Single<CommonResponse<com.torritra.models.notification.NotificationResponse>>

    // Marks all the user's notifications read.
    @POST("notifications/mark-read")
    fun markAllNotificationsRead(@Body request: Request<Any>): Single<CommonResponse<Any>>

    // Asking a person for a 1:1 meeting: the days they have free slots on ("userId"), a day's free
    // slots ("userId", "date" as epoch milliseconds), whether the user's location is needed, and
    // the request itself.
    @POST("meetings/open-days")
    fun getMeetingDays(@Body request: Request<Map<String, String>>): Single<CommonResponse<com.torritra.models.meeting.MeetingDatesResponse>>

    @POST("meetings/day-slots")
    fun getMeetingDaySlots(@Body request: Request<Map<String, String>>): Single<CommonResponse<com.torritra.models.usermeeting.UserMeetingResponse>>

    @POST("meetings/check-location")
    fun checkMeetingLocation(@Body request: Request<Map<String, String>>): Single<CommonResponse<com.torritra.models.meeting.CheckLocationResponse>>

    @POST("meetings/request")
    fun requestMeeting(@Body request: Request<com.torritra.models.meeting.SetMeetingRequest>): Single<CommonResponse<com.torritra.models.meeting.SetMeetingResponse>>
    // Booths: an exhibitor bookmarked by the user.
    @POST("exhibitors/bookmark")
    fun bookmarkExhibitor(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.virtualBooth.ExhibitorBookmarkResponse>>

    // A message to a booth's exhibitor.
    @POST("exhibitors/contact")
    fun contactExhibitor(@Body request: Request<Any>): Single<CommonResponse<Any>>

    // A Q&A's questions by votes (most first), and a vote for one (the first page comes back).
    @POST("qna/votes")
    fun getQnAVotes(@Body request: Request<com.torritra.models.virtualBooth.QnARequest>): Single<CommonResponse<com.torritra.models.virtualBooth.GetQnAVoteListResponse>>

    @POST("qna/vote")
    fun voteQnAQuestion(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.virtualBooth.GetQnAVoteListResponse>>

    // A booth's polls: a page of them, a vote, and the exhibitor's actions (create, publish, end, results, delete).
    @POST("polls/list")
    fun getPolls(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.virtualBooth.GetPollResponse>>

    @POST("polls/vote")
    fun votePoll(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.virtualBooth.SubmitVoteResponse>>

    @POST("polls/action")
    fun pollAction(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.virtualBooth.ActionPollResponse>>

    // Exhibitor Central: the booth's fields saved; its products added and deleted, its videos added.
    @POST("exhibitor/update")
    fun updateExhibitor(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.exhibitorcentral.ExhibitorResponse>>

    @POST("exhibitor/products/add")
    fun addExhibitorProduct(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.exhibitorcentral.ExhibitorResponse>>

    @POST("exhibitor/products/delete")
    fun deleteExhibitorProduct(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.exhibitorcentral.ExhibitorResponse>>

    @POST("exhibitor/videos/add")
    fun addExhibitorVideo(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.exhibitorcentral.ExhibitorResponse>>
}
