/*
 * Sends each sign-in action to the server and delivers its single answer to the LiveData named for
 * that action. Every public method packs its string pairs into a Payload map through request, then
 * hands the API's Single and its target LiveData to call. call replaces a failure with an
 * otherwise empty CommonResponse whose error field holds the converted error, so observers read
 * success and failure from the same object. The request runs on the io scheduler and the value is
 * set on the main thread; login and loginWithCode both write to loginResponse.
 */
package com.torritra.viewmodels.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.SignInApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import resultobserver.ResultConsumer

/**
 * The sign-in screens' calls. Each answer, or the failure as the app's error shape (the server's
 * message), goes to its LiveData: [loginResponse] (a password or a code: ResponseObserver2 kind 6),
 * [codeResponse] (a code sent: kind 21), [passwordResponse] (a new password: kind 7),
 * [changePasswordResponse] (kind 4), [continueResponse] (this device only: ApiResponseHandler kind 8).
 */
class SignInViewModel(private val api: SignInApi) : ViewModel() {
    private val disposables = CompositeDisposable()

    val loginResponse = MutableLiveData<CommonResponse<LoginResponse>>()
    val codeResponse = MutableLiveData<CommonResponse<Any>>()
    val passwordResponse = MutableLiveData<CommonResponse<LoginResponse>>()
    val changePasswordResponse = MutableLiveData<CommonResponse<Any>>()
    val continueResponse = MutableLiveData<CommonResponse<Any>>()

    fun login(email: String, password: String) =
        call(api.login(request("email" to email, "password" to password)), loginResponse)

    fun sendCode(email: String) = call(api.sendSignInCode(request("email" to email)), codeResponse)

    fun loginWithCode(email: String, code: String) =
        call(api.loginWithCode(request("email" to email, "code" to code)), loginResponse)

    fun setPassword(email: String, code: String, password: String) =
        call(api.setPassword(request("email" to email, "code" to code, "password" to password)), passwordResponse)

    fun changePassword(email: String, oldPassword: String, newPassword: String) = call(
        api.changePassword(request("email" to email, "oldPassword" to oldPassword, "newPassword" to newPassword)),
        changePasswordResponse
    )

    fun continueHere(accessToken: String) = call(api.continueHere(request("accessToken" to accessToken)), continueResponse)

    /**
     * The pairs go into mapOf in order, so a repeated key keeps its last value: ("email" to "a")
     * followed by ("email" to "b") sends email "b".
     */
    private fun request(vararg fields: Pair<String, String>) = Request(Payload(mapOf(*fields)))

    private fun <T> call(answer: Single<CommonResponse<T>>, into: MutableLiveData<CommonResponse<T>>) {
        // onErrorReturn comes before subscribe, so subscribe needs no error callback. Each call is
        // added to disposables so that onCleared can cancel it.
        answer.onErrorReturn { CommonResponse<T>().apply { error = ResultConsumer.httpError(it) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response -> into.value = response }
            .addTo(disposables)
    }

    override fun onCleared() = disposables.clear()
}
