@file:JvmName("LanguagesLoader")

package app.listeners

import androidx.lifecycle.MutableLiveData
import app.base.ApiResponseHandler
import app.base.BaseBindingActivity
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Fetches the event's languages and hands them to [callback] through ApiResponseHandler kind 0
 * (the list, or the server's error message shown on [activity]).
 */
fun loadLanguages(activity: BaseBindingActivity, callback: LanguagesCallback) {
    val result = MutableLiveData<Any?>()
    result.observe(activity, ApiResponseHandler(callback, activity))
    val api = (activity.application as TorritraApplicationClass).apiService
    api.getLanguages()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ result.value = it }, {
            result.value = CommonResponse<Any>().apply { error = Error(message = it.message ?: "") }
        })
}
