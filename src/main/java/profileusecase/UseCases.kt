package profileusecase

import api.ApiService
import api.ApiUseCase

// The briefcase use cases whose view models hold them for the screens to call through.
class BriefcaseDownloadUseCase(api: ApiService) : ApiUseCase(api)
class BriefcaseFilesState(api: ApiService) : ApiUseCase(api)
class BriefcaseNoteState(api: ApiService) : ApiUseCase(api)
