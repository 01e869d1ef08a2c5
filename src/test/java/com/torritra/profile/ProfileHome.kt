package com.torritra.profile

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torritra.contest.awaitUntil
import com.torritra.signIn
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The activity of [type] that [from] started (others it started are passed over), created and shown. */
fun <T : Activity> next(from: Activity, type: Class<T>): T {
    var started: android.content.Intent? = null
    awaitUntil {
        started = started ?: generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
        started != null
    }
    return Robolectric.buildActivity(type, started).setup().get()
}

/** Signs [email] in, then opens the profile from the home screen's toolbar. */
fun openProfile(email: String = "ben@example.org", password: String = "ben-secret"): ProfileActivity {
    val home = next(signIn(email, password), MainActivity::class.java)
    home.getBinding().imgUserProfile.performClick()
    return next(home, ProfileActivity::class.java)
}

/** From the profile, the sections screen opened by [button]. */
fun openSection(profile: ProfileActivity, button: View): ProfileSectionsActivity {
    button.performClick()
    return next(profile, ProfileSectionsActivity::class.java).also { shadowOf(Looper.getMainLooper()).idle() }
}

/** The text views under [root] that show [text]. */
fun shows(root: View, text: String): Boolean =
    (root is TextView && root.text.toString() == text) ||
        (root is ViewGroup && (0 until root.childCount).any { shows(root.getChildAt(it), text) })
