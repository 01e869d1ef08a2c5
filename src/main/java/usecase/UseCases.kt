package usecase

import api.ApiService
import api.ApiUseCase

// The usecase use cases whose view models hold them for the screens to call through.
class UserMeetingUseCase(api: ApiService) : ApiUseCase(api)
/** The welcome video's use case; [dao] keeps which welcome videos were shown. */
class WelcomeVideoUseCase(api: ApiService, @JvmField val dao: dao.WelcomeVideoDao) : ApiUseCase(api)
