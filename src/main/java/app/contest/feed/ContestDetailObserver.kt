package app.contest.feed

import androidx.lifecycle.Observer
import resultobserver.ResultConsumer
import usecase.ContestUseCase

/**
 * The contest's detail for its list (kind 0): the answer becomes the list's contestDetail, sets the
 * add-entry row and then loads the first page (the response branch needs the detail's feedId); a
 * failure goes to the view model's error and stops the progress bar.
 */
class ContestDetailObserver(val fragment: ContestListFragment2, val kind: Int) :
    Observer<ContestUseCase.ContestDetailResult> {
    override fun onChanged(value: ContestUseCase.ContestDetailResult) {
        when (value) {
            is ContestUseCase.ContestDetailResult.Loading -> Unit
            is ContestUseCase.ContestDetailResult.Success -> {
                val error = value.response.error
                if (error != null) {
                    fragment.contestViewModel.error.value = error
                    fragment.hideProgressBar()
                    return
                }
                fragment.contestDetail = value.response.success?.data
                fragment.updateLayoutVisibility()
                fragment.contestItem?.let { fragment.loadContests(it) }
            }
            is ContestUseCase.ContestDetailResult.Failure -> {
                fragment.contestViewModel.error.value = ResultConsumer.httpError(value.error)
                fragment.hideProgressBar()
            }
        }
    }
}
