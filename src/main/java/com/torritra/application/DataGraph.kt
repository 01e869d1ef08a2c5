/*
 * Builds the app's object graph below the view models. One ApiService feeds a set of repositories
 * made when DataGraph is constructed, and register(graph) fills graph.viewModels with a Callable
 * for each view model class. Calling such a Callable runs its lambda, which wraps new use case or
 * state objects around either the raw api or one of the held repositories. View models made at
 * different times therefore share whatever those repositories keep, such as the session and banner
 * caches. register reads graph.database eagerly for the state-call repository, so the database
 * must be in place before register is called.
 */
package com.torritra.application

import api.mapper.ChatUsersUseCase
import api.mapper.SendMessageUseCase
import androidx.lifecycle.ViewModel
import api.ApiService
import api.mapper.FeedPostState
import api.mapper.StateCallRepository
import api.mapper.StateCallState
import api.mapper.NavigationCallState
import api.mapper.LoungeState
import api.mapper.MeetingsState
import api.mapper.MeetingsJoinUseCase
import api.mapper.GetQnAQuestionsRepository
import api.mapper.SubmitQnAAnswersState
import api.mapper.QnAAnswerSource
import api.mapper.JoinRoomState
import api.mapper.SpeakerState
import api.mapper.AnalyticsState
import api.mapper.DeleteChatState
import api.mapper.SetReactionState
import api.mapper.CreateContestState
import api.mapper.EventBannerState
import api.mapper.CreateQnAQuestionState
import api.mapper.QnAQuestionStore
import api.mapper.DeleteQnAQuestionState
import api.mapper.ExhibitorProfileState
import api.mapper.ExhibitorRatingState
import api.mapper.ExhibitorTeamMemberState
import api.mapper.FeedRepository
import api.mapper.GetPollRepository
import api.mapper.GroupChatState
import api.mapper.LeaderBoardState
import api.mapper.LiveStatusUseCase
import api.mapper.MeetingInteractionState
import api.mapper.MeetingService
import api.mapper.MySessionRepository
import api.mapper.NotificationMarkReadState
import api.mapper.NotificationRepository
import api.mapper.PeopleFilterUseCase
import api.mapper.RecommendationState
import api.mapper.SessionDetailState
import api.mapper.SessionState
import api.mapper.SubmitVoteRepository
import api.mapper.SurveyQuestionsState
import api.mapper.SurveyState
import com.torritra.viewmodels.exhibitor.GetPollViewModel
import com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import com.torritra.viewmodels.feed.FeedPostViewModel
import vf.GalleryViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.mysession.MySessionViewModel
import com.torritra.viewmodels.navigation.LiveStatusViewModel
import com.torritra.viewmodels.notification.NotificationMarkReadViewModel
import com.torritra.viewmodels.notification.NotificationViewModel
import com.torritra.viewmodels.people.PeopleFilterViewModel
import com.torritra.viewmodels.people.RecommendationViewModel
import com.torritra.viewmodels.profile.BriefcaseDownloadViewModel
import com.torritra.viewmodels.profile.BriefcaseFilesViewModel
import com.torritra.viewmodels.profile.BriefcaseNoteViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.user.BlockedUsersViewModel
import com.torritra.viewmodels.user.UserViewModel
import com.torritra.viewmodels.session.SessionDetailViewModel
import com.torritra.viewmodels.session.SessionFilterViewModel
import com.torritra.viewmodels.session.SessionViewModel
import com.torritra.viewmodels.sponsorAd.SponsorAdAnalyticsViewModel
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel
import com.torritra.viewmodels.survey.SurveyViewModel
import com.torritra.viewmodels.user.UserLanguageViewModel
import com.torritra.viewmodels.user.UserTimeZoneViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import com.torritra.viewmodels.usermeeting.UserMeetingViewModel
import com.torritra.viewmodels.welcomevideo.WelcomeVideoViewModel
import dao.EventBannerCache
import dao.SessionCache
import eventbanner.EventBannerRepositoryImpl
import dao.SessionFilterCache
import network.AnalyticsEventBuilder
import profileusecase.BriefcaseDownloadUseCase
import profileusecase.BriefcaseFilesState
import profileusecase.BriefcaseNoteState
import profileusecase.FileActionUseCase
import profileusecase.ProfileApiService
import usecases.BlockedUsersRepository
import usecases.BlockedUsersUseCase
import session.data.SessionDetailRepository
import session.data.SessionFilterRepository
import session.data.SessionRepository
import usecase.UserInteractionUseCase
import usecase.UserMeetingUseCase
import usecase.WelcomeVideoUseCase
import usecases.ExhibitorCentralData
import usecases.ExhibitorCentralRepository
import usecases.GetQnAVoteRepository
import usecases.SessionFilterUseCase
import usecases.SponsorAdAnalyticsUseCase
import userusecases.UserLanguageUseCase
import userusecases.UserModuleUseCase
import userusecases.UserRepository
import userusecases.UserTimeZoneState

