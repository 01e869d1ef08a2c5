package profile;

import com.torritra.ui.activity.profile.ProfileActivity;

/**
 * The activity component's injector of the profile (app.base2.CommonActivityBase), the same one
 * its Hilt base BaseProfileActivity asks for as ProfileActivityInjector.
 */
public interface ProfileCallbacks {
    void injectProfileActivity(ProfileActivity activity);
}
