package com.torritra.viewmodels.exhibitor

import api.mapper.ExhibitorMeetingMapper
import api.mapper.ListResponseMapper
import api.mapper.MeetingPeopleMapper
import api.mapper.ResponseMapper
import app.observer.GroupChatMessageHandler
import app.observer.GroupChatSurveyHandler
import app.observer.StateConsumer
import com.torritra.models.common.Request
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.DataCommonResponse
import com.torritra.models.virtualBooth.GroupChatDeleteResponse
import com.torritra.models.virtualBooth.GroupChatListResponse
import com.torritra.models.virtualBooth.GroupChatPinUnpinResponse
import io.reactivex.disposables.CompositeDisposable
import api.mapper.GroupChatState

/**
 * Exposes one LiveData per kind of group chat result; each method below asks the server and posts
 * through its handler.
 */
class GroupChatViewModel(
    val groupChatUseCase: GroupChatState
) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val listResponse = MutableLiveData<CommonResponse<GroupChatListResponse>>()
    @JvmField val dataResponse = MutableLiveData<CommonResponse<DataCommonResponse>>()
    @JvmField val deleteResponse = MutableLiveData<CommonResponse<GroupChatDeleteResponse>>()
    @JvmField val pinResponse = MutableLiveData<CommonResponse<GroupChatPinUnpinResponse>>()
    @JvmField val error = MutableLiveData<com.torritra.models.error.Error>()
    /**
     * Untyped payload, so observers cannot rely on a specific data type.
     */
    @JvmField val genericResponse = MutableLiveData<CommonResponse<Any>>()

    /** A page of the chat's messages: listResponse or error, through GroupChatMessageHandler's default kind. */
    fun loadMessages(request: Request<Any>) = subscribe(groupChatUseCase.messages(request).toObservable()
        .map(ExhibitorMeetingMapper.commonSuccessSixth).onErrorReturn(ResponseMapper.GROUP_CHAT_ERROR)
        .startWith(GroupChatState.ListState.Loading), GroupChatMessageHandler(this, 1))

    /** A message or GIF sent: genericResponse or error, through GroupChatMessageHandler kind 0. */
    fun sendMessage(request: Request<Any>) = subscribe(groupChatUseCase.send(request).toObservable()
        .map(ListResponseMapper.GROUP_CHAT_SEND_SUCCESS).onErrorReturn(ExhibitorMeetingMapper.qnaVoteListFailure)
        .startWith(GroupChatState.GenericState.Loading), GroupChatMessageHandler(this, 0))

    /** The chat left: genericResponse or error, through GroupChatMessageHandler kind 0. */
    fun leave(request: Request<Any>) = subscribe(groupChatUseCase.leave(request).toObservable()
        .map(ResponseMapper.GROUP_CHAT_LEAVE_SUCCESS).onErrorReturn { GroupChatState.GenericState.Error(it) }
        .startWith(GroupChatState.GenericState.Loading), GroupChatMessageHandler(this, 0))

    /** A message deleted: deleteResponse or error, through GroupChatSurveyHandler's default kind. */
    fun deleteMessage(request: Request<Any>) = subscribe(groupChatUseCase.delete(request).toObservable()
        .map<Any> { GroupChatState.DeleteState.Success(it) }.onErrorReturn(MeetingPeopleMapper.commonFailureI)
        .startWith(GroupChatState.DeleteState.Loading), GroupChatSurveyHandler(this, 1))

    /** A survey in the chat answered: dataResponse or error, through GroupChatSurveyHandler kind 0. */
    fun answerSurvey(request: Request<Any>) = subscribe(groupChatUseCase.answerSurvey(request).toObservable()
        .map<GroupChatState.DataState> { GroupChatState.DataState.Success(it) }.onErrorReturn { GroupChatState.DataState.Error(it) }
        .startWith(GroupChatState.DataState.Loading), GroupChatSurveyHandler(this, 0))

    /** A message pinned or unpinned: pinResponse or error, through StateConsumer kind 2. */
    fun pinMessage(request: Request<Any>) = subscribe(groupChatUseCase.pin(request).toObservable()
        .map<GroupChatState.State> { GroupChatState.State.Loaded(it) }.onErrorReturn { GroupChatState.State.Failed(it) }
        .startWith(GroupChatState.State.Loading), StateConsumer(this))

    private fun subscribe(states: Observable<out Any>, consumer: Consumer<Any>) {
        disposables.add(states.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer))
    }

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
