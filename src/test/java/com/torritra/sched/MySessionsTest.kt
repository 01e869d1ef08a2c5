package com.torritra.sched

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import api.mapper.MySessionRepository
import app.consumers.SessionResultConsumer
import app.schedule.dataSource
import app.schedule.repository
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.mysession.MySessionRequest
import com.torritra.startStandInServer
import com.torritra.viewmodels.mysession.MySessionViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import usecases.LocalSessionsErrorMapper
import usecases.LocalSessionsMapper
import usecases.RemoteSessionsErrorMapper
import usecases.RemoteSessionsMapper

/**
 * The user's sessions as the schedule tab loads them (MySessionFragment.loadSessions' chain): online
 * from the server, offline from the kept answer, failures as the view model's error.
 */
@RunWith(RobolectricTestRunner::class)
class MySessionsTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startStandInServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun closeDatabase() = (RuntimeEnvironment.getApplication() as TorritraApplicationClass).database.close()

    private fun <T> await(data: LiveData<T>): T {
        val end = System.currentTimeMillis() + 10_000
        while (data.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return data.value!!
    }

    private fun load(model: MySessionViewModel, online: Boolean, page: Int) {
        val request = Request(Payload(MySessionRequest().apply { limit = 10; this.page = page }))
        val source = model.repository.dataSource
        val sessions = if (!online) {
            source.getStoredSessions().toObservable().map(LocalSessionsMapper).onErrorReturn(LocalSessionsErrorMapper)
                .startWith(MySessionRepository.Result.Loading)
        } else {
            source.prepareRemoteFetch()
            source.fetchMySessions(request).toObservable().map(RemoteSessionsMapper).onErrorReturn(RemoteSessionsErrorMapper)
                .startWith(MySessionRepository.Result.Loading)
        }
        model.disposables.add(sessions.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(SessionResultConsumer(model)))
    }

    @Test
    fun scheduleHoldsTheSessionsPutInItByStartAndKeepsThemForOffline() {
        val sessions = server.data.getAsJsonArray("sessions").map { it.asJsonObject }
        val picked = listOf(sessions[1], sessions[0])
        picked.forEach { it.addProperty("inMySchedule", "YES") }
        try {
            val activity = Robolectric.buildActivity(ScheduleHost::class.java).setup().get()
            val model = ViewModelProvider(activity).get(MySessionViewModel::class.java)
            load(model, online = true, page = 0)
            val mine = await(model.mySessionResponse).success!!.data!!
            val byStart = picked.sortedBy { it["startTimeMilli"].asString.toLong() }.map { it["title"].asString }
            assertEquals(byStart, mine.scheduleAgenda!!.map { it.name })
            assertEquals(1, mine.totalPages)
            assertEquals(false, model.loading.value)

            model.mySessionResponse.value = null
            load(model, online = false, page = 0)
            assertEquals(byStart, await(model.mySessionResponse).success!!.data!!.scheduleAgenda!!.map { it.name })
        } finally {
            picked.forEach { it.addProperty("inMySchedule", "NO") }
        }
    }

    @Test
    fun aBadPageComesBackAsTheViewModelsError() {
        val activity = Robolectric.buildActivity(ScheduleHost::class.java).setup().get()
        val model = ViewModelProvider(activity).get(MySessionViewModel::class.java)
        load(model, online = true, page = -1)
        val error = await(model.mySessionError)
        assertEquals("400", error.code)
        assertEquals("page must be 0 or more", error.message)
        assertNull(model.mySessionResponse.value)
    }
}
