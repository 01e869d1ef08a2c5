/*
 * Gives the splash screen Hilt injection: it builds the activity component on first request,
 * injects the activity from it at the start of onCreate and lets Hilt's factory create its
 * ViewModels.
 */
package app.hilt;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.splash.SplashScreenActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableSplashBase extends app.base.BaseBindingActivity implements GeneratedComponentManager<Object> {
    /** The splash keeps the event's state call like every screen on BaseBindingActivity. */
    public InjectableSplashBase() {
        super("SplashScreenActivity");
    }

    /**
     * volatile lets a thread that skips the lock still see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock so two racing threads build only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory resolve = DefaultViewModelFactories.getActivityFactory(this);
        return resolve != null ? resolve : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((SplashScreenComponent) generatedComponent()).inject((SplashScreenActivity) this);
        // Injection runs just before this call, so the base class already sees injected members;
        // the cast requires the concrete class to be SplashScreenActivity.
        super.onCreate(bundle);
    }
}
