package usecase

import api.mapper.PeopleFilterUseCase
import com.torritra.models.common.CommonResponse
import com.torritra.models.people.PeopleFilterResponse
import com.torritra.models.profile.BriefcaseActionResponse
import profileusecase.FileActionUseCase
import io.reactivex.functions.Function

// The functions the view models map API answers and failures with, into their use case's states.

object PeopleMapFunctions {
    @JvmField val toPeopleFilterState = Function<CommonResponse<PeopleFilterResponse>, PeopleFilterUseCase.State> {
        PeopleFilterUseCase.State.Loaded(it)
    }
}

object SearchMapFunctions {
    @JvmField val toSearchState = PeopleMapFunctions.toPeopleFilterState
}

object ErrorStateFunctions {
    @JvmField val toPeopleFilterErrorState = Function<Throwable, PeopleFilterUseCase.State> {
        PeopleFilterUseCase.State.Failed(it)
    }
}

object CallStateFunctions {
    @JvmField val toSearchErrorState = ErrorStateFunctions.toPeopleFilterErrorState
}

object ProfileMapFunctions {
    @JvmField val toFileActionState = Function<CommonResponse<BriefcaseActionResponse>, FileActionUseCase.State> {
        FileActionUseCase.State.Loaded(it)
    }
}

object ProfileStateFunctions {
    @JvmField val toFileActionErrorState = Function<Throwable, FileActionUseCase.State> {
        FileActionUseCase.State.Failed(it)
    }
}
