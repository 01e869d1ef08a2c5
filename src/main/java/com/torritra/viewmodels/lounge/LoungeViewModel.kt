/*
 * Loads lounge data, lounge people and lounge joins through loungeUseCase's repository, and
 * exposes response and error LiveData for each request plus one shared loading flag. Each request
 * is an Rx stream that emits Loading first, then one wrapped item per repository value. Failures
 * become items through onErrorReturn instead of ending the stream with an error. The stream runs
 * on the IO scheduler, delivers on the main thread to a consumer or observer that receives this
 * view model, and stays in disposables until onCleared.
 */
package com.torritra.viewmodels.lounge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import app.observers2.ResultConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import api.mapper.LoungeState
import api.mapper.ListResponseMapper
import api.mapper.ResponseMapper
import app.models.LoungeJoinRequest
import app.observer.StateConsumer
import app.observers.ViewModelObserver

class LoungeViewModel(@JvmField val loungeUseCase: LoungeState) : ViewModel() {

    /**
     * onCleared calls dispose(), so a subscription added after that is disposed at once; the
     * meeting and session view models call clear() instead, which keeps the container reusable.
     */
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val loungeResponse = MutableLiveData<CommonResponse<LoungeResponse>>()
    @JvmField val loungeError = MutableLiveData<Error>()

    @JvmField val peopleResponse = MutableLiveData<CommonResponse<LoungePeopleResponse>>()
    @JvmField val peopleError = MutableLiveData<Error>()

    @JvmField val joinResponse = MutableLiveData<CommonResponse<LoungeJoinResponse>>()
    @JvmField val joinError = MutableLiveData<Error>()

    /**
     * With refresh false the stored lounge data is read and request is ignored, so request may be
     * null. With refresh true, clearLounge runs at once on the calling thread, before anything is
     * subscribed, and request goes to loungePeople.
     */
    fun fetchLounge(refresh: Boolean, request: Request<LoungeRequest>?) {
        val results = if (!refresh) {
            // The explicit type argument widens Success to LoungeResult, which lets onErrorReturn
            // and startWith add Error and Loading to the same stream.
            loungeUseCase.repository
                .fetchLounge()
                .toObservable()
                .map<LoungeState.LoungeResult> { LoungeState.LoungeResult.Success(it) }
                .onErrorReturn { LoungeState.LoungeResult.Error(it) }
                .startWith(LoungeState.LoungeResult.Loading)
        } else {
            // A refresh drops the stored lounge data before requesting it again
            loungeUseCase.repository.clearLounge()
            loungeUseCase.repository
                .loungePeople(request)
                .toObservable()
                .map<LoungeState.LoungeResult> { LoungeState.LoungeResult.Success(it) }
                .onErrorReturn { LoungeState.LoungeResult.Error(it) }
                .startWith(LoungeState.LoungeResult.Loading)
        }
        // subscribeOn moves the repository work to the IO scheduler, and observeOn delivers each
        // item on the main thread, where LiveData values may be set directly. Each call adds a new
        // subscription without ending earlier ones.
        results
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer(this))
            .addTo(disposables)
    }

    /**
     * The people at the lounge's tables: with refresh false the kept people, else the server's
     * (Loading first, then the people or the failure, through ViewModelObserver kind 15).
     */
    fun fetchLoungePeople(refresh: Boolean, request: Request<LoungeRequest>?) {
        val results = if (!refresh) {
            loungeUseCase.repository.fetchLoungePeople().toObservable()
                .map(ListResponseMapper.LOUNGE_PEOPLE_SUCCESS).onErrorReturn(ResponseMapper.LOUNGE_ERROR)
        } else {
            loungeUseCase.repository.getLoungePeople(request).toObservable()
                .map(ResponseMapper.LOUNGE_COMMON_SUCCESS).onErrorReturn(ListResponseMapper.LOUNGE_ERROR)
        }
        // startWith comes after the if, so Loading is emitted first whichever branch was taken.
        results.startWith(LoungeState.Result.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelObserver(this))
            .addTo(disposables)
    }

    /** Joins a lounge table: Loading, then the seat (joinResponse) or joinError, through StateConsumer kind 6. */
    fun joinLounge(request: Request<LoungeJoinRequest>?) {
        // There is no refresh or stored path here: every call sends request to joinLounge.
        loungeUseCase.repository.joinLounge(request).toObservable()
            .map<LoungeState.State> { LoungeState.State.Joined(it) }
            .onErrorReturn { LoungeState.State.Failed(it) }
            .startWith(LoungeState.State.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(StateConsumer(this))
            .addTo(disposables)
    }

    public override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
