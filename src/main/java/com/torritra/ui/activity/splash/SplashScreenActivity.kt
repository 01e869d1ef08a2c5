package com.torritra.ui.activity.splash

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.base.SplashTextHelper
import app.hilt.InjectableSplashBase
import app.observer2.ResponseObserver
import com.torritra.viewmodels.statecall.StateCallViewModel
import callback.StateCallListener
import com.torritra.models.error.Error
import com.torritra.models.statecall.StateCallResponse
import com.torritra.wwcca.R
import common.requestStateCall
import settings.AppSettings

/**
 * The launcher: shows the app's name and requests the current event's state call (cameFrom
 * "SplashScreenActivity"), which StateCallHandler applies to this screen and the event's
 * preferences. Once the event's settings are there it goes on to the home screen (MainActivity,
 * started by its class name: it comes into the build with the files it shares a cycle with);
 * after a failed state call it stays.
 */
class SplashScreenActivity : InjectableSplashBase(), StateCallListener {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.splash_activity)
        val name = StringBuilder()
        SplashTextHelper.appendResourceString(this, R.string.app_name, name, ' ')
        findViewById<TextView>(R.id.tvAppName)!!.text = name.trim()
        requestStateCall(this, eventId = AppSettings.getEventId(), screenName = "SplashScreenActivity")
        // A failed state call (no answer from the server) shows its error (ResponseObserver kind 3).
        ViewModelProvider(this)[StateCallViewModel::class.java].error.observe(this, ResponseObserver(this))
    }

    override fun onSuccess(response: StateCallResponse?) {
        if (response == null) return
        startActivity(Intent().setClassName(this, HOME_SCREEN))
        finish()
    }

    /** StateCallHandler shows the error; the splash stays. */
    override fun onError(error: Error?) {}

    companion object {
        const val HOME_SCREEN = "com.torritra.ui.activity.main.MainActivity"
    }
}
