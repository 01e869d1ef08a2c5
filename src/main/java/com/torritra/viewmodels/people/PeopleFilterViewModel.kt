/*
 * Loads people either as filter options or as search results, chosen by a flag, and hands each
 * resulting state to a ResultConsumer built around this view model. Both paths map the call's
 * answer to a state and turn a failure into an error state, so the consumer sees Loading followed
 * by one success or error item. Subscriptions go into disposables, which onCleared clears.
 */
package com.torritra.viewmodels.people

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.observers2.ResultConsumer
import usecase.CallStateFunctions
import usecase.ErrorStateFunctions
import api.mapper.PeopleFilterUseCase
import usecase.PeopleMapFunctions
import usecase.SearchMapFunctions

class PeopleFilterViewModel(@JvmField val peopleFilterUseCase: PeopleFilterUseCase) : ViewModel() {
    val disposables = CompositeDisposable()

    @JvmField val isLoading: MutableLiveData<Boolean>
    @JvmField val peopleFilterResponse: MutableLiveData<CommonResponse<PeopleFilterResponse>>
    @JvmField val error: MutableLiveData<Error>


    init {
        this.isLoading = MutableLiveData()
        this.peopleFilterResponse = MutableLiveData()
        this.error = MutableLiveData()

    }

    /**
     * When isFilterOrSearched is false, the method calls getFilterOptions and ignores request.
     * When it is true, request goes to searchPeople; for example, filterPeople(true, r) yields
     * Loading and then the search state for r.
     */
    fun filterPeople(isFilterOrSearched: Boolean, request: Request<FilterRequest>) {

        // Both branches end in .startWith(PeopleFilterUseCase.State.Loading), so the shared chain below
        // can subscribe either result the same way.
        var api = if (!isFilterOrSearched) {
            val filterCall = peopleFilterUseCase.api.getFilterOptions().toObservable()
            // This is the same as
            // filterCall.map(toPeopleFilterState).onErrorReturn(toPeopleFilterErrorState).
            ObservableOnErrorReturn(ObservableMap(filterCall, PeopleMapFunctions.toPeopleFilterState), ErrorStateFunctions.toPeopleFilterErrorState)
                .startWith(PeopleFilterUseCase.State.Loading)

        } else {
            peopleFilterUseCase.api.getSearchOptions()
            val searchCall = peopleFilterUseCase.api.searchPeople(request).toObservable()
            // The search path maps with SearchMapFunctions and CallStateFunctions in place of the
            // filter path's mappers.
            ObservableOnErrorReturn(ObservableMap(searchCall, SearchMapFunctions.toSearchState), CallStateFunctions.toSearchErrorState)
                .startWith(PeopleFilterUseCase.State.Loading)
        }
        // The call runs on an IO thread, and the states reach ResultConsumer on the main thread.
        // The subscription is kept so that onCleared can stop it.
        disposables.add(
            api.subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultConsumer(this))
        )
    }

    public override fun onCleared() {
        disposables.clear()
    }
}
