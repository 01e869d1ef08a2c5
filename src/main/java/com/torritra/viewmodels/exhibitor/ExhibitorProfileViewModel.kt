/*
 * Fetches one exhibitor's profile and streams states to a ViewModelObserver on the main thread:
 * Loading, then a mapped reply or a mapped failure. The request runs on the io scheduler, and its
 * subscription stays in disposables until onCleared.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.observers.ViewModelObserver
import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import api.mapper.ExhibitorProfileState
import com.torritra.models.virtualBooth.ExhibitorDetailResponse
import livedata.EventLiveData

/** An exhibitor's profile, kept once fetched, through ViewModelObserver. */
class ExhibitorProfileViewModel(@JvmField val useCase: ExhibitorProfileState) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<ExhibitorDetailResponse>>()
    @JvmField val error = EventLiveData<Any>(12)

    /** An exhibitor's profile (kept once fetched): Loading, then the server's answer (ExhibitorMeetingMapper.commonSuccess) or the failure (MeetingPeopleMapper.commonFailureA), through ViewModelObserver. */
    fun fetchProfile(request: Request<Any>) {
        // map and onErrorReturn take ready-made functions from ExhibitorMeetingMapper and
        // MeetingPeopleMapper instead of lambdas. The value after Loading is whatever those
        // functions make of the reply or the Throwable, and a failure still arrives as a value,
        // not as an error.
        disposables.add(
            useCase.api.getExhibitorProfile(request).toObservable()
                .map(api.mapper.ExhibitorMeetingMapper.commonSuccess)
                .onErrorReturn(api.mapper.MeetingPeopleMapper.commonFailureA)
                .startWith(ExhibitorProfileState.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))
        )
    }

    override fun onCleared() = disposables.clear()
}
