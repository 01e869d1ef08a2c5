package api.mapper

import api.ApiService
import api.ApiUseCase

// The api.mapper use cases whose view models hold them for the screens to call through.
class FeedPostState(api: ApiService) : ApiUseCase(api)
class GetPollRepository(api: ApiService) : ApiUseCase(api)
class GroupChatState(api: ApiService) : ApiUseCase(api)
class LeaderBoardState(api: ApiService) : ApiUseCase(api)
class LiveStatusUseCase(api: ApiService) : ApiUseCase(api)
class MySessionRepository(api: ApiService) : ApiUseCase(api)
class NotificationMarkReadState(api: ApiService) : ApiUseCase(api)
class NotificationRepository(api: ApiService) : ApiUseCase(api)
class RecommendationState(api: ApiService) : ApiUseCase(api)
class SubmitVoteRepository(api: ApiService) : ApiUseCase(api)
class SurveyQuestionsState(api: ApiService) : ApiUseCase(api)
class SurveyState(api: ApiService) : ApiUseCase(api)
