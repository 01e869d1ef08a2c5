/*
 * Loads the meetings list and exposes loading, response and error LiveData. With refresh false it
 * uses the repository's stored copy; otherwise it clears that copy and fetches a fresh one from
 * getMeetings. The stream emits Loading, then a Success or Error MeetingsResult, and runs on the
 * IO scheduler. It reaches ViewModelObserver, which receives this view model, on the main thread.
 */
package com.torritra.viewmodels.meeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.observers.ViewModelObserver
import api.mapper.MeetingsState

class MeetingsViewModel(@JvmField val meetingsUseCase: MeetingsState) : ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val meetingsResponse = MutableLiveData<CommonResponse<MeetingResponse>>()
    @JvmField val meetingsError = MutableLiveData<Error>()

    /**
     * request is read only when refresh is true, so fetchMeetings(false, null) just reads the
     * stored meetings. With refresh true, clearMeetings runs at once on the calling thread.
     */
    fun fetchMeetings(refresh: Boolean, request: Request<MeetingRequest>?) {
        val results = if (!refresh) {
            meetingsUseCase.repository
                .fetchMeetings()
                .toObservable()
                .map<MeetingsState.MeetingsResult> { MeetingsState.MeetingsResult.Success(it) }
                .onErrorReturn { MeetingsState.MeetingsResult.Error(it) }
                .startWith(MeetingsState.MeetingsResult.Loading)
        } else {
            // A refresh drops the stored meetings before requesting them again
            meetingsUseCase.repository.clearMeetings()
            meetingsUseCase.repository
                .getMeetings(request)
                .toObservable()
                .map<MeetingsState.MeetingsResult> { MeetingsState.MeetingsResult.Success(it) }
                .onErrorReturn { MeetingsState.MeetingsResult.Error(it) }
                .startWith(MeetingsState.MeetingsResult.Loading)
        }
        // Each call adds a new subscription without disposing earlier ones, so two quick calls run
        // two streams side by side.
        results
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelObserver(this))
            .addTo(disposables)
    }

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
