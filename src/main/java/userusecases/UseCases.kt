package userusecases

import api.ApiService
import api.ApiUseCase

// The user use cases whose view models hold them for the screens to call through.
class UserLanguageUseCase(api: ApiService) : ApiUseCase(api)
class UserTimeZoneState(api: ApiService) : ApiUseCase(api)
