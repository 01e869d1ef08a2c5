package com.torritra.ui.activity.login

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.base.AuthScreenActivity
import app.databinding.LayoutLoginWithCodeBinding
import app.datetime.SecurePrefs
import app.observer2.ResponseObserver2
import com.google.gson.Gson
import com.torritra.models.login.LoginResponse
import com.torritra.ui.activity.main.MainActivity
import com.torritra.wwcca.R

/**
 * Sign-in with the code emailed to [email] (the "EMAIL" extra; the send-a-code sheet
 * app.booth.LoginBottomSheetFragment opens it). The server's answer goes through ResponseObserver2
 * kind 6: a wrong code shows the server's message; else, after the single-device sheet where the
 * event asks for it, [proceedWithLogin]. [LoginActivity] signs in with a password the same way.
 */
open class LoginWithCodeActivity(
    layoutId: Int = R.layout.layout_login_with_code,
    screenName: String = "LoginWithCodeActivity",
) : AuthScreenActivity<ViewDataBinding>(layoutId, screenName) {

    /** The address being signed in (the single-device sheet reads the user by it). */
    var email: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        email = intent.getStringExtra(EMAIL)
        signIn.loginResponse.observe(this, ResponseObserver2(this))
        val views = getBinding() as? LayoutLoginWithCodeBinding ?: return
        views.tvEmail.text = email
        views.btnLogin.setOnClickListener {
            showProgress(true)
            signIn.loginWithCode(email.orEmpty(), text(views.edtCode))
        }
    }

    /**
     * Keeps [loginResponse]'s token and user (id, name, picture) as the signed-in user, and opens the
     * home screen in place of the sign-in screens.
     */
    fun proceedWithLogin(loginResponse: LoginResponse) {
        val prefs = SecurePrefs.getInstance(this)
        prefs?.putString("AccessToken", loginResponse.accessToken)
        prefs?.putString("LoggedInUserData", Gson().toJson(loginResponse))
        prefs?.putString("LoggedInUSerMongoId", loginResponse.id)
        prefs?.putBoolean("IsLoggedIn", true)
        saveUserBasics(loginResponse.firstName, loginResponse.lastName, loginResponse.profilePictures?.thumb)
        startActivity(Intent(applicationContext, MainActivity::class.java))
        finishAffinity()
    }

    companion object {
        const val EMAIL = "EMAIL"
    }
}
