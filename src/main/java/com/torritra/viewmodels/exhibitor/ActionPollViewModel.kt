package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.ActionPollRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.ActionPollResponse
import livedata.EventLiveData

/** A booth poll action's answer (kept on the device through [repository]) and failure, as ActionDispatcher kind 26 posts them. */
class ActionPollViewModel(@JvmField val repository: ActionPollRepository = ActionPollRepository()) : ViewModel() {
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<ActionPollResponse>>()
    @JvmField val failed = EventLiveData<Boolean>(0)
}
