package common

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingActivity
import app.base.StateCallHandler
import callback.StateCallListener
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallRequest
import com.torritra.viewmodels.statecall.StateCallViewModel
import network.NetworkUtils

/**
 * Requests the event's state call for this screen: from the server when [isConnected] (the answer
 * is then kept for offline use), else the kept copy of event [eventId]. StateCallHandler applies
 * the answer to the screen, to the event's preferences (keys suffixed with [eventId]) and, when
 * the screen is a [StateCallListener], tells it. [screenName] names the screen that asked (the
 * event list also sets the default time zone and language); [isRelogin] stores the access token
 * the answer carries when none is stored yet.
 */
fun BaseBindingActivity.requestStateCall(
    context: Context,
    isConnected: Boolean = NetworkUtils.isNetworkAvailable(context),
    eventId: Int,
    isRelogin: Boolean = false,
    screenName: String,
) {
    val viewModel = ViewModelProvider(this)[StateCallViewModel::class.java]
    viewModel.response.removeObservers(this)
    viewModel.fetchState(isConnected, eventId, Request(Payload(StateCallRequest(eventId))))
    viewModel.response.observe(
        this,
        StateCallHandler(this, this as? StateCallListener, screenName, eventId, isRelogin, context),
    )
}

/** [requestStateCall] for callers that hold the event id as the preference keys carry it, a string (`app.util.AppSettings.settings.language()`). */
fun BaseBindingActivity.requestStateCall(
    context: Context,
    isConnected: Boolean,
    eventId: String,
    isRelogin: Boolean,
    screenName: String,
) = requestStateCall(context, isConnected, eventId.toInt(), isRelogin, screenName)
