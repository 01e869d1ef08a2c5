// Stands in for the login screen, which the first commit does not have: the screens that send a
// logged-out user to log in (the home screen's profile button) start this empty activity; the
// language sheet opened from it loads the event's languages through fetchUserLanguages.
package com.torritra.ui.activity.login

import app.base.BaseBindingActivity
import app.listeners.LanguagesCallback
import app.listeners.loadLanguages

class LoginActivity : BaseBindingActivity("LoginActivity") {
    /** The event's languages for the language sheet, handed to [languagesCallback]. */
    fun fetchUserLanguages(languagesCallback: LanguagesCallback) = loadLanguages(this, languagesCallback)
}
