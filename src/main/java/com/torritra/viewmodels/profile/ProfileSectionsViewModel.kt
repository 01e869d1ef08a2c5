/*
 * Runs four calls: web settings, an invoice, a generic request and logout. Each is mapped to a
 * state with Loading first and failures turned into error states, then handed to a consumer built
 * around this view model. The web-settings and invoice calls start with
 * ProfileApiService.State.Loading, while the generic request and logout start with
 * CommonState.Loading and share the same mappers. Eleven LiveData are created empty in init, and
 * every subscription goes into disposables, which onCleared clears.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.customview.ProgressButton
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings
import io.reactivex.disposables.CompositeDisposable
import invoiceobserver.InvoiceConsumer
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import profileobserver.CommonResultConsumer
import profileobserver.WebSettingsConsumer
import profileusecase.ProfileApiService
import usecase.ErrorStateFunctions
import usecase.InvoiceStateFunctions
import usecase.ProfileStateFunctions
import usecase.WebSettingsFunctions

class ProfileSectionsViewModel(val profileSectionsUseCase: ProfileApiService) : ViewModel() {

    val disposables = CompositeDisposable()

    val isLoading: MutableLiveData<Boolean>
    val ticketInvoiceResponse: MutableLiveData<TicketInvoiceResponse>
    val briefcaseFileDownloadResponse: MutableLiveData<BriefcaseFileDownloadResponse>
    val error: MutableLiveData<Error>
    val webSettingsResponse: MutableLiveData<WebSettings>
    val webSettingsResponse2: MutableLiveData<WebSettings>
    val webSettingsCommonResponse: MutableLiveData<CommonResponse<WebSettings>>
    val webSettingsResponse3: MutableLiveData<WebSettings>
    val commonResponse: MutableLiveData<CommonResponse<Any>>
    val commonResponse2: MutableLiveData<CommonResponse<Any>>
    val webSettingsResponse4: MutableLiveData<WebSettings>

    init {
        this.isLoading = MutableLiveData()
        this.ticketInvoiceResponse = MutableLiveData()
        this.briefcaseFileDownloadResponse = MutableLiveData()
        this.error = MutableLiveData()
        this.webSettingsResponse = MutableLiveData()
        this.webSettingsResponse2 = MutableLiveData()
        this.webSettingsCommonResponse = MutableLiveData()
        this.webSettingsResponse3 = MutableLiveData()
        this.commonResponse = MutableLiveData()
        this.commonResponse2 = MutableLiveData()
        this.webSettingsResponse4 = MutableLiveData()
    }

    override fun onCleared() {
        // clear() stops any of the four calls that is still running.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Web settings reach WebSettingsConsumer with the number 1 attached. The success mapper comes
     * from WebSettingsFunctions, but the error mapper comes from InvoiceStateFunctions.
     */
    fun fetchWebSettings(request: Request<WebSettings>) {
        val settingsCall = profileSectionsUseCase.api.getWebSettings(request).toObservable()
        disposables.add(
                ObservableOnErrorReturn(ObservableMap(settingsCall, WebSettingsFunctions.toWebSettingsState), InvoiceStateFunctions.toWebSettingsErrorState)
                        .startWith(ProfileApiService.State.Loading)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(WebSettingsConsumer(this, 1))
        )
    }

    /**
     * button may be null. It is not used here but is handed to InvoiceConsumer together with this
     * view model, and request has the same type that fetchWebSettings takes.
     */
    fun fetchInvoice(button: ProgressButton?, request: Request<WebSettings>) {
        val invoiceCall = profileSectionsUseCase.api.getTicketInvoice(request).toObservable()
        disposables.add(
                ObservableOnErrorReturn(ObservableMap(invoiceCall, InvoiceStateFunctions.toInvoiceState), ErrorStateFunctions.toInvoiceErrorState)
                        .startWith(ProfileApiService.State.Loading)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(InvoiceConsumer(this, button))
        )
    }

    /**
     * fetchCommon and logout build identical chains except for the call made and the number passed
     * to CommonResultConsumer, which is 1 here and 2 in logout.
     */
    fun fetchCommon(request: Request<Any>) {
        val commonCall = profileSectionsUseCase.api.submitRequest(request).toObservable()
        disposables.add(
                ObservableOnErrorReturn(ObservableMap(commonCall, ProfileStateFunctions.toCommonState), WebSettingsFunctions.toCommonErrorState)
                        .startWith(ProfileApiService.CommonState.Loading)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CommonResultConsumer(this, 1))
        )
    }

    /** Signs the user out on the server (users/logout); the answer comes to commonResponse2. */
    fun logout(request: Request<Map<String, String>>) {
        // Logout takes its own request type, a string map, but uses the same common-state mapping,
        // so a failed logout still ends as an error state rather than an Rx error.
        val logoutCall = profileSectionsUseCase.api.logout(request).toObservable()
        disposables.add(
                ObservableOnErrorReturn(ObservableMap(logoutCall, ProfileStateFunctions.toCommonState), WebSettingsFunctions.toCommonErrorState)
                        .startWith(ProfileApiService.CommonState.Loading)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CommonResultConsumer(this, 2))
        )
    }
}
