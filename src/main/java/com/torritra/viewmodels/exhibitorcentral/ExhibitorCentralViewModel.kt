/*
 * Drives the exhibitor central screens along two paths. Four fetch methods turn repository calls
 * into state objects for the centralobservers consumers. Five write methods pass the server's raw
 * answer straight into a LiveData through send. Fetch failures become states through
 * onErrorReturn, while write failures go to error. Only the analytics fetch can read a cache
 * instead of the network. All subscriptions share disposables, which onCleared disposes
 * permanently.
 */
package com.torritra.viewmodels.exhibitorcentral

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.schedulers.Schedulers
import centralobservers.ExhibitorDetailConsumer
import centralobservers.ExhibitorListConsumer
import centralobservers.ExhibitorStateConsumer
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.android.schedulers.AndroidSchedulers
import mappers.ActiveUsersMapper
import mappers.AnalyticsMapper
import mappers.DownloadMapper
import mappers.EntryMapper
import mappers.ExhibitorMapper
import usecases.ExhibitorCentralRepository

/**
 * Loads exhibitor analytics, active users, downloads and exhibitor lists. Every stream emits its
 * Loading state first, is subscribed on the io scheduler and is delivered on the main thread.
 */
class ExhibitorCentralViewModel(
    val exhibitorCentralUseCase: ExhibitorCentralRepository
) : ViewModel() {

    /**
     * Holds every subscription, the state streams and the send calls alike, so the single dispose
     * in onCleared stops them all.
     */
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val analyticsResponse = MutableLiveData<CommonResponse<ExhibitorAnalyticsResponse>>()
    val activeUsersResponse = MutableLiveData<CommonResponse<ExhibitorAnalyticsActiveUserResponse>>()
    val downloadResponse = MutableLiveData<CommonResponse<ExhibitorAnalyticsDownloadResponse>>()
    val exhibitorResponse = MutableLiveData<CommonResponse<ExhibitorResponse>>()
    /**
     * updateResponse, deleteResponse, toggleResponse and exportResponse carry untyped payloads;
     * the booth's sections post to the first three (updateExhibitor, deleteProduct, toggleSetting).
     */
    val updateResponse = MutableLiveData<CommonResponse<Any>>()
    val deleteResponse = MutableLiveData<CommonResponse<Any>>()
    val toggleResponse = MutableLiveData<CommonResponse<Any>>()
    val exportResponse = MutableLiveData<CommonResponse<Any>>()
    /**
     * Receives failures from send only; the fetch methods turn their failures into states instead.
     */
    val error = MutableLiveData<com.torritra.models.error.Error>()

    /**
     * With refresh false the cached analytics are read and mapped by AnalyticsMapper.cacheToState;
     * with refresh true the cache is cleared and the server is asked. Both branches share the
     * scheduler and consumer steps after the if, so a change there affects cache and network
     * alike.
     */
    fun fetchAnalytics(refresh: Boolean) {
        disposables.add(
            (if (refresh.not()) ObservableOnErrorReturn(
                ObservableMap(exhibitorCentralUseCase.repository.getCachedAnalytics().asApiCall(), AnalyticsMapper.cacheToState),
                ExhibitorMapper.analyticsCacheErrorToState
            ).startWith(ExhibitorCentralRepository.AnalyticsState.Loading)
            else {
                // Runs synchronously when fetchAnalytics is called, outside the chain. It is
                // therefore not moved onto the io scheduler, and it happens before the fetch is
                // subscribed.
                exhibitorCentralUseCase.repository.clearAnalytics()
                ObservableOnErrorReturn(
                    ObservableMap(exhibitorCentralUseCase.repository.getAnalytics().toApiCall(), EntryMapper.analyticsToState),
                    ActiveUsersMapper.analyticsErrorToState
                ).startWith(ExhibitorCentralRepository.AnalyticsState.Loading)
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ExhibitorStateConsumer(this, 1))
        )
    }

    /**
     * subscribeWith returns the consumer it was given, and that consumer is what gets added to
     * disposables, so every consumer passed this way must be a Disposable.
     */
    fun fetchActiveUsers(request: Request<*>) {
        disposables.add(
            ObservableOnErrorReturn(
                ObservableMap(exhibitorCentralUseCase.repository.getActiveUsers(request).toApiCall(), ActiveUsersMapper.toState),
                DownloadMapper.activeUsersErrorToState
            ).startWith(ExhibitorCentralRepository.ActiveUsersState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ExhibitorDetailConsumer(this, 2))
        )
    }

    fun fetchDownloads(request: Request<*>) {
        disposables.add(
            ObservableOnErrorReturn(
                ObservableMap(exhibitorCentralUseCase.repository.getDownloads(request).toApiCall(), ActiveUsersMapper.downloadsToState),
                DownloadMapper.toErrorState
            ).startWith(ExhibitorCentralRepository.DownloadsState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ExhibitorListConsumer(this, 1))
        )
    }

    /**
     * onErrorReturn sits before observeOn, so a failed request reaches the consumer as an error
     * state in onNext, never through onError.
     */
    fun fetchExhibitors(request: Request<*>) {
        disposables.add(
            ObservableOnErrorReturn(
                ObservableMap(exhibitorCentralUseCase.repository.getExhibitors(request).toApiCall(), ExhibitorMapper.toState),
                EntryMapper.exhibitorsErrorToState
            ).startWith(ExhibitorCentralRepository.ExhibitorsState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ExhibitorStateConsumer(this, 0))
        )
    }

    /** The booth's fields saved ([request]'s payload), a product or a video added: the booth to [updateResponse]. */
    fun updateExhibitor(request: Request<Any>) = send(exhibitorCentralUseCase.repository.update(request), updateResponse)
    /**
     * addProduct and addVideo post to updateResponse, as updateExhibitor does, so observers of
     * updateResponse cannot tell from the LiveData which of the three calls produced an answer.
     * toggleSetting sends the same update call but posts to toggleResponse instead.
     */
    fun addProduct(request: Request<Any>) = send(exhibitorCentralUseCase.repository.addProduct(request), updateResponse)
    fun addVideo(request: Request<Any>) = send(exhibitorCentralUseCase.repository.addVideo(request), updateResponse)

    /** A product deleted: the answer to [deleteResponse]. */
    fun deleteProduct(request: Request<Any>) = send(exhibitorCentralUseCase.repository.deleteProduct(request), deleteResponse)

    /** An engagement switch saved: the answer to [toggleResponse]. */
    fun toggleSetting(request: Request<Any>) = send(exhibitorCentralUseCase.repository.update(request), toggleResponse)

    /** Each answer goes to [target]; a failure to [error] (the HTTP status and the server's message). */
    @Suppress("UNCHECKED_CAST")
    private fun send(call: io.reactivex.Single<out CommonResponse<*>>, target: MutableLiveData<CommonResponse<Any>>) {
        // Unlike the fetch methods, this path emits no Loading state and never touches loading.
        // The cast is unchecked and erased at runtime, so any CommonResponse is stored as it
        // arrives.
        disposables.add(
            call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ target.value = it as CommonResponse<Any> }, { error.value = resultobserver.ResultConsumer.httpError(it) })
        )
    }

    public override fun onCleared() {
        // Uses dispose, not clear, so any subscription added to disposables after this is disposed
        // at once and its result is not delivered.
        disposables.dispose()
        super.onCleared()
    }
}
