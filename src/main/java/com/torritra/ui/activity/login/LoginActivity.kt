package com.torritra.ui.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.booth.LoginBottomSheetFragment
import app.bottomsheet.LanguageTimezoneBottomSheet
import app.databinding.LayoutLoginBinding
import app.datetime.SecurePrefs
import app.datetime.UiUtils
import app.listeners.LanguageSelectionListener
import app.listeners.LanguagesCallback
import app.listeners.loadLanguages
import com.torritra.models.onboarding.Language
import com.torritra.models.statecall.StateCallResponse
import com.torritra.ui.activity.signup.SignUpActivity
import com.torritra.wwcca.R
import common.requestStateCall
import settings.AppSettings

/**
 * The sign-in screen, where the app sends a signed-out user (the home screen's profile button, a
 * logout). It asks the event's state call as a relogin (the event's languages; whether only a code
 * signs in, "RESTRICT_LOGIN"; whether one device at a time, "IS_SINGLE_DEVICE_LOGIN_ENABLED").
 * Email and password sign in like a code does (ResponseObserver2 kind 6, see
 * [LoginWithCodeActivity]); the other ways on: a code or a new password by email (the send-a-code
 * sheet), sign-up, the language sheet.
 */
class LoginActivity : LoginWithCodeActivity(R.layout.layout_login, "LoginActivity"), LanguageSelectionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestStateCall(this, eventId = AppSettings.getEventId(), isRelogin = true, screenName = "LoginActivity")
        val views = getBinding() as LayoutLoginBinding
        views.btnLogin.setOnClickListener {
            email = text(views.edtEmail)
            showProgress(true)
            signIn.login(email!!, views.edtPassword.text.toString())
        }
        views.btnLoginWithCode.setOnClickListener { sendCode(LoginWithCodeActivity::class.java) }
        views.btnForgotPassword.setOnClickListener { sendCode(SetPasswordActivity::class.java) }
        views.btnSignUp.setOnClickListener { startActivity(Intent(this, SignUpActivity::class.java)) }
        views.btnLanguage.setOnClickListener {
            val sheet = LanguageTimezoneBottomSheet()
            sheet.arguments = Bundle().apply { putString("camefrom", "LoginActivity") }
            sheet.listener = this
            sheet.show(supportFragmentManager, LanguageTimezoneBottomSheet.TAG)
        }
    }

    /** The send-a-code sheet for the typed email, going on to [next] once the code is sent. */
    private fun sendCode(next: Class<*>) {
        LoginBottomSheetFragment.newInstance(text((getBinding() as LayoutLoginBinding).edtEmail), next, null)
            .show(supportFragmentManager, LoginBottomSheetFragment.TAG)
    }

    /** After the relogin state call: where the event signs in with a code only, the password part goes. */
    override fun applyEventResponse(context: Context?, response: StateCallResponse?, fromCommunity: Boolean) {
        super.applyEventResponse(context, response, fromCommunity)
        if (SecurePrefs.getInstance(this)?.getBoolean("RESTRICT_LOGIN", false) == true) {
            val views = getBinding() as LayoutLoginBinding
            for (view in listOf(views.edtPassword, views.btnLogin, views.btnForgotPassword)) view.visibility = View.GONE
        }
    }

    override fun onLanguageSelected(language: Language?) {
        if (language != null) UiUtils.instance.applyLanguage(this, language)
    }

    /** The event's languages for the language sheet, handed to [languagesCallback]. */
    fun fetchUserLanguages(languagesCallback: LanguagesCallback) = loadLanguages(this, languagesCallback)
}
