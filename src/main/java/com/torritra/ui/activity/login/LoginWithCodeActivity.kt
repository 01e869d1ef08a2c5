package com.torritra.ui.activity.login

import android.content.Intent
import app.base.AuthScreenActivity
import app.datetime.SecurePrefs
import com.google.gson.Gson
import com.torritra.models.login.LoginResponse
import com.torritra.ui.activity.main.MainActivity
import com.torritra.wwcca.R

/**
 * Sign-in with an emailed code, shown from its layout. Once the server accepts the code
 * (ResponseObserver2 kind 6; the single-device sheet may come first) [proceedWithLogin] keeps the
 * user signed in and opens the home screen.
 */
class LoginWithCodeActivity : AuthScreenActivity(R.layout.layout_login_with_code) {

    /** Keeps [loginResponse]'s token and user, marks the user signed in and opens the home screen. */
    fun proceedWithLogin(loginResponse: LoginResponse) {
        val prefs = SecurePrefs.getInstance(this)
        prefs?.putString("AccessToken", loginResponse.accessToken)
        prefs?.putString("LoggedInUserData", Gson().toJson(loginResponse))
        prefs?.putBoolean("IsLoggedIn", true)
        startActivity(Intent(applicationContext, MainActivity::class.java))
        finish()
    }
}
