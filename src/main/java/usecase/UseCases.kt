package usecase

import api.ApiService
import api.ApiUseCase

// The usecase use cases whose view models hold them for the screens to call through.
class UserMeetingUseCase(api: ApiService) : ApiUseCase(api)
class WelcomeVideoUseCase(api: ApiService) : ApiUseCase(api)
