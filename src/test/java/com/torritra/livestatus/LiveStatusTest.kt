package com.torritra.livestatus

import com.torritra.StandInServerTest
import analytics.AnalyticsEventBuilder
import analytics.AnalyticsService
import android.os.Bundle
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.livestatus.LiveStatusCallRequest
import livestatus.LiveStatusApiImpl
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/** The home screen's live-status call (through LiveStatusApiImpl), and the analytics logger under the same name. */
@RunWith(RobolectricTestRunner::class)
class LiveStatusTest : StandInServerTest() {
    @Test
    fun theHomeScreenSaysTheUserIsLive() {
        com.torritra.sched.openHome()
        // Waiting on the "liveStatus" key in the server's data avoids racing the home screen's own
        // call.
        com.torritra.sched.waitFor { server.data.has("liveStatus") }
        assertEquals("COMMUNITY", server.data.getAsJsonObject("liveStatus").get("source").asString)

        val app = RuntimeEnvironment.getApplication() as TorritraApplicationClass
        val liveStatus = LiveStatusApiImpl(AnalyticsEventBuilder(app.apiService))
        // toCompletable().blockingGet() returns the failure instead of throwing it, hence the cast
        // to HttpException.
        val refused = liveStatus.getLiveStatus(Request(Payload(LiveStatusCallRequest()))).toCompletable()
            .blockingGet() as HttpException
        assertEquals(400, refused.code())
    }

    @Test
    fun anEventCarriesItsScreenAndProperties() {
        val bundle = Bundle().apply { putString("action", "share") }
        val properties = JSONObject().put("action", "like").put("post id", "101")
        // The bundle's "share" is absent from the recorded properties, which hold the JSONObject's
        // entries plus the screen name.
        AnalyticsEventBuilder(10).logEvent(RuntimeEnvironment.getApplication(), "AMPLITUDE", "enagage with post", "FeedDetailActivity", bundle, properties)

        // last() picks this call's event from any others recorded earlier in the run.
        val event = AnalyticsService.events().last()
        assertEquals("enagage with post", event.name)
        assertEquals(mapOf("screen" to "FeedDetailActivity", "action" to "like", "post id" to "101"), event.properties)
    }
}
