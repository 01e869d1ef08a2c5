package com.torritra.viewmodels.userinteraction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import c.m_2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

import hh.a_2

import usecase.UserInteractionUseCase

/**
 * Exposes one submission's progress, result and error as separate LiveData fields that the screen
 * observes.
 */
class UserInteractionViewModel(
    val userInteractionUseCase: UserInteractionUseCase
) : ViewModel() {

    val disposables = a_2(0)

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val response: MutableLiveData<CommonResponse<UserInteractionResponse>> = MutableLiveData()
    val lastResponse: MutableLiveData<CommonResponse<UserInteractionResponse>> = MutableLiveData()
    val error: MutableLiveData<Error> = MutableLiveData()

    fun submitInteraction(
        isLoadingVisible: Boolean,
        request: Request<UserInteractionRequest>?,
        apiType: String
    ) {
        // Subscribe on the io scheduler, observe on the main thread, keep the subscription in disposables
        m_2.c(
            userInteractionUseCase
                .execute(request, apiType)
                .h(th.a_2.a)
                .c(gh.a_2.a())
                .f { handleState(it) },
            disposables
        )
    }

    fun handleState(state: UserInteractionUseCase.State?) {
        when (state) {
            is UserInteractionUseCase.State.Loading -> {
                loading.k(true)
            }
            is UserInteractionUseCase.State.Success -> {
                response.k(state.response)
            }

            is UserInteractionUseCase.State.Failure -> {
                // A Failure always sends an Error. When the throwable is not an HttpException, the
                // cast throws, the exception is swallowed, and the Error goes out with code and
                // message left unset.
                val error = Error()
                try {
                    val castedException = state.throwable as HttpException
                    // The HTTP status is stored as text, for example 404 becomes "404".
                    error.code = castedException.code().toString()
                    error.message = castedException.message()
                } catch (e: Exception) {
                }
                this.error.k(error)
            }
        }
    }

}
