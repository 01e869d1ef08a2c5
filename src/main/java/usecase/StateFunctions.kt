/*
 * Holds the RxJava Function values that turn API answers and failures into use-case states, as
 * static fields (@JvmField in an object) that Java reads directly. Some are lambdas built here
 * that wrap the answer or throwable in a Loaded or Failed state. Others are api.mapper constants
 * cast to the needed Function type, where only the Function interface is checked at runtime and
 * its type arguments are not. Several fields alias another object's field, so both names hold the
 * same instance.
 */
package usecase

import api.mapper.PeopleFilterUseCase
import com.torritra.models.common.CommonResponse
import com.torritra.models.people.PeopleFilterResponse
import com.torritra.models.profile.BriefcaseActionResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings
import profileusecase.FileActionUseCase
import profileusecase.ProfileApiService
import io.reactivex.functions.Function

// The functions the view models map API answers and failures with, into their use case's states.

object PeopleMapFunctions {
    /**
     * Wraps the whole answer in Loaded without looking at it, so an answer that carries an error
     * still arrives as Loaded.
     */
    @JvmField val toPeopleFilterState = Function<CommonResponse<PeopleFilterResponse>, PeopleFilterUseCase.State> {
        PeopleFilterUseCase.State.Loaded(it)
    }
}

object SearchMapFunctions {
    /**
     * This is the same Function instance as PeopleMapFunctions.toPeopleFilterState, so search
     * answers also become PeopleFilterUseCase.State.Loaded.
     */
    @JvmField val toSearchState = PeopleMapFunctions.toPeopleFilterState
}

object ErrorStateFunctions {
    /** A failed people filter or search: MultiResponseMapper.CASE_26. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val toPeopleFilterErrorState = api.mapper.MultiResponseMapper.CASE_26 as Function<Throwable, PeopleFilterUseCase.State>
    @JvmField val toInvoiceErrorState = Function<Throwable, ProfileApiService.State> { ProfileApiService.State.Failed(it) }
}

object WebSettingsFunctions {
    @JvmField val toWebSettingsState = Function<CommonResponse<WebSettings>, ProfileApiService.State> {
        ProfileApiService.State.Loaded(it)
    }
    @JvmField val toCommonErrorState = Function<Throwable, ProfileApiService.CommonState> {
        ProfileApiService.CommonState.Failed(it)
    }
}

object InvoiceStateFunctions {
    @JvmField val toInvoiceState = Function<CommonResponse<TicketInvoiceResponse>, ProfileApiService.State> {
        ProfileApiService.State.Loaded(it)
    }
    /**
     * This is the same instance as ErrorStateFunctions.toInvoiceErrorState, so it yields
     * ProfileApiService.State.Failed rather than a CommonState.
     */
    @JvmField val toWebSettingsErrorState = ErrorStateFunctions.toInvoiceErrorState
}

object CallStateFunctions {
    @JvmField val toSearchErrorState = ErrorStateFunctions.toPeopleFilterErrorState
    /** The navigation call's answer as NavigationCallViewModel's state: its settings (MeetingPeopleMapper.navigateCallSuccess), else the failure. */
    @JvmField val toNavigationState = Function<CommonResponse<com.torritra.models.navigate.NavigateCallResponse>, api.mapper.NavigationCallState.State> { answer ->
        val data = answer.success?.data
        // A reply with no success data is not passed on as it is. Its error message, or "no
        // navigation settings" when it has none, becomes an IllegalStateException handed to the
        // error function, so it ends in the same state as a failed call. The cast to State fails
        // at runtime if the mapper returns anything else.
        if (data != null) api.mapper.MeetingPeopleMapper.navigateCallSuccess.apply(data) as api.mapper.NavigationCallState.State
        else NavigationErrorFunctions.toNavigationErrorState.apply(IllegalStateException(answer.error?.message ?: "no navigation settings"))
    }
}

object NavigationErrorFunctions {
    /** A failed navigation call: ResponseMapper.NAVIGATION_CALL_ERROR. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val toNavigationErrorState = api.mapper.ResponseMapper.NAVIGATION_CALL_ERROR as Function<Throwable, api.mapper.NavigationCallState.State>
}

object ProfileMapFunctions {
    /** The bookmark list's answer as BookmarksListViewModel's state: SessionFilterMapper.CASE_11. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val toBookmarkListState = api.mapper.SessionFilterMapper.CASE_11 as Function<CommonResponse<com.torritra.models.profile.BookmarkListResponse>, profileusecase.BookmarkState.State>
    /** A briefcase file action's answer: SessionFilterMapper.CASE_13. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val toFileActionState = api.mapper.SessionFilterMapper.CASE_13 as Function<CommonResponse<BriefcaseActionResponse>, FileActionUseCase.State>
}

object ProfileStateFunctions {
    /** StateCallMapper.CASE_10. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val toBookmarkListErrorState = api.mapper.StateCallMapper.CASE_10 as Function<Throwable, profileusecase.BookmarkState.State>
    @JvmField val toCommonState = Function<CommonResponse<Any>, ProfileApiService.CommonState> {
        ProfileApiService.CommonState.Loaded(it)
    }
    /** StateCallMapper.CASE_12. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val toFileActionErrorState = api.mapper.StateCallMapper.CASE_12 as Function<Throwable, FileActionUseCase.State>
}

