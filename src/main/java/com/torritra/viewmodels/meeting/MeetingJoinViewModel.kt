/*
 * Joins a meeting or reads the stored join result, and exposes a loading flag, the join response
 * and the join error as LiveData. joinMeeting builds a stream of Loading followed by a Success or
 * Error JoinResult and runs it on the IO scheduler. It delivers on the main thread to
 * ResultConsumer, which receives this view model. The subscription is kept in disposables until
 * onCleared clears it.
 */
package com.torritra.viewmodels.meeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse
import app.observers2.ResultConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import api.mapper.MeetingsJoinUseCase

class MeetingJoinViewModel(@JvmField val meetingsJoinUseCase: MeetingsJoinUseCase) : ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val joinResponse = MutableLiveData<CommonResponse<MeetingJoinResponse>>()
    @JvmField val joinError = MutableLiveData<Error>()

    /**
     * With refresh false, request and meetingId are ignored and the stored join data is read. With
     * refresh true, clearMeetingJoin runs at once on the calling thread, then both values go to
     * joinMeeting.
     */
    fun joinMeeting(refresh: Boolean, request: Request<MeetingJoinRequest>?, meetingId: String?) {
        val results = if (!refresh) {
            meetingsJoinUseCase.repository
                .fetchMeetingJoin()
                .toObservable()
                .map<MeetingsJoinUseCase.JoinResult> { MeetingsJoinUseCase.JoinResult.Success(it) }
                .onErrorReturn { MeetingsJoinUseCase.JoinResult.Error(it) }
                .startWith(MeetingsJoinUseCase.JoinResult.Loading)
        } else {
            // A refresh drops the stored join data before requesting it again
            meetingsJoinUseCase.repository.clearMeetingJoin()
            meetingsJoinUseCase.repository
                .joinMeeting(request, meetingId)
                .toObservable()
                .map<MeetingsJoinUseCase.JoinResult> { MeetingsJoinUseCase.JoinResult.Success(it) }
                .onErrorReturn { MeetingsJoinUseCase.JoinResult.Error(it) }
                .startWith(MeetingsJoinUseCase.JoinResult.Loading)
        }
        results
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer(this))
            .addTo(disposables)
    }

    /**
     * Clearing disposes the subscription of any join still under way.
     */
    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
