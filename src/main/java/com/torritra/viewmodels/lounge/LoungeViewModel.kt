package com.torritra.viewmodels.lounge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import app.observers2.ResultConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import api.mapper.LoungeState

class LoungeViewModel(@JvmField val loungeUseCase: LoungeState) : ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val loungeResponse = MutableLiveData<CommonResponse<LoungeResponse>>()
    @JvmField val loungeError = MutableLiveData<Error>()

    @JvmField val peopleResponse = MutableLiveData<CommonResponse<LoungePeopleResponse>>()
    @JvmField val peopleError = MutableLiveData<Error>()

    @JvmField val joinResponse = MutableLiveData<CommonResponse<LoungeJoinResponse>>()
    @JvmField val joinError = MutableLiveData<Error>()

    /**
     * With refresh false the stored lounge is read; with refresh true it is cleared first and
     * loungePeople is requested with the given request. Either way observers get Loading first,
     * then one Success or Error.
     */
    fun fetchLounge(refresh: Boolean, request: Request<LoungeRequest>?) {
        val results = if (!refresh) {
            // onErrorReturn turns a failure into an Error result, so the stream completes normally
            // instead of sending onError to the consumer.
            loungeUseCase.repository
                .fetchLounge()
                .toObservable()
                .map<LoungeState.LoungeResult> { LoungeState.LoungeResult.Success(it) }
                .onErrorReturn { LoungeState.LoungeResult.Error(it) }
                .startWith(LoungeState.LoungeResult.Loading)
        } else {
            // A refresh drops the stored lounge data before requesting it again
            loungeUseCase.repository.clearLounge()
            loungeUseCase.repository
                .loungePeople(request)
                .toObservable()
                .map<LoungeState.LoungeResult> { LoungeState.LoungeResult.Success(it) }
                .onErrorReturn { LoungeState.LoungeResult.Error(it) }
                .startWith(LoungeState.LoungeResult.Loading)
        }
        // Work runs on the io scheduler and results arrive on the main thread, where LiveData
        // values may be set directly; the subscription is kept in disposables.
        results
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer(this))
            .addTo(disposables)
    }

    public override fun onCleared() {}
}
