package com.torritra.viewmodels.mysession

import androidx.lifecycle.MutableLiveData

/** A view model's loading flag as a screen's response observer ends it. */
class LoadingState(private val loading: MutableLiveData<Boolean>) {
    fun reset() {
        loading.value = false
    }
}
