package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.ExhibitorAddBookmarkRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.ExhibitorBookmarkResponse
import livedata.EventLiveData

/** An exhibitor bookmarked (kept on the device through [repository]), as ActionDispatcher kind 27 posts it. */
class ExhibitorAddBookMarkViewModel(@JvmField val repository: ExhibitorAddBookmarkRepository = ExhibitorAddBookmarkRepository()) : ViewModel() {
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val response = MutableLiveData<CommonResponse<ExhibitorBookmarkResponse>>()
    @JvmField val failed = EventLiveData<Boolean>(0)
}
