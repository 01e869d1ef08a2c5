/*
 * Exposes room data to screens as LiveData fed by RxJava streams. Each load method turns a
 * repository or use-case call into an Observable, maps values and errors into result items, puts a
 * Loading item first, works on the io scheduler and delivers on the main thread to a consumer
 * built with this view model. No method here sets a LiveData itself. Every subscription except the
 * one from saveJoinRoom is held in compositeDisposable until onCleared.
 */
package com.torritra.viewmodels.room

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.joinroom.JoinRoomValidationResponse
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse

import api.mapper.JoinRoomState
import usecases.JoinRoomValidationUseCase
import api.mapper.MixedResponseMapper
import api.mapper.NotificationSessionMapper
import usecases.RoomUseCase
import api.mapper.SessionFilterMapper
import api.mapper.SpeakerRoomVoteMapper

import callbacks.RoomResultCallback
import api.mapper.ExhibitorMeetingMapper
import api.mapper.ResponseMapper
import app.observer.StateConsumer
import app.observers.ViewModelObserver
import app.observers2.ResultConsumer
import com.torritra.models.joinroom.JoinRoomRequest

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class RoomViewModel(
    private val roomUseCase: RoomUseCase,
    private val joinRoomValidationUseCase: JoinRoomValidationUseCase,
    private val joinRoomUseCase: JoinRoomState
) : ViewModel() {

    /**
     * Collects the subscriptions so that onCleared can dispose of them together. A new call adds
     * to it without cancelling earlier ones, so two loads in flight both deliver.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val joinRoomValidationLiveData = MutableLiveData<CommonResponse<JoinRoomValidationResponse>>()
    @JvmField val joinRoomLiveData = MutableLiveData<CommonResponse<JoinRoomResponse>>()
    @JvmField val joinRoomStatusLiveData = MutableLiveData<CommonResponse<JoinRoomResponse>>()
    val roomLiveData = MutableLiveData<CommonResponse<RoomResponse>>()
    val roomListLiveData = MutableLiveData<CommonResponse<RoomResponse>>()

    /**
     * Each kind of failure has its own holder, and none of them is written directly by this class.
     */
    val roomError = MutableLiveData<com.torritra.models.error.Error>()
    @JvmField val joinRoomError = MutableLiveData<com.torritra.models.error.Error>()
    @JvmField val joinRoomValidationError = MutableLiveData<com.torritra.models.error.Error>()
    val joinRoomCheckError = MutableLiveData<com.torritra.models.error.Error>()
    @JvmField val roomListError = MutableLiveData<com.torritra.models.error.Error>()


    /**
     * When refresh is false, the stream reads the cached rooms. When it is true, the cache is
     * cleared and then fetchRooms is called. Either way the consumer gets Loading first and then a
     * mapped result, because onErrorReturn turns an error into an item and the subscriber's
     * onError is not the failure path.
     */
    fun loadRooms(refresh: Boolean, request: Request<RoomRequest>) {
        (if (!refresh) {
            roomUseCase.repository.cachedRooms().toObservable().map(SpeakerRoomVoteMapper.CASE_0)
                .onErrorReturn(SessionFilterMapper.CASE_0).startWith(RoomUseCase.Result.Loading)
        } else {
            // This runs at once on the calling thread, before anything subscribes, so the cache is
            // already empty even if the later fetch fails.
            roomUseCase.repository.clearCache()
            // fetchRooms is called here on the caller's thread, and subscribeOn(io) moves only the
            // subscription. Any work done before it returns is therefore not on io.
            roomUseCase.repository.fetchRooms(request).toObservable()
                .map(SpeakerRoomVoteMapper.CASE_0).onErrorReturn(SessionFilterMapper.CASE_0)
                .startWith(RoomUseCase.Result.Loading)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RoomResultCallback(request, this))
            .addTo(compositeDisposable)
    }

    /**
     * The save is not added to compositeDisposable, so onCleared does not stop it.
     */
    @SuppressLint("CheckResult")
    fun saveJoinRoom(joinRoomResponse: JoinRoomResponse) {
        // Writes on the io scheduler. Completion is not observed and errors of the save are ignored.
        joinRoomUseCase.repository.save(joinRoomResponse).subscribeOn(Schedulers.io())
            .subscribe({ }, { })
    }

    /** The room's join check: Loading, then the answer (joinRoomValidationLiveData) or the failure (roomListError), through ResultConsumer kind 18. */
    fun validateJoinRoom(request: Request<JoinRoomRequest>) {
        // An error becomes a State.Failed item followed by completion, so the consumer sees
        // Loading and then Loaded or Failed rather than an onError call.
        joinRoomValidationUseCase.validate(request).toObservable()
            .map<RoomUseCase.State> { RoomUseCase.State.Loaded(it) }
            .onErrorReturn { RoomUseCase.State.Failed(it) }
            .startWith(RoomUseCase.State.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer(this))
            .addTo(compositeDisposable)
    }

    /** Enters the room: its people (joinRoomLiveData) or the failure (joinRoomValidationError), through ViewModelObserver kind 21. */
    fun joinRoom(request: Request<JoinRoomRequest>) {
        // This has the same shape as the validation stream, but it uses JoinRoomState results and
        // the ResponseMapper and ExhibitorMeetingMapper conversions.
        joinRoomUseCase.join(request).toObservable()
            .map(ResponseMapper.JOIN_ROOM_SUCCESS).onErrorReturn(ExhibitorMeetingMapper.commonFailureSixth)
            .startWith(JoinRoomState.Result.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelObserver(this))
            .addTo(compositeDisposable)
    }

    /** A page of the people in the room: joinRoomStatusLiveData or joinRoomError, through StateConsumer kind 12. */
    fun joinRoomStatus(request: Request<JoinRoomRequest>) {
        joinRoomUseCase.liveUsers(request).toObservable()
            .map<JoinRoomState.State> { JoinRoomState.State.Loaded(it) }
            .onErrorReturn { JoinRoomState.State.Failed(it) }
            .startWith(JoinRoomState.State.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(StateConsumer(this))
            .addTo(compositeDisposable)
    }

    override fun onCleared() {
        // clear disposes of every held subscription, so results that arrive later are dropped, and
        // the container stays usable.
        compositeDisposable.clear()
        super.onCleared()
    }
}
