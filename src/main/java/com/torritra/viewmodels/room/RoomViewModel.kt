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

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * Exposes room list and join-room state as LiveData. Each kind of request has its own result
 * holder and its own error holder.
 */
class RoomViewModel(
    private val roomUseCase: RoomUseCase,
    private val joinRoomValidationUseCase: JoinRoomValidationUseCase,
    private val joinRoomUseCase: JoinRoomState
) : ViewModel() {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val joinRoomValidationLiveData = MutableLiveData<CommonResponse<JoinRoomValidationResponse>>()
    @JvmField val joinRoomLiveData = MutableLiveData<CommonResponse<JoinRoomResponse>>()
    @JvmField val joinRoomStatusLiveData = MutableLiveData<CommonResponse<JoinRoomResponse>>()
    val roomLiveData = MutableLiveData<CommonResponse<RoomResponse>>()
    val roomListLiveData = MutableLiveData<CommonResponse<RoomResponse>>()

    val roomError = MutableLiveData<com.torritra.models.error.Error>()
    @JvmField val joinRoomError = MutableLiveData<com.torritra.models.error.Error>()
    @JvmField val joinRoomValidationError = MutableLiveData<com.torritra.models.error.Error>()
    val joinRoomCheckError = MutableLiveData<com.torritra.models.error.Error>()
    @JvmField val roomListError = MutableLiveData<com.torritra.models.error.Error>()


    /**
     * Emits Loading first, then one result: the cached rooms when refresh is false, the network
     * rooms when it is true. Errors are mapped to a result value instead of ending the stream.
     */
    fun loadRooms(refresh: Boolean, request: Request<RoomRequest>) {
        (if (!refresh) {
            roomUseCase.repository.cachedRooms().toObservable().map(SpeakerRoomVoteMapper.CASE_0)
                .onErrorReturn(SessionFilterMapper.CASE_0).startWith(RoomUseCase.Result.Loading)
        } else {
            // Runs when loadRooms is called, before the fetch is built or subscribed, so the cache
            // is already empty when the request starts.
            roomUseCase.repository.clearCache()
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
     * The returned Completable is not kept, which the CheckResult suppression allows.
     */
    @SuppressLint("CheckResult")
    fun saveJoinRoom(joinRoomResponse: JoinRoomResponse) {
        // Writes on the io scheduler. Nothing here observes completion or errors of the save.
        joinRoomUseCase.repository.save(joinRoomResponse).subscribeOn(Schedulers.io())
            .subscribe()
    }

    override fun onCleared() {
    }
}
