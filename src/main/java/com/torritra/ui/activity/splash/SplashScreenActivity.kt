package com.torritra.ui.activity.splash

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.base.SplashTextHelper
import app.hilt.InjectableSplashBase
import com.torritra.wwcca.R

/** The launcher: shows the app's name. */
class SplashScreenActivity : InjectableSplashBase() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.splash_activity)
        val name = StringBuilder()
        SplashTextHelper.appendResourceString(this, R.string.app_name, name, ' ')
        findViewById<TextView>(R.id.tvAppName)!!.text = name.trim()
    }
}
