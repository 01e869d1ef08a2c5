package com.torritra.signin

import com.torritra.StandInServerTest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.adapters.FeedAdapter
import app.booth.LoginBottomSheetFragment
import app.bottomsheet.PeopleDetailBottomSheet
import app.bottomsheet.LoginBottomSheet
import app.databinding.LayoutChangePasswordBinding
import app.databinding.LayoutLoginBinding
import app.databinding.LayoutLoginWithCodeBinding
import app.datetime.SecurePrefs
import com.torritra.AppStartTest
import com.torritra.contest.awaitUntil
import com.torritra.signIn
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.login.SetPasswordActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.signup.SignUpActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import com.torritra.wwcca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Signing in from the home screen's profile button against the stand-in server: a password, an
 * emailed code (with the single-device sheet), a new password, a sign-up and a changed password;
 * each refusal shows the server's message.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SignInTest : StandInServerTest() {
    /** The activity [from] started last, created and shown. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // peekNextStartedActivity leaves the intent queued, so the check can repeat until the app,
        // often after a server reply, starts the expected activity; if an activity of another type
        // was started first, the condition stays false.
        awaitUntil { shadowOf(from).peekNextStartedActivity()?.component?.className == type.name }
        // nextStartedActivity takes the intent off the queue, so a later next or peek on the same
        // activity sees only what it starts afterwards; setup() creates, starts and resumes the
        // activity with the intent's extras.
        return Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity).setup().get()
    }

    /** Whether a message with [text] is on [activity]'s screen (a snackbar over its window). */
    private fun shows(activity: Activity, text: String): Boolean {
        // Depth-first over the whole tree, matching only a TextView whose full text equals text,
        // so a message with more words does not count.
        fun find(view: View): Boolean = (view is TextView && view.text.toString() == text) ||
            (view is ViewGroup && (0 until view.childCount).any { find(view.getChildAt(it)) })
        // Starting at the decor view covers everything in the window, not just the activity's own
        // layout.
        return find(activity.window.decorView)
    }

    private fun prefs(activity: Activity) = SecurePrefs.getInstance(activity)!!

    /**
     * Reads the code the server issued for email; with no code stored, get gives null and asString
     * throws, failing the test.
     */
    private fun code(email: String) = server.data.getAsJsonObject("signIn").getAsJsonObject("codes").get(email).asString

    @Test
    fun theProfileButtonLeadsToSignInAndAPasswordSignsIn() {
        // Ana on no device yet (another test of this class may have signed her in): no single-device sheet.
        server.data.getAsJsonObject("signIn").getAsJsonObject("devices").remove("201")
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val home = next(splash, MainActivity::class.java)
        home.getBinding().imgUserProfile.performClick()
        val login = next(home, LoginActivity::class.java)
        // Waiting for stateCallResponse keeps the clicks below from running before the screen's
        // first server reply.
        awaitUntil { login.stateCallResponse != null }
        val views = login.getBinding() as LayoutLoginBinding
        views.edtEmail.setText("ana@example.org")
        views.edtPassword.setText("wrong")
        views.btnLogin.performClick()
        awaitUntil { shows(login, "The email or password is wrong") }
        // A refused password starts no activity; peek leaves the queue untouched for the next call
        // below.
        assertNull(shadowOf(login).peekNextStartedActivity())
        AppStartTest.saveScreen(login, "login")

        views.edtPassword.setText("ana-secret")
        views.btnLogin.performClick()
        next(login, MainActivity::class.java)
        // 201 is Ana's id in the server data; the id, both flags and the token must all be in
        // SecurePrefs.
        assertEquals("201", prefs(login).getString("LoggedInUSerMongoId", ""))
        assertTrue(prefs(login).getBoolean("IsLoggedIn", false))
        assertTrue(prefs(login).getBoolean("IS_SINGLE_DEVICE_LOGIN_ENABLED", false))
        val devices = server.data.getAsJsonObject("signIn").getAsJsonObject("devices").getAsJsonArray("201")
        // The token the app kept must be the last one in Ana's device list on the server.
        assertEquals(devices.last().asString, prefs(login).getString("AccessToken", ""))
        // The token is kept encrypted only: no plain copy sits beside it.
        assertFalse(prefs(login).prefs!!.contains("AccessToken_"))
    }

    @Test
    fun aCodeSignsInAndTheOtherDeviceIsSignedOut() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        awaitUntil { login.stateCallResponse != null }
        (login.getBinding() as LayoutLoginBinding).btnLoginWithCode.performClick()
        // Idling the main looper runs the pending fragment transaction; before it commits,
        // findFragmentByTag would not find the sheet.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = login.supportFragmentManager.findFragmentByTag(LoginBottomSheetFragment.TAG) as LoginBottomSheetFragment
        sheet.binding.edtEmail.setText("nobody@example.org")
        sheet.binding.btnSendCode.performClick()
        // An email with no account is refused on the sheet with the email in the message, and the
        // sheet stays open for the retry.
        awaitUntil { shows(login, "No account uses nobody@example.org") }
        sheet.binding.edtEmail.setText("chen@example.org")
        sheet.binding.btnSendCode.performClick()

        val withCode = next(login, LoginWithCodeActivity::class.java)
        val views = withCode.getBinding() as LayoutLoginWithCodeBinding
        views.edtCode.setText("x")
        views.btnLogin.performClick()
        awaitUntil { shows(withCode, "The code is wrong or has expired") }
        views.edtCode.setText(code("chen@example.org"))
        views.btnLogin.performClick()
        // Chen already has a device, so a good code brings up the single-device sheet instead of
        // the home screen.
        awaitUntil { withCode.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) != null }
        val single = withCode.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) as LoginBottomSheet
        // The sheet's message is filled in after the sheet shows, so the test waits for it to
        // begin with the first name.
        awaitUntil { single.binding.tvMessage.text.startsWith("Chen,") }

        single.binding.btnContinue.performClick()
        next(withCode, MainActivity::class.java)
        val token = prefs(withCode).getString("AccessToken", "")
        // After Continue the server's list for 203 holds exactly one token, the one the app
        // stored, so the other device is signed out.
        assertEquals(listOf(token), server.data.getAsJsonObject("signIn").getAsJsonObject("devices").getAsJsonArray("203").map { it.asString })
        assertEquals("203", prefs(withCode).getString("LoggedInUSerMongoId", ""))
    }

    @Test
    fun cancellingTheSingleDeviceSheetAfterContinueStopsTheSignIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        awaitUntil { login.stateCallResponse != null }
        (login.getBinding() as LayoutLoginBinding).edtEmail.setText("chen@example.org")
        (login.getBinding() as LayoutLoginBinding).edtPassword.setText("chen-secret")
        (login.getBinding() as LayoutLoginBinding).btnLogin.performClick()
        // A lambda rather than a value, because the sheet must be looked up anew each time and is
        // gone once dismissed.
        val sheet = { login.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) as LoginBottomSheet? }
        // The sheet's binding is only usable once its view exists.
        awaitUntil { sheet()?.view != null }
        sheet()!!.binding.btnContinue.performClick()
        // Cancel is pressed right after Continue, before that sign-in can finish.
        sheet()!!.binding.btnCancel.performClick()
        awaitUntil { sheet() == null }
        assertNull(shadowOf(login).peekNextStartedActivity())
        assertFalse(prefs(login).getBoolean("IsLoggedIn", false))
    }

    @Test
    fun aForgottenPasswordIsSetWithACode() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        (login.getBinding() as LayoutLoginBinding).edtEmail.setText("dana@example.org")
        (login.getBinding() as LayoutLoginBinding).btnForgotPassword.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        (login.supportFragmentManager.findFragmentByTag(LoginBottomSheetFragment.TAG) as LoginBottomSheetFragment).binding.btnSendCode.performClick()
        val setPassword = next(login, SetPasswordActivity::class.java)
        setPassword.getBinding().edtCode.setText(code("dana@example.org"))
        setPassword.getBinding().edtPassword.setText("short")
        setPassword.getBinding().btnSubmit.performClick()
        // A five-letter password breaks the six-character rule.
        awaitUntil { shows(setPassword, "The password needs 6 characters or more") }
        setPassword.getBinding().edtPassword.setText("dana-secret")
        setPassword.getBinding().btnSubmit.performClick()
        next(setPassword, MainActivity::class.java)
        // The new session's token carries Dana's id, 204, in the server's token-<id>- form.
        assertTrue(prefs(setPassword).getString("AccessToken", "")!!.startsWith("token-204-"))
        // Signing in again with the new password shows the server stored it.
        signIn("dana@example.org", "dana-secret")
    }

    @Test
    fun aNewAccountSignsUpAndSignsIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        (login.getBinding() as LayoutLoginBinding).btnSignUp.performClick()
        val signUp = next(login, SignUpActivity::class.java)
        val views = signUp.getBinding()
        views.edtFirstName.setText("Fay")
        views.edtLastName.setText("Nguyen")
        views.edtEmail.setText("ana@example.org")
        views.edtPassword.setText("fay-secret")
        views.btnSignUp.performClick()
        // An email already in use is refused, and the screen stays open for another try.
        awaitUntil { shows(signUp, "ana@example.org has signed up already") }
        views.edtEmail.setText("fay@example.org")
        views.btnSignUp.performClick()
        next(signUp, MainActivity::class.java)
        val id = prefs(signUp).getString("LoggedInUSerMongoId", "")
        assertEquals("Fay", prefs(signUp).getString("LoggedInUserFirstName", ""))
        // The new person is in the server's people under the id the app kept, with no password
        // field in that record.
        assertTrue(server.data.getAsJsonArray("people").any { it.asJsonObject.get("id").asString == id && !it.asJsonObject.has("password") })
        signIn("fay@example.org", "fay-secret")
    }

    @Test
    fun theProfileChangesThePassword() {
        signIn("ben@example.org", "ben-secret")
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.findViewById<View>(R.id.btnChangePassword)!!.performClick()
        val change = next(profile, ChangePasswordActivity::class.java)
        val views: LayoutChangePasswordBinding = change.getBinding()
        views.edtOldPassword.setText("not-it")
        views.edtNewPassword.setText("ben-better")
        views.btnSubmit.performClick()
        awaitUntil { shows(change, "The current password is wrong") }
        // After a refusal the submit button is enabled again and the screen stays open, so the
        // user can retry.
        assertTrue(views.btnSubmit.isEnabled)
        assertFalse(change.isFinishing)
        views.edtOldPassword.setText("ben-secret")
        views.btnSubmit.performClick()
        awaitUntil { change.isFinishing }
        // The server now holds the new password for Ben.
        assertEquals("ben-better", server.data.getAsJsonObject("signIn").getAsJsonObject("passwords").get("ben@example.org").asString)
    }

    @Test
    fun theFeedHeadersPictureOpensTheSignedInUsersSheet() {
        // signIn gives back the activity it signed in from, so next yields the home screen that
        // activity opens.
        val home = next(signIn("ana@example.org", "ana-secret"), MainActivity::class.java)
        awaitUntil { home.tabsByName["EVENT_FEED"] != null }
        com.torritra.feed.settleHome(home)
        home.openTab(home.tabsByName["EVENT_FEED"]!!)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val feed = home.eventFeedFragment!!
        // Position 0 must hold the header, so the test waits for more than one entry.
        awaitUntil { (feed.feedAdapter?.feeds?.size ?: 0) > 1 }
        val list = feed.fragmentLayoutBinding.feedsList
        // Measuring and laying out the list by hand, at 1080 by 1920 pixels, makes the
        // RecyclerView create its view holders; without a layout, findViewHolderForAdapterPosition
        // gives null.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        (list.findViewHolderForAdapterPosition(0) as FeedAdapter.HeaderViewHolder).binding.ivProfile.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = home.supportFragmentManager.findFragmentByTag(PeopleDetailBottomSheet.TAG)!!
        // The sheet opens for the signed-in user, Ana, whose id is 201.
        assertEquals("201", sheet.requireArguments().getString("AttendeeId"))
    }
}
