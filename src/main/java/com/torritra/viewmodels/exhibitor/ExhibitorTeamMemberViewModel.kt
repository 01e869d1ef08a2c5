package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import api.mapper.ExhibitorTeamMemberState
import com.torritra.models.virtualBooth.ExhibitorTeamMemberResponse
import livedata.EventLiveData

/** A booth's team members, kept once fetched, through ViewModelObserver. */
class ExhibitorTeamMemberViewModel(@JvmField val useCase: ExhibitorTeamMemberState) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<ExhibitorTeamMemberResponse>>()
    @JvmField val error = EventLiveData<Any>(12)

    override fun onCleared() = disposables.clear()
}
