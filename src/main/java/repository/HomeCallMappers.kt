package repository

import api.mapper.LiveStatusUseCase
import com.torritra.models.common.CommonResponse
import com.torritra.models.livestatus.LiveStatusCallResponse
import com.torritra.models.navigate.NavigateCallResponse
import io.reactivex.functions.Function
import usecases.NavigationCallUseCase

// The home screen's live status and navigation calls (MainActivity.loadEventData): each stream
// maps the answer into the state that app.observers2.ResultConsumer hands to the view model
// (LiveStatusUseCase.State, kind 13; NavigationCallUseCase.State, kind 14) and starts with Loading.

/** The states the live status stream starts with. */
class LiveStatusRepository {
    object State {
        @JvmField val Loading: LiveStatusUseCase.State = LiveStatusUseCase.State.Loading
    }
}

/** The states the navigation stream starts with. */
class NavigationRepository {
    object State {
        @JvmField val Loading: NavigationCallUseCase.State = NavigationCallUseCase.State.Loading
    }
}

object StateMappers {
    /** The server's live status answer: ExhibitorMeetingMapper.commonSuccessEighth. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val liveStatusMapper = api.mapper.ExhibitorMeetingMapper.commonSuccessEighth as Function<CommonResponse<LiveStatusCallResponse>, LiveStatusUseCase.State>

    /** Reading the kept navigation failed. */
    @JvmField val cachedNavigationErrorMapper = Function<Throwable, NavigationCallUseCase.State> {
        NavigationCallUseCase.State.Failed(it)
    }
}

object ResultMappers {
    /** The live status call failed: ListResponseMapper.LIVE_STATUS_ERROR. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val liveStatusErrorMapper = api.mapper.ListResponseMapper.LIVE_STATUS_ERROR as Function<Throwable, LiveStatusUseCase.State>

    /** The server's navigation answer. */
    @JvmField val navigationMapper = Function<CommonResponse<NavigateCallResponse>, NavigationCallUseCase.State> {
        NavigationCallUseCase.State.Loaded(it)
    }
}

object CacheMappers {
    /** The navigation kept from the last answer (offline). */
    @JvmField val cachedNavigationMapper = Function<NavigateCallResponse, NavigationCallUseCase.State> {
        NavigationCallUseCase.State.Cached(it)
    }
}

object ErrorMappers {
    /** The navigation call failed. */
    @JvmField val navigationErrorMapper = Function<Throwable, NavigationCallUseCase.State> {
        NavigationCallUseCase.State.Failed(it)
    }
}
