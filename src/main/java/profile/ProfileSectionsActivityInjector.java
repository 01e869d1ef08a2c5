package profile;

import com.torritra.ui.activity.profile.ProfileSectionsActivity;

/** The injector BaseProfileSectionsActivity (ProfileSectionsActivity's Hilt base) asks its activity component for. */
public interface ProfileSectionsActivityInjector {
    void injectProfileSections(ProfileSectionsActivity activity);
}
