package activity

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.torritra.models.event_list.EventListItem
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.splash.SplashScreenActivity
import settings.AppSettings
import utils.AppPreferences

/**
 * A click on an event of the home screen's drawer. [loggedInEvents] is the stored
 * "MultiEventLoggedInUsersData" map (event id -> the login kept for that event). Another event
 * becomes the current one: its login is put back in the preferences and the app starts again
 * from the splash, which asks for that event's state call.
 */
class EventClickListener(
    private val activity: Activity,
    private val loggedInEvents: HashMap<String, Any?>?
) {

    fun onEventClick(event: EventListItem) {
        val id = event.id?.toIntOrNull() ?: return
        if (id == AppSettings.getEventId()) return
        val details = loggedInEvents?.get(event.id)?.let {
            Gson().fromJson(Gson().toJson(it), LoggedInUserDetails::class.java)
        }
        AppSettings.setEventId(activity, id)
        val preferences = AppPreferences.getInstance(activity)
        if (preferences != null) {
            preferences.putString("AccessToken", details?.accessToken ?: "")
            preferences.putBoolean("IsLoggedIn", details?.userLoggedIn == true)
            preferences.putString("LoggedInUserFirstName", details?.firstName ?: "")
            preferences.putString("LoggedInUserLastName", details?.lastName ?: "")
            preferences.putString("LoggedInUserProfileThumb", details?.profileThumb ?: "")
            preferences.putString("LoggedInUSerMongoId", details?.loggedInUserMongoId ?: "")
        }
        activity.startActivity(Intent(activity, SplashScreenActivity::class.java))
        activity.finishAffinity()
    }
}
