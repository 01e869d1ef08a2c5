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

    /** Set to the time the user blocked the person. */
    @JvmField val blocked = MutableLiveData<Long>()
    /** Set to the id of the person the user unblocked. */
    @JvmField val unblocked = MutableLiveData<String>()

    /** The logged-in user [userId] blocks [blockedUserId] on the server; the answer goes to [blocked]. */
    fun blockUser(userId: String, blockedUserId: String) {
        disposables.add(api.blockUser(Request(Payload(mapOf("userId" to userId, "blockedUserId" to blockedUserId))))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ blocked.value = it.success?.data }, { error.value = ResultConsumer.httpError(it) }))
    }

    /** [userId] unblocks [blockedUserId]; the answer goes to [unblocked]. */
    fun unblockUser(userId: String, blockedUserId: String) {
        disposables.add(api.unblockUser(Request(Payload(mapOf("userId" to userId, "blockedUserId" to blockedUserId))))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ unblocked.value = it.success?.data }, { error.value = ResultConsumer.httpError(it) }))
    }

    /** Set when the server has taken the user's report. */
    @JvmField val reported = MutableLiveData<Any>()

    /** [userId] reports [reportedUserId] for [reason]; the server's answer goes to [reported]. */
    fun reportUser(userId: String, reportedUserId: String, reason: String) {
        disposables.add(api.reportUser(Request(Payload(mapOf("userId" to userId, "reportedUserId" to reportedUserId, "reason" to reason))))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ reported.value = it.success?.data ?: Any() }, { error.value = ResultConsumer.httpError(it) }))
    }

    override fun onCleared() {
        disposables.clear()
    }
}
