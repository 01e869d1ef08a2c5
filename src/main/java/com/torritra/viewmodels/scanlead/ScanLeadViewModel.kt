/*
 * Sends a scanned code to the server and sets the answer on scanResponse on the main thread. scan
 * wraps the code in a one-key map, runs the call on the io scheduler and adds the subscription to
 * disposables, which onCleared clears.
 */
package com.torritra.viewmodels.scanlead

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.LeadsApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import resultobserver.ResultConsumer

/** A scanned badge sent to the server; its answer, or the failure in the app's error shape, goes to [scanResponse] (ResponseObserver2 kind 10). */
class ScanLeadViewModel(private val api: LeadsApi) : ViewModel() {
    private val disposables = CompositeDisposable()
    val scanResponse = MutableLiveData<CommonResponse<Any>>()

    fun scan(code: String) {
        // onErrorReturn sits before subscribe, so a failure arrives as an ordinary value and
        // subscribe needs no error callback.
        api.scanLead(Request(Payload(mapOf("code" to code))))
            .onErrorReturn { CommonResponse<Any>().apply { error = ResultConsumer.httpError(it) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response -> scanResponse.value = response }
            .addTo(disposables)
    }

    override fun onCleared() = disposables.clear()
}
