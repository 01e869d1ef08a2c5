package livestatus

import analytics.AnalyticsEventBuilder
import api.mapper.LiveStatusUseCase
import com.torritra.viewmodels.navigation.LiveStatusViewModel

/** The live-status view model's repository, as the home screen names it: its use case. */
val LiveStatusViewModel.repository: LiveStatusUseCase
    get() = liveStatusUseCase

/** The call behind the use case: [LiveStatusApiImpl] over the use case's API. */
val LiveStatusUseCase.dataSource: LiveStatusApi
    get() = LiveStatusApiImpl(AnalyticsEventBuilder(api))
