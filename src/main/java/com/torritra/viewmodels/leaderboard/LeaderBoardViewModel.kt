/*
 * Loads a leaderboard, either for the current request or in its default form, and exposes it
 * through LiveData. loadLeaderBoard picks one of two requests by isMe and builds the same
 * Loading/Success/Failure stream for both. It hands the stream to ResultConsumer on the main
 * thread. [clear] stops running requests but keeps the model usable, whereas onCleared disposes
 * the container for good.
 */
package com.torritra.viewmodels.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.observers2.ResultConsumer
import usecases.LeaderBoardUseCase as AppPrefs

/**
 * AppPrefs is only an import alias of usecases.LeaderBoardUseCase.
 */
class LeaderBoardViewModel(@JvmField val leaderBoardUseCase: AppPrefs) : ViewModel() {

    val disposables = CompositeDisposable()

    @JvmField val isLoading = MutableLiveData<Boolean>()

    @JvmField val leaderBoard = MutableLiveData<CommonResponse<LeaderBoardResponse>>()

    @JvmField val error = MutableLiveData<Error>()

    override fun onCleared() {
        // After dispose, any subscription later added to [disposables] is disposed at once, so
        // loadLeaderBoard does nothing once the model is cleared.
        disposables.dispose()
    }

    fun clear() {
        disposables.clear()
    }

    fun loadLeaderBoard(isMe: Boolean, leaderBoardRequest: Request<LeaderBoardRequest>) {
        // The when yields one stream of LeaderBoardResult, and the scheduling and the consumer are
        // applied once to whichever branch is chosen.
        disposables.add((when (isMe) {
            true -> {
                // Called directly, outside the Rx chain, so it runs on the calling thread rather
                // than on Schedulers.io(), before getLeaderBoard builds its request.
                leaderBoardUseCase.api.prepareLeaderBoard()
                leaderBoardUseCase.api.getLeaderBoard(leaderBoardRequest)
                        .toObservable()
                        .map<AppPrefs.LeaderBoardResult> {
                            if (it.isSuccessful) AppPrefs.LeaderBoardResult.Success(it.body())
                            else AppPrefs.LeaderBoardResult.Failure(HttpException(it))
                        }
                        .onErrorReturn { AppPrefs.LeaderBoardResult.Failure(it) }
                        .startWith(AppPrefs.LeaderBoardResult.Loading)
            }
            else -> {
                // With isMe false, leaderBoardRequest is ignored and the default board is fetched
                // with no arguments.
                leaderBoardUseCase.api.getDefaultLeaderBoard()
                        .toObservable()
                        .map<AppPrefs.LeaderBoardResult> {
                            if (it.isSuccessful) AppPrefs.LeaderBoardResult.Success(it.body())
                            else AppPrefs.LeaderBoardResult.Failure(HttpException(it))
                        }
                        .onErrorReturn { AppPrefs.LeaderBoardResult.Failure(it) }
                        .startWith(AppPrefs.LeaderBoardResult.Loading)
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(ResultConsumer(this)))
    }
}
