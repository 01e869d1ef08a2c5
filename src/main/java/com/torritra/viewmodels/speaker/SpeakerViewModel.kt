/*
 * Serves speaker data to screens. loadSpeakers and loadSpeakerProfile each wrap a repository call
 * in an Observable that starts with a Loading item and maps values and errors into result items.
 * The work runs on the io scheduler, and results reach a consumer built with this view model on
 * the main thread. Neither method sets a LiveData itself, and both subscriptions are kept in
 * compositeDisposable until onCleared.
 */
package com.torritra.viewmodels.speaker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.notes.Notes
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.SimilarProfile
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse

import handlers.SpeakerCallback

import app.observers.ViewModelObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import api.mapper.MixedResponseMapper
import api.mapper.NotificationSessionMapper
import api.mapper.SpeakerRoomVoteMapper
import api.mapper.SessionFilterMapper
import api.mapper.SpeakerState

class SpeakerViewModel(
    private val speakerUseCase: SpeakerState
) : ViewModel() {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    /**
     * Nothing in this class writes any of these holders directly.
     */
    val speakerLiveData = MutableLiveData<CommonResponse<SpeakerResponse>>()
    @JvmField val speakerProfileLiveData = MutableLiveData<CommonResponse<PeopleDetailResponse>>()
    val similarSpeakersLiveData = MutableLiveData<CommonResponse<SimilarProfile>>()
    val speakerNotesLiveData = MutableLiveData<CommonResponse<Notes>>()
    val speakerActionLiveData = MutableLiveData<CommonResponse<Any>>()
    @JvmField val speakerError = MutableLiveData<com.torritra.models.error.Error>()


    /**
     * refresh picks between the cached speakers and a fresh fetch. On both paths the failure
     * mapper means SpeakerCallback receives failures as items and not through onError.
     */
    fun loadSpeakers(refresh: Boolean, request: Request<SpeakerRequest>) {
        // This runs on every call, whatever refresh is, immediately on the calling thread and
        // before either stream is built or subscribed.
        speakerUseCase.repository.clearCache()
        (if (!refresh) {
            speakerUseCase.repository.cachedSpeakers().toObservable().map(SpeakerRoomVoteMapper.CASE_4)
                .onErrorReturn(SessionFilterMapper.CASE_4)
                .startWith(SpeakerState.Result.Loading)
        } else {
            // fetchSpeakers is called on the caller's thread, and subscribeOn moves only the
            // subscription to io.
            speakerUseCase.repository.fetchSpeakers(request).toObservable()
                .map(SpeakerRoomVoteMapper.CASE_4).onErrorReturn(SessionFilterMapper.CASE_4)
                .startWith(SpeakerState.Result.Loading)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SpeakerCallback(this, 0)).addTo(compositeDisposable)
    }

    /**
     * refresh is handed to the repository rather than choosing a branch here.
     * ProfileResult.Loading is emitted first, and errors are turned into a result by
     * NotificationSessionMapper.commonFailureC.
     */
    fun loadSpeakerProfile(id: String, payload: Payload<PeopleDetailResponse>, refresh: Boolean) {
        // Each call adds another subscription, so an earlier profile load still in flight keeps
        // delivering to its own consumer.
        speakerUseCase.repository.speakerProfile(id, payload, refresh).toObservable()
            .map(MixedResponseMapper.SPEAKER_SUCCESS).onErrorReturn(NotificationSessionMapper.commonFailureC)
            .startWith(SpeakerState.ProfileResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelObserver(this)).addTo(compositeDisposable)
    }

    override fun onCleared() {
        // Disposing here stops delivery to SpeakerCallback and ViewModelObserver, which were both
        // given this view model.
        compositeDisposable.clear()
        super.onCleared()
    }

}
