/*
 * Holds RxJava Function constants that wrap exhibitor-central responses or throwables in Loaded or
 * Failed states for four state kinds: analytics, exhibitors, active users and downloads. Some
 * fields are assigned from others, so two names can hold the same instance.
 */
package mappers

import com.torritra.models.common.CommonResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import io.reactivex.functions.Function
import usecases.ExhibitorCentralRepository.ActiveUsersState
import usecases.ExhibitorCentralRepository.AnalyticsState
import usecases.ExhibitorCentralRepository.DownloadsState
import usecases.ExhibitorCentralRepository.ExhibitorsState

// Exhibitor central's answers and failures as its use case's states.

object AnalyticsMapper {
    @JvmField val cacheToState = Function<CommonResponse<ExhibitorAnalyticsResponse>, AnalyticsState> { AnalyticsState.Loaded(it) }
}

object EntryMapper {
    /**
     * This is the same instance as AnalyticsMapper.cacheToState, not a copy.
     */
    @JvmField val analyticsToState = AnalyticsMapper.cacheToState
    @JvmField val exhibitorsErrorToState = Function<Throwable, ExhibitorsState> { ExhibitorsState.Failed(it) }
}

object ExhibitorMapper {
    @JvmField val analyticsCacheErrorToState = Function<Throwable, AnalyticsState> { AnalyticsState.Failed(it) }
    @JvmField val toState = Function<CommonResponse<ExhibitorResponse>, ExhibitorsState> { ExhibitorsState.Loaded(it) }
}

object ActiveUsersMapper {
    /**
     * This holds the same Function as ExhibitorMapper.analyticsCacheErrorToState, so it yields
     * AnalyticsState.Failed.
     */
    @JvmField val analyticsErrorToState = ExhibitorMapper.analyticsCacheErrorToState
    @JvmField val toState = Function<CommonResponse<ExhibitorAnalyticsActiveUserResponse>, ActiveUsersState> { ActiveUsersState.Loaded(it) }
    @JvmField val downloadsToState = Function<CommonResponse<ExhibitorAnalyticsDownloadResponse>, DownloadsState> { DownloadsState.Loaded(it) }
}

object DownloadMapper {
    @JvmField val activeUsersErrorToState = Function<Throwable, ActiveUsersState> { ActiveUsersState.Failed(it) }
    /**
     * Failure mappers keep the throwable itself inside Failed, so whoever reads the state still
     * has its type and message.
     */
    @JvmField val toErrorState = Function<Throwable, DownloadsState> { DownloadsState.Failed(it) }
}
