package com.torritra.viewmodels.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import io.reactivex.disposables.CompositeDisposable
import api.mapper.LeaderBoardState

/**
 * Holds leaderboard point results, loading state and errors. No method in this class starts a
 * request or writes these fields.
 */
class LeaderBoardPointViewModel(val leaderBoardPointUseCase: LeaderBoardState) : ViewModel() {

    val disposables = CompositeDisposable()

    @JvmField val isLoading = MutableLiveData<Boolean>()

    @JvmField val points = MutableLiveData<CommonArrayResponse<LeaderBoardPointsResponse>>()

    @JvmField val error = MutableLiveData<Error>()

    override fun onCleared() {

    }
}
