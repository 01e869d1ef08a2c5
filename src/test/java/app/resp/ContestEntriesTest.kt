/*
 * Walks a contest's entry flow through three view models built from the application's
 * viewModelFactory: two entries are created, the entry page is fetched and mapped into
 * EntryContestResult states, and the newest entry is liked. Every step waits on a LiveData through
 * await, which pumps the main looper until a value passes its check or ten seconds pass. The fetch
 * is wired by hand from the use case's api so its states land in ContestViewModel.contest, where
 * the test reads them.
 */
package app.resp

import com.torritra.StandInServerTest
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.feeds.FeedRequest
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.contest.ContestViewModel
import com.torritra.viewmodels.contest.CreateContestViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import usecase.ContestUseCase

/**
 * A contest's entry list, as ContestListFragment2 loads it: entries sent through
 * CreateContestViewModel come back from the server through ContestViewModel's use case, newest first,
 * and ContestOptionsViewModel likes one.
 */
@RunWith(RobolectricTestRunner::class)
class ContestEntriesTest : StandInServerTest() {
    /**
     * Each call uses a fresh ViewModelStore, so every request gets a new view model instance
     * rather than a shared one.
     */
    private fun <T : ViewModel> viewModel(type: Class<T>): T =
        ViewModelProvider(ViewModelStore(), (RuntimeEnvironment.getApplication() as TorritraApplicationClass).viewModelFactory).get(type)

    private fun <T> await(data: LiveData<T>, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        // A null value counts as not ready, so done only ever sees non-null values.
        while ((data.value == null || !done(data.value!!)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // After the timeout the last value is returned even if done rejected it, letting the
        // caller's assertions show the mismatch; only a null value throws here.
        return data.value ?: throw AssertionError("no value")
    }

    @Test
    fun theContestsEntriesComeBackNewestFirst() {
        val create = viewModel(CreateContestViewModel::class.java)
        @Suppress("UNCHECKED_CAST")
        for (text in listOf("First story", "Second story")) {
            // Clearing the response first makes await wait for this entry's reply instead of
            // returning at once with the previous one.
            create.response.value = null
            create.createEntry(Request(Payload(mapOf("contestId" to "1101", "text" to text))) as Request<Any>)
            await(create.response) { true }
        }

        val contests = viewModel(ContestViewModel::class.java)
        val request = ContestRequest().apply { contestId = "1101"; page = 0; limit = 10; type = "ALL" }
        // Loading is emitted first, then Success or Failure; onErrorReturn turns an error into a
        // value so the stream never ends in onError. Work runs on the io scheduler and values come
        // back on the main thread, which is why await pumps the main looper.
        contests.disposables.add(
            contests.contestUseCase.api.getEntryContests(Request(Payload(request)))
                .toObservable()
                .map<ContestUseCase.EntryContestResult> { ContestUseCase.EntryContestResult.Success(it) }
                .onErrorReturn { ContestUseCase.EntryContestResult.Failure(it) }
                .startWith(ContestUseCase.EntryContestResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { contests.contest.value = it }
        )

        // Skips the initial Loading so the test reads the settled result.
        val page = await(contests.contest) { it !is ContestUseCase.EntryContestResult.Loading }
        val data = (page as ContestUseCase.EntryContestResult.Success).response.success!!.data!!
        assertEquals(listOf("Second story", "First story"), data.list!!.map { it.comment })
        // Two entries with a limit of 10 fit on a single page.
        assertEquals(1, data.totalPages)

        // ContestListFragment2.toggleLike: the opposite of the entry's isLiked, through ContestOptionsViewModel.
        val options = viewModel(ContestOptionsViewModel::class.java)
        val newest = data.list!![0]
        // Example: an isLiked of "yes" in any case sends "NO"; any other value, null included,
        // sends "YES".
        val like = FeedRequest().apply { feedId = newest.id; this.like = if (newest.isLiked.equals("YES", true)) "NO" else "YES" }
        options.likeFeed(Request(Payload(like)))
        val reply = await(options.likeData) { true }
        assertEquals("YES", reply.success!!.data!!.isLike)
        // The count comes back as a string; "1" means this like is the entry's only one.
        assertEquals("1", reply.success!!.data!!.count)
    }
}
