package com.torritra.profile

import com.torritra.StandInServerTest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import android.view.ViewGroup
import android.widget.TextView
import com.torritra.feed.rowAt
import com.torritra.contest.awaitUntil
import com.torritra.signIn
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.wwcca.R
import onboarding.IndustryFragment
import onboarding.InterestFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A new user is sent from the home screen to onboarding: fields (a date picked), interests and looking-for chosen, all kept by the server. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest : StandInServerTest() {
    @Test
    fun aNewUserIsOnboarded() {
        val navigation = server.data.getAsJsonObject("navigation")
        // Both flags are changed before signIn: onboardingDone "NO" on the profile and
        // showOnboarding true on the navigation object.
        navigation.getAsJsonObject("profile").addProperty("onboardingDone", "NO")
        navigation.addProperty("showOnboarding", true)
        val home = next(signIn("ben@example.org", "ben-secret"), MainActivity::class.java)
        val onboarding = next(home, OnBoardingActivity::class.java)
        assertEquals(onboarding.getString(R.string.ONBOARDING_WELCOME), onboarding.binding.tvWelcome.text.toString())
        awaitUntil { onboarding.binding.fieldsLayout.childCount == 3 }
        val interests = onboarding.supportFragmentManager.findFragmentById(R.id.interestsContainer) as InterestFragment
        val industries = onboarding.supportFragmentManager.findFragmentById(R.id.industriesContainer) as IndustryFragment
        // Idling the looper inside the polling block keeps running posted work until both
        // fragments have set loadedFor.
        awaitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            interests.loadedFor != null && industries.loadedFor != null
        }
        assertEquals(listOf("AI", "Cloud"), interests.interestList)
        assertEquals(listOf("Partners"), industries.lookingForItems.map { it.name })
        // The user's own are ticked; a tap unticks or ticks one. The interests part has the event's name for it.
        val interestRows = interests.mainBinding().recyclerView
        assertEquals("My interests", ((interests.view as ViewGroup).getChildAt(0) as TextView).text.toString())
        // The check-mark prefix marks ticked rows: AI is ticked, Cloud is not, so tapping both
        // leaves only Cloud chosen, as the final server check expects.
        assertEquals(listOf("✓ AI", "Cloud"), (0..1).map { (rowAt(interestRows, it) as TextView).text.toString() })
        rowAt(interestRows, 0).performClick()
        rowAt(interestRows, 1).performClick()
        assertEquals("✓ Partners", (rowAt(industries.list!!, 0) as TextView).text.toString())
        // Unticking the only looking-for item leaves none chosen, hence the empty lookingfor
        // string on the server.
        rowAt(industries.list!!, 0).performClick()

        val date = onboarding.binding.fieldsLayout.getChildAt(2) as EditText
        date.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based, so (2020, 0, 15) is 15 January 2020, shown
        // day-month-year as "15-01-2020".
        picker.updateDate(2020, 0, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the dialog's callback that writes the chosen date into the field.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("15-01-2020", date.text.toString())
        onboarding.binding.btnDone.performClick()
        val profile = server.data.getAsJsonObject("profileSettings")
        awaitUntil { profile.getAsJsonArray("userProfileFields")[2].asJsonObject.get("fieldValue").asString == "15-01-2020" }
        // interests is compared as JSON text, so it must be exactly ["Cloud"], brackets and quotes
        // included.
        awaitUntil { profile.get("interests").toString() == "[\"Cloud\"]" && profile.get("lookingfor").asString == "" }
    }
}
