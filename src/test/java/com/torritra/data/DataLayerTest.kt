package com.torritra.data

import com.torritra.StandInServerTest
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.profile.WebSettings
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.people.PeopleFilterViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.user.BlockedUsersViewModel
import com.torritra.viewmodels.user.UserViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import com.torritra.viewmodels.session.SessionViewModel
import dao.EventBannerCache
import eventbanner.EventBannerRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** View models made by the app's factory, fetching through their use cases from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest : StandInServerTest() {
    /**
     * Wraps typed data in the Payload and Request envelope that the view models take.
     */
    private fun <T> request(data: T) = Request(Payload(data))

    /** A request whose payload has these fields (the app's request models carry none it sets). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> requestOf(vararg fields: Pair<String, Any>) = Request(Payload(mapOf(*fields))) as Request<T>

    @Test
    fun sessionsComePagedFromTheServer() {
        val sessions = viewModel(SessionViewModel::class.java)
        // Asking for page 2 with a limit of 4 returns these two titles, in this order.
        sessions.loadSessions(true, requestOf("page" to 2, "limit" to 4))

        val page = await(sessions.sessionLiveData).success!!.data!!
        assertEquals(listOf("Customer stories panel", "Closing remarks"), page.liveAgenda!!.map { it!!.agendaInfo!!.title })
    }

    @Test
    fun aBadSessionsRequestIsTheViewModelsError() {
        val sessions = viewModel(SessionViewModel::class.java)
        // Page 0 is rejected, and the 400 arrives on sessionError rather than on the session data.
        sessions.loadSessions(true, requestOf("page" to 0))

        assertEquals("400", await(sessions.sessionError).code)
    }

    @Test
    fun peopleSearchIsAnswered() {
        val people = viewModel(PeopleFilterViewModel::class.java)
        people.filterPeople(true, requestOf("input" to "northwind"))

        assertEquals("200", await(people.peopleFilterResponse).success!!.code)
    }

    @Test
    fun aBadPeopleSearchIsTheViewModelsError() {
        val people = viewModel(PeopleFilterViewModel::class.java)
        // A negative limit is rejected, and both the status and its reason text reach error.
        people.filterPeople(true, requestOf("limit" to -1))

        // ResultConsumer kind 15 keeps the HTTP status and its reason.
        val error = await(people.error)
        assertEquals("400", error.code)
        assertEquals("Bad Request", error.message)
    }

    @Test
    fun aBriefcaseFileIsBookmarkedOnTheServer() {
        val files = viewModel(FilesActionViewModel::class.java)
        files.performFileAction(requestOf("fileId" to "301", "action" to "bookmark"))

        // The server names the file and the action in its message, and it flips the bookmarked
        // field on its first briefcase entry.
        assertEquals("Partner deck.pdf: bookmark done", await(files.briefcaseActionResponse).message)
        assertEquals(true, server.data.getAsJsonArray("briefcase")[0].asJsonObject["bookmarked"].asBoolean)
    }

    @Test
    fun anActionOnAnUnknownFileIsTheViewModelsError() {
        val files = viewModel(FilesActionViewModel::class.java)
        files.performFileAction(requestOf("fileId" to "999", "action" to "delete"))

        // An unknown file id comes back as 404 on the view model's error.
        assertEquals("404", await(files.error).code)
    }

    @Test
    fun blockedUsersAreListedWithTheirCount() {
        val blocked = viewModel(BlockedUsersViewModel::class.java)
        blocked.fetchBlockedUsers("201")

        assertEquals(listOf("Eli"), await(blocked.blockedUsers).map { it.user!!.firstName })
        // The count is a Long and is set along with the list, so it can be read straight away.
        assertEquals(1L, blocked.blockedCount.value)
    }

    @Test
    fun theStartsVersionCheckFindsAnUpdate() {
        val user = viewModel(UserViewModel::class.java)
        // The version check runs through login with an AppUpdateRequest as its payload.
        user.login(request<Any>(AppUpdateRequest(appVersion = "1.0.4", deviceType = "ANDROID")))

        val update = await(user.appUpdateResponse).success!!.data!!
        assertEquals(true, update.isUpateAvailable)
        assertEquals(false, update.compulsory)
    }

    @Test
    fun signingUpTwiceIsTheViewModelsError() {
        val user = viewModel(UserViewModel::class.java)
        // The server already holds this email, so signing up with it returns 409.
        user.signUp(request<Any>(mapOf("email" to "ana@example.org")))

        assertEquals("409", await(user.error).code)
    }

    @Test
    fun theHourFormatIsKeptOnTheServer() {
        val profile = viewModel(ProfileSectionsViewModel::class.java)
        profile.fetchWebSettings(request(WebSettings(timeFormat = "24")))

        assertEquals("24", await(profile.webSettingsResponse).timeFormat)
        // The language was not in the request, so its value shows that the whole settings object
        // comes back from the server.
        assertEquals("en", profile.webSettingsResponse.value!!.language)
    }

    @Test
    fun aBadHourFormatIsTheViewModelsError() {
        val profile = viewModel(ProfileSectionsViewModel::class.java)
        profile.fetchWebSettings(request(WebSettings(timeFormat = "13")))

        // The server's own message for the invalid value 13 is passed through unchanged.
        assertEquals("timeFormat must be 12 or 24", await(profile.error).message)
    }

    @Test
    fun theBoothsAnalyticsComeFromTheServer() {
        val central = viewModel(ExhibitorCentralViewModel::class.java)
        central.fetchAnalytics(true)

        assertEquals(42, await(central.analyticsResponse).success!!.data!!.profileViewCount)
    }

    @Test
    fun aBadActiveUsersPageIsTheViewModelsError() {
        val central = viewModel(ExhibitorCentralViewModel::class.java)
        // Page 0 is rejected here too, and the 400 arrives on error.
        central.fetchActiveUsers(request(mapOf("page" to 0)))

        assertEquals("400", await(central.error).code)
    }

    @Test
    fun notesOnAPersonAreKeptOnTheServer() {
        val interaction = viewModel(UserInteractionViewModel::class.java)
        interaction.submitInteraction(true, requestOf("userId" to "202", "notes" to "Call back"), "save")

        assertEquals("Call back", await(interaction.response).success!!.data!!.notes)
        // The notes are stored under the user id, 202, on the server.
        assertEquals("Call back", server.data.getAsJsonObject("notes")["202"].asString)
    }

    @Test
    fun aMeetingRequestIsAcceptedOnTheServer() {
        val meetings = viewModel(MeetingInteractionViewModel::class.java)
        // The status argument is ACCEPTED while the request body says YES; the response's
        // meetingStatus must come back as ACCEPTED.
        meetings.updateMeetingStatus(true, "501", "ACCEPTED", request(MeetingInteractionRequest().apply { meetingId = "501"; status = "YES" }))

        assertEquals("ACCEPTED", await(meetings.listScheduleResponse).success!!.data!!.meetingStatus)
    }

    @Test
    fun answeringAnUnknownMeetingIsTheViewModelsError() {
        val meetings = viewModel(MeetingInteractionViewModel::class.java)
        meetings.updateMeetingStatus(true, "999", "ACCEPTED", request(MeetingInteractionRequest().apply { meetingId = "999"; status = "YES" }))

        // This view model reports failures on interactionError, not on a field named error.
        assertEquals("404", await(meetings.interactionError).code)
    }

    @Test
    fun theEventsBannersAreFetchedAndKept() {
        val api = (RuntimeEnvironment.getApplication() as TorritraApplicationClass).apiService
        val banners = EventBannerRepositoryImpl(data.AnalyticsEventBuilder(api), EventBannerCache())
        // blockingGet waits for the RxJava single, so the fetch has finished before it is saved.
        val fetched = banners.fetchEventBanner(requestOf("eventId" to "1")).blockingGet().success!!.data!!
        banners.saveEventBanner(fetched).blockingGet()

        // assertSame requires the cache to return the saved object itself, not an equal copy.
        assertSame(fetched, banners.getCachedBanner().blockingGet())
    }
}
