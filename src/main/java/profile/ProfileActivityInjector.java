package profile;

import com.torritra.ui.activity.profile.ProfileActivity;

/** The injector BaseProfileActivity (ProfileActivity's Hilt base) asks its activity component for. */
public interface ProfileActivityInjector {
    void injectProfileActivity(ProfileActivity activity);
}
