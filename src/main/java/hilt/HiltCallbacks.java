package hilt;

import com.torritra.ui.activity.splash.SplashScreenActivity;

/**
 * The activity component's injector of the launcher (app.base2.CommonActivityBase), the same one
 * its Hilt base app.hilt.InjectableSplashBase asks for as app.hilt.SplashScreenComponent.
 */
public interface HiltCallbacks {
    void inject(SplashScreenActivity activity);
}
