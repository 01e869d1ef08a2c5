package com.torritra.viewmodels.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo
import io.reactivex.disposables.CompositeDisposable
import api.mapper.FeedPostState

/**
 * No method in this class starts a request or writes these fields. Post, template and link-preview
 * results, loading state and errors are all set from outside.
 */
class FeedPostViewModel(val feedPostUseCase: FeedPostState) : ViewModel() {

    val disposables = CompositeDisposable()

    @JvmField val isLoading = MutableLiveData<Boolean>()

    @JvmField val feedPost = MutableLiveData<CommonResponse<FeedsItem>>()
    @JvmField val templates = MutableLiveData<CommonArrayResponse<TemplateVo>>()
    val previewLink = MutableLiveData<CommonResponse<PreviewLinkResponse>>()

    @JvmField val error = MutableLiveData<Error>()

    override fun onCleared() {

    }
}
