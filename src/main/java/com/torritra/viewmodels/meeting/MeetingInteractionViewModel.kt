/*
 * Sends meeting interaction requests, plus requests to set a meeting and to check location, and
 * exposes the outcomes as LiveData. updateMeetingStatus chooses between the use case's respond
 * stream and a direct service call. Both paths deliver to handleInteraction, which sets loading,
 * saves the status in the background on an error-free success, and posts responses to
 * listScheduleResponse and failures to interactionError. setMeeting and checkLocation pass their
 * streams to consumers that receive this view model, and all subscriptions stay in disposables
 * until onCleared.
 */
package com.torritra.viewmodels.meeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.SetMeetingResponse
import retrofit2.HttpException
import helpers.RxHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import api.mapper.MeetingInteractionState

class MeetingInteractionViewModel(val meetingsInteractionUseCase: MeetingInteractionState) :
    ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    val listScheduleResponse = MutableLiveData<CommonResponse<ListSchedule>>()
    @JvmField val setMeetingResponse = MutableLiveData<CommonResponse<SetMeetingResponse>>()
    @JvmField val checkLocationResponse = MutableLiveData<CommonResponse<CheckLocationResponse>>()
    @JvmField val interactionError = MutableLiveData<Error>()

    /**
     * Routing works like this: status "NO" with updateStatusOnSuccess "DECLINED" goes through
     * respond, and status "NO" with any other value calls interactWithMeeting directly. Any other
     * status, such as "YES", also goes through respond, as does a missing payload or data, where
     * the ?. chain yields null. Every path hands meetingId and updateStatusOnSuccess on to
     * handleInteraction.
     */
    fun updateMeetingStatus(
        refresh: Boolean,
        meetingId: String,
        updateStatusOnSuccess: String,
        request: Request<MeetingInteractionRequest>
    ) {

        if (request.payload?.data?.status == "NO") {
            if (updateStatusOnSuccess == "DECLINED") {
                // Each path observes on the main thread because handleInteraction sets LiveData
                // values directly.
                meetingsInteractionUseCase
                    .respond(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { handleInteraction(meetingId, updateStatusOnSuccess, it) }
                    .addTo(disposables)
            } else {
                // Only this path wraps the service result itself. The explicit type argument
                // widens Success to InteractionResult so that Error and Loading fit the same
                // stream; respond already yields InteractionResult items.
                meetingsInteractionUseCase.service
                    .interactWithMeeting(request)
                    .toObservable()
                    .map<MeetingInteractionState.InteractionResult> {
                        MeetingInteractionState.InteractionResult.Success(it)
                    }
                    .onErrorReturn { MeetingInteractionState.InteractionResult.Error(it) }
                    .startWith(MeetingInteractionState.InteractionResult.Loading)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { handleInteraction(meetingId, updateStatusOnSuccess, it) }
                    .addTo(disposables)
            }
        } else {
            meetingsInteractionUseCase
                .respond(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleInteraction(meetingId, updateStatusOnSuccess, it) }
                .addTo(disposables)
        }

    }

    fun handleInteraction(
        meetingId: String?,
        updateStatus: String?,
        result: MeetingInteractionState.InteractionResult?
    ) {
        when (result) {
            is MeetingInteractionState.InteractionResult.Loading -> loading.value = true

            is MeetingInteractionState.InteractionResult.Success -> {
                // The status is saved only when the response has no error, but the response is
                // posted to listScheduleResponse either way, so observers must check its error
                // themselves. The save is not added to disposables, so onCleared does not stop it.
                if (result.response.error == null) {
                    // Store the new meeting status in the background
                    RxHelper.fireAndForget(
                        meetingsInteractionUseCase.service
                            .saveMeetingStatus(meetingId, updateStatus)
                            .subscribeOn(Schedulers.io())
                    )
                }
                listScheduleResponse.value = result.response
            }

            is MeetingInteractionState.InteractionResult.Error -> {
                val error = Error()
                // Error here is the imported model class. HttpException is tested before Exception
                // because it is itself an Exception. For example, a 404 reply gives code "404" and
                // the HTTP status message. Any other Exception gets an empty code and its own
                // message, which may be null. A Throwable that is not an Exception leaves the
                // fields as constructed.
                when (val throwable = result.throwable) {
                    is HttpException -> {
                        error.code = throwable.code().toString()
                        error.message = throwable.message()
                    }
                    is Exception -> {
                        error.code = ""
                        error.message = throwable.message
                    }
                }
                interactionError.value = error
            }
        }

    }

    /** Asks a person for a meeting; StateConsumer posts the answer to setMeetingResponse, a failure to interactionError. */
    fun setMeeting(request: Request<com.torritra.models.meeting.SetMeetingRequest>) {
        meetingsInteractionUseCase.setMeeting(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(app.observer.StateConsumer(this))
            .addTo(disposables)
    }

    /** Whether the user's location is needed to ask for a meeting; ResultConsumer posts it to checkLocationResponse. */
    fun checkLocation(request: Request<Map<String, String>>) {
        meetingsInteractionUseCase.checkLocation(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(app.observers2.ResultConsumer(this))
            .addTo(disposables)
    }

    /**
     * clear() disposes the running subscriptions but keeps disposables usable.
     */
    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
