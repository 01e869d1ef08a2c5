package com.torritra.viewmodels.sponsorAd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.error.Error
import com.torritra.models.sponsorAd.SponsorAdAnalyticsRequest
import io.reactivex.disposables.CompositeDisposable
import usecases.SponsorAdAnalyticsUseCase

/**
 * Exposes loading, request and error as LiveData; each holder has no value until something is
 * posted to it.
 */
class SponsorAdAnalyticsViewModel(private val sponsoradanalyticsUseCase: SponsorAdAnalyticsUseCase): ViewModel() {
    private val disposables = CompositeDisposable()

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val request = MutableLiveData<SponsorAdAnalyticsRequest>()
    @JvmField val error = MutableLiveData<Error>()
}