/**
 * The data layer of [AppGraph]: repositories and stores made once, use cases and view models made
 * on each request of the view model factory.
 */
internal class DataGraph(private val api: ApiService) {
    /**
     * One wrapper over api, passed to the three session repositories below so they share it; the
     * other repositories and use cases take api directly.
     */
    private val apiHolder = AnalyticsEventBuilder(api)
    /**
     * Holds its SessionCache for the life of this DataGraph, so every SessionViewModel built later
     * goes through the same cache. For example, two requests for SessionViewModel give two view
     * models and two SessionState objects but one sessions repository.
     */
    val sessions = SessionRepository(apiHolder, SessionCache())
    /**
     * Same pattern as sessions: one SessionFilterCache, reused by each SessionFilterUseCase that
     * register's maker builds.
     */
    val sessionFilters = SessionFilterRepository(apiHolder, SessionFilterCache())
    /**
     * No cache is passed here, unlike the two repositories above.
     */
    val sessionDetails = SessionDetailRepository(apiHolder)
    /**
     * Made once and wrapped by a new UserModuleUseCase for each UserViewModel.
     */
    val users = UserRepository(api)
    /**
     * Shared by every ExhibitorCentralRepository that the ExhibitorCentralViewModel maker builds.
     */
    val exhibitorCentral = ExhibitorCentralData(api)
    /**
     * Shared by each MeetingInteractionState; the other meeting view models below build their own
     * objects from api instead.
     */
    val meetings = MeetingService(api)
    /** The reception's banners, for the event banner screen's view model. */
    val eventBanners = EventBannerRepositoryImpl(data.AnalyticsEventBuilder(api), EventBannerCache())

