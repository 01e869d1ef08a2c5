/*
 * Hilt base for ProfileActivity: it builds the component manager lazily, injects the activity in
 * onCreate and supplies Hilt's ViewModel factory. The first call to generatedComponent creates the
 * ActivityComponentManager under a lock, and later calls reuse it. onCreate casts itself to
 * ProfileActivity, so a subclass of any other type fails with ClassCastException.
 */
package profile;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingActivity;
import com.torritra.ui.activity.profile.ProfileActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base class that injects ProfileActivity before it is created
public abstract class BaseProfileActivity<T extends ViewDataBinding> extends BaseBindingActivity implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager once
     * another thread has set it.
     */
    public volatile ActivityComponentManager componentManager = null;

    public BaseProfileActivity(String TAG) {
        super(TAG);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both passed the outer
                // check from each creating a manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory =
                DefaultViewModelFactories.getActivityFactory(this);

        // A null from DefaultViewModelFactories falls back to the inherited factory.
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }

        // No Hilt factory available, use the activity's own default
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((ProfileActivityInjector) generatedComponent()).injectProfileActivity((ProfileActivity) this);
        // Injection runs first so the injected fields are already set when the inherited onCreate
        // runs.
        super.onCreate(savedInstanceState);
    }
}
