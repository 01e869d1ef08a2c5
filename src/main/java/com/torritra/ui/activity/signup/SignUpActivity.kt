package com.torritra.ui.activity.signup

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.base.AuthScreenActivity
import com.torritra.wwcca.R

/**
 * The sign-up screen, shown from its layout. In a multi-event build the user picks the event
 * ([selectedEvent]); once the server creates the account (ResponseObserver2 kind 11 keeps the
 * user's details) [proceedAfterSignUp] goes on.
 */
class SignUpActivity : AuthScreenActivity(R.layout.layout_sign_up) {

    /** An event offered on the sign-up screen. */
    class Event(val id: Int?, val name: String?) : java.io.Serializable

    var selectedEvent: Event? = null

    /** What follows a sign-up: [next] runs (with [showWelcome], whether a welcome step comes first). */
    fun proceedAfterSignUp(showWelcome: Boolean, next: Runnable) {
        next.run()
    }

    fun hideKeyboard() {
        val view = currentFocus ?: window.decorView
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }
}
