/*
 * Sends a note for a briefcase file and passes Loading, then the mapped answer or an error state,
 * to a StateConsumer built around this view model. The subscription is held in disposables until
 * onCleared.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseNoteResponse
import io.reactivex.disposables.CompositeDisposable
import profileusecase.BriefcaseNoteState

class BriefcaseNoteViewModel(val briefcaseNoteUseCase: BriefcaseNoteState) : ViewModel() {

    val disposables = CompositeDisposable()

    @JvmField val isLoading: MutableLiveData<Boolean>
    @JvmField val briefcaseNoteResponse: MutableLiveData<BriefcaseNoteResponse>
    @JvmField val error: MutableLiveData<Error>

    init {
        this.isLoading = MutableLiveData()
        this.briefcaseNoteResponse = MutableLiveData()
        this.error = MutableLiveData()
    }

    /** Keeps the user's note on a briefcase file (briefcase/note), StateCallMapper.CASE_11, SpeakerRoomVoteMapper.CASE_13, through StateConsumer kind 11. */
    fun saveNote(request: com.torritra.models.common.Request<Map<String, String>>) {
        // A failed save does not reach the consumer as an Rx error: onErrorReturn replaces it with
        // one error state and ends the stream. The save runs on an IO thread, and the states come
        // back on the main thread.
        disposables.add(briefcaseNoteUseCase.api.saveBriefcaseNote(request).toObservable()
                .map(api.mapper.StateCallMapper.CASE_11)
                .onErrorReturn(api.mapper.SpeakerRoomVoteMapper.CASE_13)
                .startWith(BriefcaseNoteState.State.Loading)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(app.observer.StateConsumer(this)))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