    /** Puts each view model's maker into [graph]'s factory map. */
    fun register(graph: AppGraph) {
        // The bound T : ViewModel and the one T shared by Class<T> and () -> T make the compiler
        // reject a key paired with a maker of another type, so a lookup by class gets a Callable
        // that builds that class.
        fun <T : ViewModel> add(type: Class<T>, make: () -> T) {
            // The Callable defers make() until the factory calls it, so register itself builds no
            // view model, and each call builds a new one. A second add for the same class would
            // overwrite the first entry in the map.
            graph.viewModels[type] = java.util.concurrent.Callable { make() }
        }
        // Agenda
        add(SessionViewModel::class.java) { SessionViewModel(SessionState(sessions)) }
        // SessionDetailState gets the shared sessionDetails repository; the state and the view
        // model are the only objects new per request.
        add(SessionDetailViewModel::class.java) { SessionDetailViewModel(SessionDetailState(sessionDetails)) }
        // The filter use case wraps the shared sessionFilters, so whatever its SessionFilterCache
        // holds outlives any one filter view model.
        add(SessionFilterViewModel::class.java) { SessionFilterViewModel(SessionFilterUseCase(sessionFilters)) }
        // Unlike the session makers above, MySessionRepository is built anew from api on each
        // request, so nothing in it carries over between view models.
        add(MySessionViewModel::class.java) { MySessionViewModel(MySessionRepository(api)) }
        // People
        add(PeopleFilterViewModel::class.java) { PeopleFilterViewModel(PeopleFilterUseCase(api)) }
        add(RecommendationViewModel::class.java) { RecommendationViewModel(RecommendationState(api)) }
        // PeopleDetailViewModel takes api itself with no use case in between, as do several makers
        // further down.
        add(com.torritra.viewmodels.people.PeopleDetailViewModel::class.java) { com.torritra.viewmodels.people.PeopleDetailViewModel(api) }
        // Feed, notifications, live status, leaderboard
        add(FeedPostViewModel::class.java) { FeedPostViewModel(FeedPostState(api)) }
        // GalleryViewModel takes no arguments, so nothing from this graph reaches it.
        add(GalleryViewModel::class.java) { GalleryViewModel() }
        // FeedViewModel and PostMenuViewModel each get a separate new FeedRepository, so the two
        // share nothing through it.
        add(FeedViewModel::class.java) { FeedViewModel(FeedRepository(api)) }
        // Same repository type as the feed maker above, but a distinct instance for each post-menu
        // view model.
        add(com.torritra.viewmodels.feed.PostMenuViewModel::class.java) { com.torritra.viewmodels.feed.PostMenuViewModel(FeedRepository(api)) }
        add(NotificationViewModel::class.java) { NotificationViewModel(NotificationRepository(api)) }
        add(NotificationMarkReadViewModel::class.java) { NotificationMarkReadViewModel(NotificationMarkReadState(api)) }
        add(LiveStatusViewModel::class.java) { LiveStatusViewModel(LiveStatusUseCase(api)) }
        add(LeaderBoardPointViewModel::class.java) { LeaderBoardPointViewModel(LeaderBoardState(api)) }
        // Virtual booth: polls, Q&A votes, group chat
        add(GetPollViewModel::class.java) { GetPollViewModel(GetPollRepository(api)) }
        // Reading polls and submitting votes go through separate repositories, each new per view
        // model.
        add(SubmitVotePollViewModel::class.java) { SubmitVotePollViewModel(SubmitVoteRepository(api)) }
        add(GetQnAVoteViewModel::class.java) { GetQnAVoteViewModel(GetQnAVoteRepository(api)) }
        add(GroupChatViewModel::class.java) { GroupChatViewModel(GroupChatState(api)) }
        // ExhibitorCentralRepository is new each time but wraps the exhibitorCentral object made
        // once with this graph.
        add(ExhibitorCentralViewModel::class.java) { ExhibitorCentralViewModel(ExhibitorCentralRepository(exhibitorCentral)) }
        // Surveys, sponsor ads, meetings, welcome video
        add(SurveyViewModel::class.java) { SurveyViewModel(SurveyState(api)) }
        add(SurveyQuestionsViewModel::class.java) { SurveyQuestionsViewModel(SurveyQuestionsState(api)) }
        add(SponsorAdAnalyticsViewModel::class.java) { SponsorAdAnalyticsViewModel(SponsorAdAnalyticsUseCase(api)) }
        // In this group, meetings is the one held repository: every MeetingInteractionState wraps
        // the same instance.
        add(MeetingInteractionViewModel::class.java) { MeetingInteractionViewModel(MeetingInteractionState(meetings)) }
        add(UserMeetingViewModel::class.java) { UserMeetingViewModel(UserMeetingUseCase(api)) }
        // graph.database is read inside the lambda, so welcomeVideoDao() is fetched when a
        // WelcomeVideoViewModel is made, not when register runs.
        add(WelcomeVideoViewModel::class.java) { WelcomeVideoViewModel(WelcomeVideoUseCase(api, graph.database.welcomeVideoDao())) }
        // Profile: briefcase, language, time zone
        add(BriefcaseFilesViewModel::class.java) { BriefcaseFilesViewModel(BriefcaseFilesState(api)) }
        add(BriefcaseDownloadViewModel::class.java) { BriefcaseDownloadViewModel(BriefcaseDownloadUseCase(api)) }
        add(BriefcaseNoteViewModel::class.java) { BriefcaseNoteViewModel(BriefcaseNoteState(api)) }
        add(UserLanguageViewModel::class.java) { UserLanguageViewModel(UserLanguageUseCase(api)) }
        add(UserTimeZoneViewModel::class.java) { UserTimeZoneViewModel(UserTimeZoneState(api)) }
        // UserModuleUseCase is new each time, around the shared users repository made with this
        // graph.
        add(UserViewModel::class.java) { UserViewModel(UserModuleUseCase(users)) }
        add(ProfileSectionsViewModel::class.java) { ProfileSectionsViewModel(ProfileApiService(api)) }
        add(UserInteractionViewModel::class.java) { UserInteractionViewModel(UserInteractionUseCase(api)) }
        add(FilesActionViewModel::class.java) { FilesActionViewModel(FileActionUseCase(api)) }
        // Two layers are built per request: a new BlockedUsersRepository inside a new
        // BlockedUsersUseCase.
        add(BlockedUsersViewModel::class.java) { BlockedUsersViewModel(BlockedUsersUseCase(BlockedUsersRepository(api))) }
        // The view models of the dispatchers ViewModelObserver, ResultConsumer and StateConsumer
        val stateCalls = StateCallRepository(api, graph.database.stateCallDao())
        // Each StateCallState is new, but stateCalls was made once during this register call and
        // is captured by the lambda, so every StateCallViewModel shares one repository and its
        // dao. Because graph.database was read eagerly on the line above, register fails if the
        // database is not yet set.
        add(com.torritra.viewmodels.statecall.StateCallViewModel::class.java) { com.torritra.viewmodels.statecall.StateCallViewModel(StateCallState(api, stateCalls)) }
        add(com.torritra.viewmodels.navigation.NavigationCallViewModel::class.java) { com.torritra.viewmodels.navigation.NavigationCallViewModel(NavigationCallState(api)) }
        add(com.torritra.viewmodels.image.SignedUrlViewModel::class.java) { com.torritra.viewmodels.image.SignedUrlViewModel(signedurl.SignedUrlState(api)) }
        add(com.torritra.viewmodels.lounge.LoungeViewModel::class.java) { com.torritra.viewmodels.lounge.LoungeViewModel(LoungeState(api)) }
        add(com.torritra.viewmodels.meeting.MeetingsViewModel::class.java) { com.torritra.viewmodels.meeting.MeetingsViewModel(MeetingsState(api)) }
        add(com.torritra.viewmodels.meeting.MeetingJoinViewModel::class.java) { com.torritra.viewmodels.meeting.MeetingJoinViewModel(MeetingsJoinUseCase(api)) }
        add(com.torritra.viewmodels.leaderboard.LeaderBoardViewModel::class.java) { com.torritra.viewmodels.leaderboard.LeaderBoardViewModel(usecases.LeaderBoardUseCase(api)) }
        add(com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel::class.java) { com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel(GetQnAQuestionsRepository(api)) }
        // Answers go through a QnAAnswerSource made from api and wrapped in SubmitQnAAnswersState,
        // both new per view model.
        add(com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel::class.java) { com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel(SubmitQnAAnswersState(QnAAnswerSource(api))) }
        add(com.torritra.viewmodels.profile.BookmarksListViewModel::class.java) { com.torritra.viewmodels.profile.BookmarksListViewModel(profileusecase.BookmarkState(api)) }
        add(com.torritra.viewmodels.room.RoomViewModel::class.java) {
            // RoomViewModel takes three collaborators, all built here from api on each request: a
            // RoomUseCase over its nested Rooms, a join validation use case and a JoinRoomState.
            com.torritra.viewmodels.room.RoomViewModel(usecases.RoomUseCase(usecases.RoomUseCase.Rooms(api)), usecases.JoinRoomValidationUseCase(api), JoinRoomState(api))
        }
        add(com.torritra.viewmodels.speaker.SpeakerViewModel::class.java) { com.torritra.viewmodels.speaker.SpeakerViewModel(SpeakerState(api)) }
        add(com.torritra.viewmodels.user.ProfileSettingViewModel::class.java) {
            // Two objects are made from api per request, one for the settings state and one for
            // cover images.
            com.torritra.viewmodels.user.ProfileSettingViewModel(usecases.ProfileSettingState(api), profileusecases.CoverImagesUseCase(api))
        }
        add(com.torritra.viewmodels.analytics.AnalyticsViewModel::class.java) { com.torritra.viewmodels.analytics.AnalyticsViewModel(AnalyticsState(api)) }
        add(com.torritra.viewmodels.chat.DeleteChatViewModel::class.java) { com.torritra.viewmodels.chat.DeleteChatViewModel(DeleteChatState(api)) }
        add(com.torritra.viewmodels.chat.SetReactionViewModel::class.java) { com.torritra.viewmodels.chat.SetReactionViewModel(SetReactionState(api)) }
        add(com.torritra.viewmodels.contest.CreateContestViewModel::class.java) { com.torritra.viewmodels.contest.CreateContestViewModel(CreateContestState(api)) }
        add(com.torritra.viewmodels.contest.ContestViewModel::class.java) { com.torritra.viewmodels.contest.ContestViewModel(usecase.ContestUseCase(api)) }
        // ContestOptionsViewModel gets api directly, while the neighbouring contest view models
        // get a state or use case object.
        add(com.torritra.viewmodels.contest.ContestOptionsViewModel::class.java) { com.torritra.viewmodels.contest.ContestOptionsViewModel(api) }
        add(com.torritra.viewmodels.event_list.EventListViewModel::class.java) { com.torritra.viewmodels.event_list.EventListViewModel(usecases.EventListUseCase(api)) }
        // EventBannerState wraps eventBanners, the repository made once with its EventBannerCache,
        // so every EventBannerViewModel works against the same cache.
        add(com.torritra.viewmodels.eventbanner.EventBannerViewModel::class.java) { com.torritra.viewmodels.eventbanner.EventBannerViewModel(EventBannerState(eventBanners)) }
        // CreateQnAQuestionState wraps a new QnAQuestionStore, so each question-creating view
        // model gets its own store.
        add(com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel::class.java) { com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel(CreateQnAQuestionState(QnAQuestionStore(api))) }
        add(com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel::class.java) { com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel(DeleteQnAQuestionState(api)) }
        // The use case and its nested Store are built together from api on each request; the poll,
        // category and tag list makers below use the same nesting.
        add(com.torritra.viewmodels.exhibitor.ExhibitorListViewModel::class.java) { com.torritra.viewmodels.exhibitor.ExhibitorListViewModel(usecases.ExhibitorListUseCase(usecases.ExhibitorListUseCase.Store(api))) }
        add(com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel::class.java) { com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel(ExhibitorProfileState(api)) }
        add(com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel::class.java) { com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel(ExhibitorRatingState(api)) }
        add(com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel::class.java) { com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel(ExhibitorTeamMemberState(api)) }
        add(com.torritra.viewmodels.exhibitor.CreatePollViewModel::class.java) { com.torritra.viewmodels.exhibitor.CreatePollViewModel(usecases.CreatePollUseCase(usecases.CreatePollUseCase.Store(api))) }
        add(com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel::class.java) {
            com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel(usecases.ExhibitorCategoryListUseCase(usecases.ExhibitorCategoryListUseCase.Store(api)))
        }
        add(com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel::class.java) { com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel(usecases.ExhibitorTagListUseCase(usecases.ExhibitorTagListUseCase.Store(api))) }
        add(com.torritra.viewmodels.ChatUsersViewModel::class.java) { com.torritra.viewmodels.ChatUsersViewModel(ChatUsersUseCase(api)) }
        // Sign-in
        add(com.torritra.viewmodels.login.SignInViewModel::class.java) { com.torritra.viewmodels.login.SignInViewModel(api) }
        // The conversation screen and the new chat's search.
        add(com.torritra.viewmodels.chat.AttendeeViewModel::class.java) { com.torritra.viewmodels.chat.AttendeeViewModel(api) }
        // UsersViewModel, like AttendeeViewModel and SignInViewModel above, takes api itself; the
        // message sender below goes through SendMessageUseCase instead.
        add(com.torritra.viewmodels.chat.UsersViewModel::class.java) { com.torritra.viewmodels.chat.UsersViewModel(api) }
        add(com.torritra.viewmodels.chat.SendMessagesViewModel::class.java) { com.torritra.viewmodels.chat.SendMessagesViewModel(SendMessageUseCase(api)) }
        // ScanLeadViewModel also takes api directly.
        add(com.torritra.viewmodels.scanlead.ScanLeadViewModel::class.java) { com.torritra.viewmodels.scanlead.ScanLeadViewModel(api) }
        // Booths.
        add(com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel::class.java) { com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel(api) }
        // Once register returns, graph.viewModels holds an entry for each class added above, and
        // none of those view models has been built yet.
        add(com.torritra.viewmodels.exhibitor.ActionPollViewModel::class.java) { com.torritra.viewmodels.exhibitor.ActionPollViewModel(api) }
    }
}
