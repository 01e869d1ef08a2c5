/*
 * Drives the app's view models one call at a time and checks what each one delivers. Each test
 * gets a fresh view model from viewModel(), which builds it with the application's
 * viewModelFactory in a new ViewModelStore, so no value carries over from an earlier test or call.
 * A call is started, then await() runs the main looper until the watched LiveData holds a value,
 * and the assertions read either the success payload or the error code. Requests are built from
 * plain maps by requestOf. The answers come from the JSON held in server.data, which one test
 * edits and then puts back.
 */
package com.torritra.data

import com.torritra.StandInServerTest
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.contest.CreateContestViewModel
import com.torritra.viewmodels.event_list.EventListViewModel
import com.torritra.viewmodels.exhibitor.CreatePollViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import com.torritra.viewmodels.meeting.MeetingsViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.profile.BookmarksListViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.viewmodels.user.ProfileSettingViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * View models that deliver through app.observers.ViewModelObserver, app.observers2.ResultConsumer
 * and app.observer.StateConsumer, made by the app's factory and answered by the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelDispatchersTest : StandInServerTest() {
    /**
     * The cast is unchecked, so at runtime the payload stays a Map; any code that reads it as its
     * declared type would fail with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> requestOf(vararg fields: Pair<String, Any>) = Request(Payload(mapOf(*fields))) as Request<T>

    @Test
    fun theStateCallDeliversTheSeededEventsSettings() {
        val state = viewModel(StateCallViewModel::class.java)
        // The first argument decides whether the stored copy may be used: with false the stored
        // settings win, and with true the server is asked, as the next test shows.
        state.fetchState(false, 1)

        // A missing success or data fails with a NullPointerException rather than an assertion
        // message.
        val settings = await(state.response).success!!.data!!
        assertEquals("Annual Partner Summit", settings.eventName)
        assertEquals("Two days with our partners", settings.eventSettings!!.description)
    }

    @Test
    fun theStoredSettingsAreReadBeforeTheServers() {
        val state = viewModel(StateCallViewModel::class.java)
        state.fetchState(false, 1)
        await(state.response)
        val dao = (RuntimeEnvironment.getApplication() as TorritraApplicationClass).database.stateCallDao()
        val end = System.currentTimeMillis() + 10_000
        // Waits up to 10 s for the first fetch to store event 1's settings, since a null from the
        // blocking query means no row yet. Without this wait the next fetch could reach the server
        // and read the changed text.
        while (dao.getByEventId(1).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet() == null && System.currentTimeMillis() < end) Thread.sleep(10)

        // Changes the server's copy only, so a result that still shows the old text must have come
        // from the stored row.
        server.data.getAsJsonObject("stateCall").getAsJsonObject("eventSettings").addProperty("description", "Changed on the server")
        val again = viewModel(StateCallViewModel::class.java)
        again.fetchState(false, 1)
        assertEquals("Two days with our partners", await(again.response).success!!.data!!.eventSettings!!.description)

        val refreshed = viewModel(StateCallViewModel::class.java)
        // Forcing the refresh bypasses the stored row and returns the edited server text.
        refreshed.fetchState(true, 1)
        assertEquals("Changed on the server", await(refreshed.response).success!!.data!!.eventSettings!!.description)
        // Puts the seeded description back so later reads of server.data see the original text.
        server.data.getAsJsonObject("stateCall").getAsJsonObject("eventSettings").addProperty("description", "Two days with our partners")
    }

    @Test
    fun theNavigationCallDeliversTheUsersSettings() {
        val navigation = viewModel(NavigationCallViewModel::class.java)
        navigation.navigate()

        assertEquals("Software", await(navigation.navigateResponse).success!!.data!!.profile!!.industry)
    }

    @Test
    fun aJoinOfAMeetingNotConfirmedIsRefused() {
        val meetings = viewModel(MeetingsViewModel::class.java)
        meetings.fetchMeetings(true, requestOf("userId" to "202"))
        // User 202 has exactly one meeting listed, and the join below targets meeting 501 for that
        // user.
        assertEquals(1, await(meetings.meetingsResponse).success!!.data!!.meetings!!.listitem!!.size)

        val join = viewModel(MeetingJoinViewModel::class.java)
        join.joinMeeting(true, requestOf("userId" to "202"), "501")
        // The refusal arrives on joinError with code 409, not as a success.
        assertEquals("409", await(join.joinError).code)
    }

    @Test
    fun theLoungesTablesComeThroughResultConsumer() {
        val lounge = viewModel(LoungeViewModel::class.java)
        lounge.fetchLounge(true, requestOf("page" to 1))

        assertEquals(2, await(lounge.loungeResponse).success!!.data!!.loungeTables!!.size)
    }

    @Test
    fun theLeaderboardRanksTheUserByPoints() {
        val board = viewModel(LeaderBoardViewModel::class.java)
        board.loadLeaderBoard(true, requestOf("userId" to "201"))

        // The rank comes back as the string "2", not as a number.
        assertEquals("2", await(board.leaderBoard).success!!.data!!.currentUser!!.currentUserRank)
    }

    @Test
    fun anExhibitorsQuestionIsAnsweredOnce() {
        val questions = viewModel(GetQnAQuestionsViewModel::class.java)
        questions.fetchQuestions(true, requestOf("exhibitorId" to "301"))
        assertEquals(2, await(questions.questionsResponse).success!!.data!!.list!!.size)

        val answers = viewModel(SubmitQnAAnswersViewModel::class.java)
        answers.submitAnswers(true, requestOf("answer" to "Yes, from ten seats"), 801)
        // Waits for the first answer to question 801 to be accepted before the second one is sent.
        await(answers.response)
        val again = viewModel(SubmitQnAAnswersViewModel::class.java)
        again.submitAnswers(true, requestOf("answer" to "Yes"), 801)
        // await stops at any non-null value, so a false posted to failed would end the wait and
        // fail this assertion.
        assertEquals(true, await(again.queue.failed))
    }

    @Test
    fun theUsersBookmarksComeThroughStateConsumer() {
        val bookmarks = viewModel(BookmarksListViewModel::class.java)
        bookmarks.fetchBookmarks(requestOf("userId" to "202"))

        assertEquals(listOf("Ana", "Chen"), await(bookmarks.bookmarkListResponse).speaker!!.map { it.firstName })
    }

    @Test
    fun aSpeakersProfileOrItsAbsence() {
        val speakers = viewModel(SpeakerViewModel::class.java)
        // The empty Payload means the speaker is found by the id argument alone.
        speakers.loadSpeakerProfile("201", Payload(), true)
        assertEquals("Ana", await(speakers.speakerProfileLiveData).success!!.data!!.userInfo!!.firstName)

        val other = viewModel(SpeakerViewModel::class.java)
        other.loadSpeakerProfile("202", Payload(), true)
        // User 202 has no speaker profile, so the error LiveData gets 404.
        assertEquals("404", await(other.speakerError).code)
    }

    @Test
    fun aProfileWithoutAFirstNameIsRefused() {
        val profile = viewModel(ProfileSettingViewModel::class.java)
        // Only a last name is sent; the missing first name produces the 400.
        profile.updateProfile(requestOf("lastName" to "Ode"))

        assertEquals("400", await(profile.error).code)
    }

    @Test
    fun exhibitorsComePagedAndTheirCategoriesOnce() {
        val exhibitors = viewModel(ExhibitorListViewModel::class.java)
        exhibitors.fetchExhibitors(true, requestOf("currentPage" to 0, "limit" to 1))
        // With one exhibitor per page starting at page 0, the total comes to two pages.
        assertEquals(2, await(exhibitors.response).success!!.data!!.totalPages)

        val categories = viewModel(ExhibitorCategoryListViewModel::class.java)
        categories.fetchCategories()
        // Only asserts that categories arrive, because await throws AssertionError if nothing
        // comes within 10 s.
        await(categories.response)
    }

    @Test
    fun aBoothsTeamComesByItsPageIndex() {
        val team = viewModel(ExhibitorTeamMemberViewModel::class.java)
        // The exhibitorId is an Int here, while the other exhibitor calls send it as a String.
        team.getTeamMembers(null, requestOf("exhibitorId" to 301, "currentPage" to 0, "limit" to 10))

        assertEquals(listOf("Dana"), await(team.teamMembersResponse).success!!.data!!.members!!.map { it.firstName })
    }

    @Test
    fun aRatingOutOfRangeIsTheViewModelsError() {
        val rating = viewModel(ExhibitorRatingViewModel::class.java)
        // A rating of 6 is refused with 400 on the view model's error LiveData.
        rating.rate(requestOf("exhibitorId" to "301", "userId" to "202", "rating" to 6))

        assertEquals("400", await(rating.error).code)
    }

    @Test
    fun aPollWithOneOptionAndAClosedContestAreRefused() {
        val poll = viewModel(CreatePollViewModel::class.java)
        poll.createPoll(requestOf("exhibitorId" to "301", "question" to "Which plan?", "options" to listOf("Basic")))
        // This view model reports its error as a Boolean, not as a coded error.
        assertEquals(true, await(poll.error))

        val contest = viewModel(CreateContestViewModel::class.java)
        contest.createEntry(requestOf("contestId" to "1102", "text" to "My photo"))
        // Contest 1102 refuses a new entry with 409.
        assertEquals("409", await(contest.error).code)
    }

    @Test
    fun theOngoingEventsComeApart() {
        val events = viewModel(EventListViewModel::class.java)
        // A fixed nowMilli keeps the split between ongoing and other events the same on every run.
        events.fetchEvents(requestOf("nowMilli" to 1767700000000L))

        val list = await(events.events).success!!.data!!
        assertEquals(listOf("Annual Partner Summit"), list.ongoingEventList!!.map { it.name })
    }
}
