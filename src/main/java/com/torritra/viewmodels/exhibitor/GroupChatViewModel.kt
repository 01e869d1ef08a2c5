package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.DataCommonResponse
import com.torritra.models.virtualBooth.GroupChatDeleteResponse
import com.torritra.models.virtualBooth.GroupChatListResponse
import com.torritra.models.virtualBooth.GroupChatPinUnpinResponse
import io.reactivex.disposables.CompositeDisposable
import api.mapper.GroupChatState

/**
 * Exposes one LiveData per kind of group chat result. No method here posts to them, so callers set
 * them directly.
 */
class GroupChatViewModel(
    val groupChatUseCase: GroupChatState
) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val listResponse = MutableLiveData<CommonResponse<GroupChatListResponse>>()
    @JvmField val dataResponse = MutableLiveData<CommonResponse<DataCommonResponse>>()
    @JvmField val deleteResponse = MutableLiveData<CommonResponse<GroupChatDeleteResponse>>()
    @JvmField val pinResponse = MutableLiveData<CommonResponse<GroupChatPinUnpinResponse>>()
    @JvmField val error = MutableLiveData<com.torritra.models.error.Error>()
    /**
     * Untyped payload, so observers cannot rely on a specific data type.
     */
    @JvmField val genericResponse = MutableLiveData<CommonResponse<Any>>()

    public override fun onCleared() {

    }
}
