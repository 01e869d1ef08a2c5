package com.torritra.ui.activity.signup

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import app.base.AuthScreenActivity
import app.databinding.LayoutSignUpBinding
import app.datetime.UiUtils
import app.observer2.ResponseObserver2
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.user.UserViewModel
import com.torritra.wwcca.R

/**
 * The sign-up screen (the sign-in screen's Sign up): name, email and password go to the server
 * through UserViewModel.signUp. In a multi-event build the user picks the event ([selectedEvent]);
 * once the server creates the account (ResponseObserver2 kind 11 keeps the user's details)
 * [proceedAfterSignUp] goes on; a refusal shows the server's message.
 */
class SignUpActivity : AuthScreenActivity<LayoutSignUpBinding>(R.layout.layout_sign_up, "SignUpActivity") {

    /** An event offered on the sign-up screen. */
    class Event(val id: Int?, val name: String?) : java.io.Serializable

    var selectedEvent: Event? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val users = ViewModelProvider(this)[UserViewModel::class.java]
        users.signUpResponse.observe(this, ResponseObserver2(this))
        users.error.observe(this) { error ->
            hideKeyboard()
            showProgress(false)
            UiUtils.showMessage(this, error.message, window.decorView as ViewGroup, 3000)
        }
        val views = getBinding()
        views.btnSignUp.setOnClickListener {
            val fields = mapOf(
                "firstName" to text(views.edtFirstName), "lastName" to text(views.edtLastName),
                "email" to text(views.edtEmail), "password" to views.edtPassword.text.toString(),
            )
            showProgress(true)
            users.signUp(Request(Payload<Any>(fields)))
        }
    }

    /** What follows a sign-up: [next] runs (with [showWelcome], whether a welcome step comes first). */
    fun proceedAfterSignUp(showWelcome: Boolean, next: Runnable) {
        next.run()
    }

    fun hideKeyboard() {
        val view = currentFocus ?: window.decorView
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }
}
