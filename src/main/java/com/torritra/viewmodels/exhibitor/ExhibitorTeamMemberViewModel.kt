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
import api.mapper.ExhibitorTeamMemberState
import com.torritra.models.virtualBooth.ExhibitorTeamMemberResponse
import livedata.EventLiveData

/** A booth's team members, kept once fetched, through ViewModelObserver. */
class ExhibitorTeamMemberViewModel(@JvmField val useCase: ExhibitorTeamMemberState) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<ExhibitorTeamMemberResponse>>()
    @JvmField val error = EventLiveData<Any>(12)

    /**
     * A booth's team members (kept once fetched), asked with [authToken] (else the client's kept one):
     * Loading, then the server's answer (MultiResponseMapper.CASE_1) or the failure
     * (MeetingPeopleMapper.commonFailureC), through ViewModelObserver.
     */
    fun fetchTeamMembers(request: Request<Any>, authToken: String? = null) {
        disposables.add(
            useCase.api.getExhibitorTeam(authToken?.ifEmpty { null }, request).toObservable()
                .map(api.mapper.MultiResponseMapper.CASE_1)
                .onErrorReturn(api.mapper.MeetingPeopleMapper.commonFailureC)
                .startWith(ExhibitorTeamMemberState.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))
        )
    }

    /** The team member screen's names: its answers are [response], its failures [error]. */
    val teamMembersResponse: MutableLiveData<CommonResponse<ExhibitorTeamMemberResponse>> get() = response
    val statusEvents: EventLiveData<Any> get() = error

    /** A page of the booth's team members (the request's exhibitorId, currentPage from 0, limit), asked as the signed-in user ([authToken]). */
    fun getTeamMembers(authToken: String?, request: Request<com.torritra.models.virtualBooth.ExhibitorListRequest>) {
        @Suppress("UNCHECKED_CAST")
        fetchTeamMembers(request as Request<Any>, authToken)
    }

    override fun onCleared() = disposables.clear()
}
