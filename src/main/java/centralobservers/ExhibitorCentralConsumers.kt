/*
 * Turns the exhibitor central repository's state objects into LiveData updates on
 * ExhibitorCentralViewModel. Each consumer maps one state family (Loading, Loaded, Failed) through
 * deliver into its own LiveData. The loading and error LiveData are shared by all consumers, so
 * the latest state from any stream decides loading, and errors of the stream itself land in the
 * same error LiveData as failed states.
 */
package centralobservers

import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import io.reactivex.observers.DisposableObserver
import resultobserver.ResultConsumer
import usecases.ExhibitorCentralRepository.ActiveUsersState
import usecases.ExhibitorCentralRepository.AnalyticsState
import usecases.ExhibitorCentralRepository.DownloadsState
import usecases.ExhibitorCentralRepository.ExhibitorsState

/** Exhibitor central's states into its view model; an error of the stream itself is the view model's error. */
abstract class CentralObserver(protected val viewModel: ExhibitorCentralViewModel) : DisposableObserver<Any>() {
    /**
     * Clears loading so the screen does not stay busy after the stream fails.
     */
    override fun onError(e: Throwable) {
        viewModel.loading.value = false
        viewModel.error.value = ResultConsumer.httpError(e)
    }

    /**
     * Completion needs no update, since the last state already set loading.
     */
    override fun onComplete() {}

    /** Loading until a value or a failure comes. */
    protected fun <T> deliver(loading: Boolean, failure: Throwable?, value: T?, into: androidx.lifecycle.MutableLiveData<T>) {
        // Loading follows the state alone: Loading gives true, and Loaded or Failed gives false. A
        // failure wins over a value, and a Loaded state with a null value changes only loading.
        viewModel.loading.value = loading
        if (failure != null) viewModel.error.value = ResultConsumer.httpError(failure)
        else if (value != null) into.value = value
    }
}

/** The analytics ([kind] 1) or the booth's settings ([kind] 0). */
class ExhibitorStateConsumer(viewModel: ExhibitorCentralViewModel, private val kind: Int) : CentralObserver(viewModel) {
    /**
     * Any state that is not an AnalyticsState is read as an ExhibitorsState; one of neither kind
     * makes every argument false or null, so it only clears loading.
     */
    override fun onNext(state: Any) = when (state) {
        is AnalyticsState -> deliver(state is AnalyticsState.Loading, (state as? AnalyticsState.Failed)?.throwable,
            (state as? AnalyticsState.Loaded)?.value, viewModel.analyticsResponse)
        else -> deliver(state is ExhibitorsState.Loading, (state as? ExhibitorsState.Failed)?.throwable,
            (state as? ExhibitorsState.Loaded)?.value, viewModel.exhibitorResponse)
    }
}

/** The booth's active users ([kind] 2). */
class ExhibitorDetailConsumer(viewModel: ExhibitorCentralViewModel, private val kind: Int) : CentralObserver(viewModel) {
    /**
     * This stream is expected to carry only ActiveUsersState, and the cast fails on anything else.
     */
    override fun onNext(state: Any) = (state as ActiveUsersState).let {
        deliver(it is ActiveUsersState.Loading, (it as? ActiveUsersState.Failed)?.throwable,
            (it as? ActiveUsersState.Loaded)?.value, viewModel.activeUsersResponse)
    }
}

/** The analytics export's link ([kind] 1). */
class ExhibitorListConsumer(viewModel: ExhibitorCentralViewModel, private val kind: Int) : CentralObserver(viewModel) {
    /**
     * A Loaded state carries the export link into downloadResponse, and a Failed state goes to the
     * shared error.
     */
    override fun onNext(state: Any) = (state as DownloadsState).let {
        deliver(it is DownloadsState.Loading, (it as? DownloadsState.Failed)?.throwable,
            (it as? DownloadsState.Loaded)?.value, viewModel.downloadResponse)
    }
}
