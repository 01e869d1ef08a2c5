/*
 * Handles login, sign-up, user refresh and user update, and the shared handling of their replies.
 * Each call turns a repository call into a stream of LoginResult or UserResult states: Loading,
 * then Success or Error. The stream runs on io and is delivered on the main thread to a consumer
 * built with this view model and a number. handleResult turns a UserResult into LiveData updates
 * and, when a reply has no error, stores the user in the background.
 */
package com.torritra.viewmodels.user

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import userconsumers.LoginConsumer
import userconsumers.RefreshConsumer
import userconsumers.UserResultConsumer
import userusecases.UserModuleUseCase
import userusecases.UserModuleUseCase.LoginResult
import userusecases.UserModuleUseCase.UserResult

class UserViewModel(@JvmField val userModuleUseCase: UserModuleUseCase): ViewModel() {

    /**
     * Public, so code outside this class can add subscriptions to it; onCleared clears whatever it
     * holds.
     */
    @JvmField val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val loginResponse = MutableLiveData<CommonResponse<LoginResponse>>()
    val signUpResponse = MutableLiveData<CommonResponse<LoginResponse>>()
    private val userState = MutableLiveData<Any>()
    val error = MutableLiveData<Error>()
    val updateResponse = MutableLiveData<CommonResponse<Any>>()
    val appUpdateResponse = MutableLiveData<CommonResponse<AppUpdateResponse>>()

    /**
     * The reply goes to LoginConsumer with 0. login alone uses LoginResult instead of UserResult,
     * and it does not call prepareRequest.
     */
    fun login(request: Request<Any>?){
        userModuleUseCase.repository.login(request).toObservable()
            .map<LoginResult> { LoginResult.Success(it) }
            .onErrorReturn { LoginResult.Error(it) }
            .startWith(LoginResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoginConsumer(this, 0))
            .addTo(disposables)
    }

    fun signUp(request: Request<Any>?){
        val repository = userModuleUseCase.repository
        // prepareRequest runs before signUp is invoked, as in refreshUser; login and updateUser do
        // not call it.
        repository.prepareRequest()
        repository.signUp(request).toObservable()
            .map<UserResult> { UserResult.Success(it) }
            .onErrorReturn { UserResult.Error(it) }
            .startWith(UserResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserResultConsumer(this, 2))
            .addTo(disposables)
    }

    /**
     * Its UserResultConsumer gets 1, where signUp's gets 2.
     */
    private fun updateUser(request: Request<UserRequest>?){
        userModuleUseCase.repository.updateUser(request).toObservable()
            .map<UserResult> { UserResult.Success(it) }
            .onErrorReturn { UserResult.Error(it) }
            .startWith(UserResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserResultConsumer(this, 1))
            .addTo(disposables)
    }

    /**
     * state may be null. Null and any state not listed fall to the else branch and change nothing.
     */
    fun handleResult(state: UserResult?){
        when(state){
            is UserResult.Loading -> loading.setValue(true)
            is UserResult.Success -> {
                // The reply is saved only when its error is null, and then success and its data
                // must be non-null or the !! throws. The response is published to loginResponse
                // whether or not it was saved.
                if(state.commonResponse.error == null)
                    saveLoginResponse(state.commonResponse.success?.data!!)
                loginResponse.setValue(state.commonResponse)
            }
            is UserResult.Error -> {
                // An Error object is always published. For a throwable that is not an
                // HttpException, the cast throws and the catch swallows it, so the Error is
                // published with neither its code nor its message set. For an HttpException with
                // status 401, code becomes "401".
                val error = Error()
                try{
                    error.code = (state.error as HttpException).code().toString()
                    error.message = (state.error as HttpException).message()
                }catch (e: Exception){}
                this.error.setValue(error)
            }
            else -> {}
        }
    }

    @SuppressLint("CheckResult")
    private fun saveLoginResponse(data: LoginResponse){
        // saveUser is subscribed on io with no callbacks. Its returned value is not kept,
        // hence the CheckResult suppression.
        userModuleUseCase.repository.saveUser(data).subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * Unlike signUp and updateUser, the reply goes to a RefreshConsumer with 0.
     */
    fun refreshUser(request: Request<UserRequest>?){
        val repository = userModuleUseCase.repository
        repository.prepareRequest()
        repository.refreshUser(request).toObservable()
            .map<UserResult> { UserResult.Success(it) }
            .onErrorReturn { UserResult.Error(it) }
            .startWith(UserResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RefreshConsumer(this, 0))
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
