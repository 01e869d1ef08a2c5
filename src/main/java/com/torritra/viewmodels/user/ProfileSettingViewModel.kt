/*
 * Loads and saves the user's profile settings, plus the two lists the profile screens pick from:
 * industries and cover images. Every public call follows one pattern. A repository call becomes an
 * Observable, its value is wrapped in a Success and an error in an Error, Loading is emitted
 * first, the work runs on io and the results arrive on the main thread. Each kind of result goes
 * to its own consumer class given this view model, and the industry consumer also receives used.
 * Every subscription is added to disposables, which onCleared clears.
 */
package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.onboarding.CoverImages
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import app.observer.StateConsumer
import helpers.IndustryListConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.observers.ViewModelObserver
import profileusecases.CoverImagesUseCase
import profileusecases.CoverImagesUseCase.CoverImagesResult
import app.observers2.ResultConsumer
import usecases.ProfileSettingState
import usecases.ProfileSettingState.IndustriesResult
import usecases.ProfileSettingState.ProfileFieldsResult
import usecases.ProfileSettingState.UpdateProfileResult

class ProfileSettingViewModel(private val profileSettingUseCase: ProfileSettingState,
                              private val coverImagesUseCase: CoverImagesUseCase): ViewModel() {

    /**
     * One container holds every call of this view model, so a single clear cancels all the calls
     * still running.
     */
    private val disposables = CompositeDisposable()

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val profileSettingResponse = MutableLiveData<CommonResponse<ProfileSettingResponse>>()
    @JvmField val saveResponse = MutableLiveData<CommonResponse<Any>>()
    /**
     * industryList, industryListUpdate and industryListFilter hold the same response type, so a
     * reply's type does not tell which of them it belongs to. fetchIndustries passes used to its
     * consumer along with this view model.
     */
    val industryList = MutableLiveData<CommonResponse<IndustryListResponse>>()
    val industryListUpdate = MutableLiveData<CommonResponse<IndustryListResponse>>()
    val industryListFilter = MutableLiveData<CommonResponse<IndustryListResponse>>()
    @JvmField val coverImages = MutableLiveData<CommonResponse<CoverImages>>()
    @JvmField val error = MutableLiveData<Error>()

    /**
     * Private, and reached only through loadProfile. A null request goes to the repository as it
     * is.
     */
    private fun updateProfileFields(request: Request<UserProfileFieldsItem>?){
        profileSettingUseCase.repository.updateProfileFields(request).toObservable()
            .map<ProfileFieldsResult> { ProfileFieldsResult.Success(it) }
            .onErrorReturn { ProfileFieldsResult.Error(it) }
            .startWith(ProfileFieldsResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(StateConsumer(this))
            .addTo(disposables)
    }

    /**
     * The user's profile with its custom fields (profile/fields): with a field's name and value in
     * [request] that field is saved first. Sheets and the profile section start it.
     */
    fun loadProfile(request: Request<UserProfileFieldsItem>?) = updateProfileFields(request)

    /**
     * request may be null and is passed through unchanged. This is the only call here whose
     * results go to a ViewModelObserver.
     */
    fun fetchCoverImages(request: Request<Any>?){
        coverImagesUseCase.repository.fetchCoverImages(request).toObservable()
            .map<CoverImagesResult> { CoverImagesResult.Success(it) }
            .onErrorReturn { CoverImagesResult.Error(it) }
            .startWith(CoverImagesResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelObserver(this))
            .addTo(disposables)
    }

    /**
     * eventId and used go to the repository, and used also goes to IndustryListConsumer, the only
     * consumer here built with an extra argument.
     */
    fun fetchIndustries(request: Request<Any>?, eventId: String, used: String?){
        profileSettingUseCase.repository.getIndustries(request, eventId, used).toObservable()
            .map<IndustriesResult> { IndustriesResult.Success(it) }
            .onErrorReturn { IndustriesResult.Error(it) }
            .startWith(IndustriesResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(IndustryListConsumer(this, used))
            .addTo(disposables)
    }

    /**
     * Both direct callers and updateSettings arrive here, and the reply goes to a ResultConsumer.
     */
    fun updateProfile(request: Request<ProfileUpdateRequest>?){
        profileSettingUseCase.repository.updateProfile(request).toObservable()
            .map<UpdateProfileResult> { UpdateProfileResult.Success(it) }
            .onErrorReturn { UpdateProfileResult.Error(it) }
            .startWith(UpdateProfileResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer(this))
            .addTo(disposables)
    }

    /** Saves a profile settings change (TaskDispatcher kinds 20 and 29): the profile update above. */
    @Suppress("UNCHECKED_CAST")
    fun updateSettings(request: Request<*>) = updateProfile(request as Request<ProfileUpdateRequest>)

    /**
     * clear disposes each held subscription, so a reply that arrives after this reaches no
     * consumer.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
