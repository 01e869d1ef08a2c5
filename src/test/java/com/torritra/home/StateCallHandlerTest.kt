/*
 * Passes hand-built CommonResponse objects to StateCallHandler.onChanged and checks what lands on
 * the host activity, the listener and SecurePrefs. A recording listener collects whatever
 * onSuccess or onError receives, so the order and identity of callbacks can be asserted.
 * SecurePrefs' shared instance is cleared before each test so that no prefs object carries over.
 * The tests cover the event name and the feature flags and labels, keeping the first token on
 * relogin, and passing an error response on unchanged.
 */
package com.torritra.home

import app.base.StateCallHandler
import app.datetime.SecurePrefs
import callback.StateCallListener
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.statecall.FeaturesItem
import com.torritra.models.statecall.StateCallResponse
import com.torritra.ui.activity.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The state call's answer as StateCallHandler applies it to the screen and the preferences. */
@RunWith(RobolectricTestRunner::class)
class StateCallHandlerTest {

    /**
     * Every callback argument in arrival order, nulls included.
     */
    private val heard = ArrayList<Any?>()
    private val listener = object : StateCallListener {
        override fun onSuccess(response: StateCallResponse?) { heard.add(response) }
        override fun onError(error: Error?) { heard.add(error) }
    }

    @Before
    fun freshPrefs() {
        // Clears the shared instance before each test so no prefs object from an earlier test is
        // reused.
        SecurePrefs.instance = null
    }

    /**
     * Wraps the data as the success payload and leaves error unset, the shape these tests treat as
     * a success.
     */
    private fun answer(data: StateCallResponse) = CommonResponse<StateCallResponse>().apply {
        success = Success<StateCallResponse>().apply { this.data = data }
    }

    @Test
    fun activeFeaturesSwitchTheirTabsAndLabelsAreKept() {
        val host = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val response = StateCallResponse(
            eventName = "Annual Partner Summit",
            features = listOf(
                FeaturesItem("Sector", "Industry", "yes"),
                FeaturesItem("Topics", "Interest", "NO"),
            ),
        )
        // The false argument here, against true in the relogin test, is the only argument that
        // differs between the handlers the two tests build.
        StateCallHandler(host, listener, "SplashScreenActivity", 7, false, host).onChanged(answer(response))

        // assertSame shows that the activity holds the very response object, not an equal copy.
        assertSame(response, host.stateCallResponse)
        assertEquals(listOf<Any?>(response), heard)
        val prefs = SecurePrefs.getInstance(host)!!
        assertEquals("Annual Partner Summit", prefs.getString("EVENT_NAME", ""))
        // "yes" turned industries on and "NO" turned the interests tab off; each default is the
        // opposite of the expected value, so a missing write fails the check.
        assertTrue(prefs.getBoolean("IS_SHOW_INDUSTRIES", false))
        assertFalse(prefs.getBoolean("IS_SHOW_INTERESTS_TAB", true))
        assertEquals("Sector", prefs.getString("INDUSTRY_LABEL", ""))
        assertEquals("Topics", prefs.getString("INTEREST_TAB_NAME", ""))
    }

    @Test
    fun reloginKeepsTheFirstTokenAndAnErrorGoesToTheListener() {
        val host = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        StateCallHandler(host, listener, "SplashScreenActivity", 7, true, host)
            .onChanged(answer(StateCallResponse(accessToken = "first", isOtpLogin = "YES")))
        // A second answer with another token, handled by a handler with the same arguments; the
        // stored token must stay "first".
        StateCallHandler(host, listener, "SplashScreenActivity", 7, true, host)
            .onChanged(answer(StateCallResponse(accessToken = "second")))
        val prefs = SecurePrefs.getInstance(host)!!
        assertEquals("first", prefs.getString("AccessToken", ""))
        // Still true after the second answer, which carried no isOtpLogin.
        assertTrue(prefs.getBoolean("RESTRICT_LOGIN", false))

        val error = Error("404", "No such event")
        // An answer with only error set must reach onError with the same object, which assertSame
        // checks.
        StateCallHandler(host, listener, "SplashScreenActivity", 7, true, host)
            .onChanged(CommonResponse<StateCallResponse>().apply { this.error = error })
        assertSame(error, heard.last())
    }
}
