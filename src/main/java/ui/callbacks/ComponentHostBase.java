package ui.callbacks;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingActivity;

import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity;

public abstract class ComponentHostBase<T extends ViewDataBinding> extends BaseBindingActivity
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * volatile is needed for the double-checked locking in generatedComponent(), so that another thread never sees
     * a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object lock = new Object();

    public ComponentHostBase(final String screenName) {
        super(screenName);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is used only when getActivityFactory returns null.
        ViewModelProvider.Factory f = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
        if (f != null) {
            return f;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * The cast requires the concrete subclass to be ExhibitorCentralActivity; injection happens
     * before super.onCreate.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        ((ExhibitorCentralComponent) generatedComponent()).inject((ExhibitorCentralActivity) this);
        super.onCreate(savedInstanceState);
    }
}
