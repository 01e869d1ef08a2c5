package com.torritra.viewmodels.people

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.people.PeopleDetailResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import resultobserver.ResultConsumer

/** A person's profile for the people detail sheet: the answer comes to [peopleDetail], a failure to [error]. */
class PeopleDetailViewModel(private val api: ApiService) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val peopleDetail = MutableLiveData<CommonResponse<PeopleDetailResponse>>()
    @JvmField val error = MutableLiveData<Error>()

    fun loadPeopleDetail(id: String) {
        disposables.add(api.getPeopleProfile(id, Request(Payload(Any())))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ peopleDetail.value = it }, { error.value = ResultConsumer.httpError(it) }))
    }

    override fun onCleared() {
        disposables.clear()
    }
}
