package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.ExhibitorRemoveBookmarkRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.ExhibitorRemoveBookmarkResponse
import livedata.EventLiveData

/** An exhibitor's bookmark removed (dropped from the device through [repository]), as ActionDispatcher kind 29 posts it. */
class ExhibitorRemoveBookMarkViewModel(@JvmField val repository: ExhibitorRemoveBookmarkRepository = ExhibitorRemoveBookmarkRepository()) : ViewModel() {
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<ExhibitorRemoveBookmarkResponse>>()
    @JvmField val failed = EventLiveData<Boolean>(0)
}
