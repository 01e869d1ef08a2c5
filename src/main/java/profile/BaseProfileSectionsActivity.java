/*
 * Hilt base for ProfileSectionsActivity, following the same pattern as the profile base class. It
 * creates the ActivityComponentManager once through double-checked locking. It injects the
 * activity before the inherited onCreate. It prefers Hilt's ViewModel factory and falls back to
 * the default one. Because of the cast in onCreate, only a ProfileSectionsActivity subclass can
 * use it without a ClassCastException.
 */
package profile;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingActivity;
import com.torritra.ui.activity.profile.ProfileSectionsActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base class that injects ProfileSectionsActivity before it is created
public abstract class BaseProfileSectionsActivity<T extends ViewDataBinding> extends BaseBindingActivity implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();
    /**
     * Starts null and is written once inside the componentLock block; volatile makes that write
     * visible to the unlocked read.
     */
    public volatile ActivityComponentManager componentManager = null;

    public BaseProfileSectionsActivity(String TAG) {
        super(TAG);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so concurrent first calls still end up sharing a single
                // manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Each call after the first skips the lock and goes straight to the existing manager.
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory =
                DefaultViewModelFactories.getActivityFactory(this);

        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }

        // No Hilt factory available, use the activity's own default
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * Injection must come before super.onCreate so the injected members exist during the inherited
     * setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((ProfileSectionsActivityInjector) generatedComponent()).injectProfileSections((ProfileSectionsActivity) this);
        super.onCreate(savedInstanceState);
    }
}
