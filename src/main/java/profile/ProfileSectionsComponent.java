package profile;

import com.torritra.ui.activity.profile.ProfileSectionsActivity;

/**
 * The activity component's injector of the profile sections (app.base2.CommonActivityBase), the
 * same one their Hilt base BaseProfileSectionsActivity asks for as ProfileSectionsActivityInjector.
 */
public interface ProfileSectionsComponent {
    void injectProfileSections(ProfileSectionsActivity activity);
}
