package com.torritra.viewmodels.leaderboard

import app.observer.StateConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import io.reactivex.disposables.CompositeDisposable
import api.mapper.LeaderBoardState

/**
 * Holds leaderboard point results, loading state and errors; [loadPoints] asks for them.
 */
class LeaderBoardPointViewModel(val leaderBoardPointUseCase: LeaderBoardState) : ViewModel() {

    val disposables = CompositeDisposable()

    @JvmField val isLoading = MutableLiveData<Boolean>()

    @JvmField val points = MutableLiveData<CommonArrayResponse<LeaderBoardPointsResponse>>()

    @JvmField val error = MutableLiveData<Error>()

    /** How points are earned: Loading, then the points (points) or the failure (error), as MeetingPeopleMapper.commonArraySuccessB and ExhibitorMeetingMapper.commonFailureSeventh build them, through StateConsumer kind 5. */
    fun loadPoints() {
        disposables.add(leaderBoardPointUseCase.points().toObservable()
            .map(api.mapper.MeetingPeopleMapper.commonArraySuccessB)
            .onErrorReturn(api.mapper.ExhibitorMeetingMapper.commonFailureSeventh)
            .startWith(LeaderBoardState.State.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(StateConsumer(this)))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()

    }
}
