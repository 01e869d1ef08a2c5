package app.hilt;

import com.torritra.ui.activity.splash.SplashScreenActivity;

/** What the activity graph injects into the launcher activity. */
public interface SplashScreenComponent {
    void inject(SplashScreenActivity activity);
}
