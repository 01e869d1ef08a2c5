// New class (not first-commit): waits in pending/ for its caller app.contest.feed.ContestListFragment2.
package app.contest.feed

import android.view.View
import androidx.lifecycle.Observer
import com.torritra.models.error.Error

/**
 * The contest list's failures (kind 0, the view model's error): the progress stops, the list gives
 * way to the status layout with the server's message and its retry button. Kind 1 (the quiz page)
 * has no stream yet: ContestUseCase.contestQuiz is not written.
 */
class ContestResultObserver(val fragment: ContestListFragment2, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind != 0 || value !is Error) return
        fragment.loadingMore = false
        fragment.hideProgressBar()
        val binding = fragment.binding ?: return
        binding.swipeRefresh.isRefreshing = false
        binding.contestRecycler.visibility = View.GONE
        binding.emptyLayout.visibility = View.VISIBLE
        binding.statusLayout.messageText.text = value.message
        binding.statusLayout.actionButton.visibility = View.VISIBLE
    }
}
