package com.torritra

import app.bottomsheet.LoginBottomSheet
import app.databinding.LayoutLoginBinding
import com.torritra.contest.awaitUntil
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Signs [email] in with [password] through the app's own sign-in screen against the running
 * stand-in server, so the app's code keeps the token and the user (AccessToken, LoggedInUserData,
 * LoggedInUSerMongoId, IsLoggedIn). Returns the sign-in screen once it has started the home screen.
 * Seeded passwords: ana@example.org "ana-secret" (201), ben@example.org "ben-secret" (202),
 * chen@example.org "chen-secret" (203, already signed in on another device), dana@example.org
 * "dana-secret" (204, the contact of booth 301). Where the event signs in one device at a time and
 * the user is on another (Chen, or someone this test class signed in before), it continues here.
 */
fun signIn(email: String, password: String): LoginActivity {
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    val views = login.getBinding() as LayoutLoginBinding
    views.edtEmail.setText(email)
    views.edtPassword.setText(password)
    views.btnLogin.performClick()
    val home = { shadowOf(login).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
    val sheet = { login.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) as LoginBottomSheet? }
    awaitUntil { home() || sheet()?.view != null }
    sheet()?.binding?.btnContinue?.performClick()
    awaitUntil(home)
    return login
}
