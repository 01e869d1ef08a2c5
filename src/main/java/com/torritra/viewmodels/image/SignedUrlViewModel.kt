/*
 * Fetches a signed URL for an image. loadSignedUrl sends the request on an IO thread and emits
 * Loading first. It then emits Success with the reply's body, or Failure holding an HttpException
 * or the thrown error. Each state goes to ViewModelObserver on the main thread, and the
 * subscription joins [disposables], which onCleared clears.
 */
package com.torritra.viewmodels.image

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.observers.ViewModelObserver
import signedurl.SignedUrlState

class SignedUrlViewModel(val signedUrlUseCase: SignedUrlState) : ViewModel() {

    val disposables = CompositeDisposable()

    @JvmField val isLoading = MutableLiveData<Boolean>()

    @JvmField val signedUrl = MutableLiveData<CommonResponse<SignedUrlResponse>>()

    @JvmField val error = MutableLiveData<Error>()

    override fun onCleared() {
        disposables.clear()
        // Stops running requests before the base class's own cleanup runs.
        super.onCleared()
    }

    fun loadSignedUrl(signedUrlRequest: Request<SignedUrlRequest>) {
        disposables.add(signedUrlUseCase.api.getSignedUrl(signedUrlRequest)
                .toObservable()
                .map<SignedUrlState.SignedUrlResult> {
                    // A non-2xx reply, such as a 403, keeps its status inside the HttpException
                    // for the observer.
                    if (it.isSuccessful) SignedUrlState.SignedUrlResult.Success(it.body())
                    else SignedUrlState.SignedUrlResult.Failure(HttpException(it))
                }
                .onErrorReturn { SignedUrlState.SignedUrlResult.Failure(it) }
                .startWith(SignedUrlState.SignedUrlResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this)))
    }
}
