package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import usecase.ContestUseCase

/**
 * A contest list's state: the screen subscribes its calls through [contestUseCase] into
 * [disposables] and sets the states they give on [contest] (a page of entries) and [contestDetail].
 */
class ContestViewModel(val contestUseCase: ContestUseCase) : ViewModel() {
    val disposables = CompositeDisposable()
    val contest = MutableLiveData<ContestUseCase.EntryContestResult>()
    val contestDetail = MutableLiveData<ContestUseCase.ContestDetailResult>()

    override fun onCleared() {
        disposables.clear()
    }
}
