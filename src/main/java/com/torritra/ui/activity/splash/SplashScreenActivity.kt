package com.torritra.ui.activity.splash

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.base.SplashTextHelper
import app.hilt.InjectableSplashBase
import com.torritra.wwcca.R
import common.requestStateCall
import settings.AppSettings

/**
 * The launcher: shows the app's name and requests the current event's state call (cameFrom
 * "SplashScreenActivity"), which StateCallHandler applies to this screen and the event's
 * preferences. The home screen it leads to (MainActivity) is not in the build yet.
 */
class SplashScreenActivity : InjectableSplashBase() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.splash_activity)
        val name = StringBuilder()
        SplashTextHelper.appendResourceString(this, R.string.app_name, name, ' ')
        findViewById<TextView>(R.id.tvAppName)!!.text = name.trim()
        requestStateCall(this, eventId = AppSettings.getEventId(), screenName = "SplashScreenActivity")
    }
}
